package app.storage

import app.base.di.baseAppComponent
import com.google.gson.Gson
import android.content.Context
import android.content.SharedPreferences
import app.util.codec.AppStrings
import app.util.codec.StringDecoder2

/**
 * Shared [Gson] instance and the SDK's [SharedPreferences], both created lazily.
 */
public object AppStorage {

    /** Lazy [Gson] — instantiated on first use. */
    public val gson: Gson by lazy(object : () -> Gson {
        override fun invoke(): Gson = Gson()
    })

    /** Lazy [SharedPreferences], opened under a decoded file name on first use. */
    public val preferences: SharedPreferences by lazy(object : () -> SharedPreferences {
        override fun invoke(): SharedPreferences =
            baseAppComponent.application().getSharedPreferences(
                (AppStrings.decoder as StringDecoder2).decode(byteArrayOf()),
                Context.MODE_PRIVATE
            )
    })
}
