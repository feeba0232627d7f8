package com.frame.mvvm.core.log.print

/** The app's logger under the name the scratch page uses (`AppLogger.tag(tag).print(message)`). */
typealias AppLogger = app.logging.Log2
