package com.frame.mvvm.core.net.api

/** The key-value cache of the app's data under the name the scratch page saves its record through. */
typealias ApiClient = app.toolkit.cache.CacheManager
