package com.util.kit.core

/** The app's logger under the name the scratch page uses (`LogUtil.d(message)`). */
typealias LogUtil = app.logging.Log2
