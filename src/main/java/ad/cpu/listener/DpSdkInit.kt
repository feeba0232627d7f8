/*
 * Parses an ad configuration from a JSON string, passes it to a core method found by reflection,
 * then starts DPSdk. initSdk drives this: it stops when retryCount is 3 or more, counts an empty
 * string, a null parse result or any thrown error as failure, and otherwise calls DPSdk.init
 * either way, with an argument chosen by that outcome.
 */
package ad.cpu.listener

import app.vendor.dp.core.config.model.AdConfig
import StringDecoder.lifecycle.LiveValue
import android.content.Context
import app.util.text.StringBuildHelper
import app.util.codec.TextCodec
import app.logging.error
import app.storage.files.DirectoryNames
import app.nav.pager.PageCache
import app.util.json.ext.parseJson
import app.vendor.dp.core.config.parser.parseAdConfig
import app.vendor.dp.core.config.store.AdConfigHolder
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPSdkConfig
import app.util.codec.StringDecoder
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.atomic.AtomicInteger

object DpSdkInit {
    @JvmField
    val initResult = LiveValue<Boolean>()

    /**
     * initSdk logs an error with this count and returns when it is 3 or more.
     */
    val retryCount = AtomicInteger(0)

    init {
        // Decoded once when the class loads; the result is not used.
        TextCodec.decode(byteArrayOf(), 191)
    }

    /**
     * Joins the current page's port and extra with a decoded separator only when both are
     * non-empty; otherwise returns the port alone, so a missing page gives null even when extra is
     * set.
     */
    fun composeTag(extra: String?): String? {
        val current = PageCache.instance.current
        val base = current?.let { it.port }
        return if (!base.isNullOrEmpty() && !extra.isNullOrEmpty()) {
            base + StringDecoder.decode(byteArrayOf(), 157) + extra
        } else {
            base
        }
    }

    // Hands the config to a method looked up by reflection.
    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    fun registerWithCore(adConfig: AdConfig) {
        val targetClass = Class.forName(TextCodec.decode(byteArrayOf(), 16))
        val m = targetClass.getDeclaredMethod(
            TextCodec.decode(byteArrayOf(), 209),
            AdConfig::class.java
        )
        // getDeclaredMethod matches only methods declared on that class itself; making it
        // accessible allows a private one, and passing the class as receiver suits a static
        // method.
        m.isAccessible = true
        m.invoke(targetClass, adConfig)
    }

    fun initSdk(context: Context, agrData: String?) {
        if (retryCount.get() >= 3) {
            DirectoryNames.error(
                TextCodec.decode(byteArrayOf(), 237),
                StringBuildHelper.appendAndBuild(
                    byteArrayOf(),
                    182,
                    StringBuilder().append(TextCodec.decode(byteArrayOf(), 145)).append(retryCount.get())
                )
            )
            return
        }
        // One builder serves both init branches: debug on, the SDK's AppLog init off, and
        // SdkInitListener.INSTANCE for callbacks.
        val builder = DPSdkConfig.Builder()
            .debug(true)
            .needInitAppLog(false)
            .initListener(SdkInitListener.INSTANCE)
            .build()
        // Set true only after registerWithCore returns; parse or reflection errors are caught
        // below and leave it false.
        var success = false
        try {
            val config = if (agrData.isNullOrEmpty()) {
                DirectoryNames.info(
                    StringDecoder.decode(byteArrayOf(), 153),
                    StringDecoder.decode(byteArrayOf(), 103)
                )
                null
            } else {
                val jsonObject = agrData.parseJson()
                jsonObject.parseAdConfig()
            }
            if (config != null) {
                registerWithCore(config)
                success = true
            } else {
                DirectoryNames.info(
                    TextCodec.decode(byteArrayOf(), 249),
                    StringDecoder.decode(byteArrayOf(), 5)
                )
                success = false
            }
        } catch (t: Throwable) {
            t.printStackTrace()
        }
        if (success) {
            DPSdk.init(context, TextCodec.decode(byteArrayOf(), 98), builder)
        } else {
            DPSdk.init(context, StringDecoder.decode(byteArrayOf(), 219), builder)
        }
        // Reads the version from AdConfigHolder, not the local config, so it is logged even after
        // a failed parse.
        val currentConfig: AdConfig = AdConfigHolder.current
        DirectoryNames.info(
            TextCodec.decode(byteArrayOf(), 9),
            TextCodec.decode(byteArrayOf(), 126) + success +
                    StringDecoder.decode(byteArrayOf(), 79) + currentConfig.version
        )
    }

}
