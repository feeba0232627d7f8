package com.base.core.common.storage.prefs

import android.content.Context
import android.content.SharedPreferences
import app.base.di.AppComponentHolder

/**
 * Small options stored in the app's shared preferences, keyed by name.
 */
object Options {

    private val prefs: SharedPreferences by lazy {
        AppComponentHolder.baseAppComponent.application()
            .getSharedPreferences("options", Context.MODE_PRIVATE)
    }

    /** The stored value of [key], or [defValue] when nothing is stored. */
    fun option(key: String, defValue: Long): Long = prefs.getLong(key, defValue)

}
