/*
 * Base for the application delegate that sets up per-process logging, error reporting, extension
 * settings and activity lifecycle handling. Subclasses supply a ServiceOptions through
 * createConfig. Both setupExtensions and onPreCreate call it, so it can run more than once.
 * onPreCreate builds a log name from the part of the process name after ':', runs a
 * LoggerInitializer with it and routes ErrorReporter errors to the logger. initialize registers an
 * ActivityLifecycleHandler on the application.
 */
package app.delegate

import android.app.Application
import android.content.Context
import app.config.state.ExtensionManager
import app.config.state.ServiceOptions
import app.base.core.BaseApplication
import app.logging.Log2 as Logger
import app.core.support.log.LoggerInitializer
import sdk.common.util.core.base.process.ProcessUtil
import app.intent.handler.HandlerProvider
import app.lifecycle.support.ExternalCacheFlag
import app.util.codec.TextDecoder
import app.util.text.StringBuildHelper
import crash.report.api.ErrorHandler
import crash.report.api.ErrorReporter
import java.util.concurrent.Callable
import app.util.codec.StringDecoder

internal abstract class ProcessAwareBase(application: Application) : BaseApplication(application)
        , HandlerProvider {

    /**
     * Set from the config's enabled flag in onPreCreate and also used as the forced flag for
     * ExternalCacheFlag.
     */
    protected var debuggable: Boolean = false

    private var tag = ""

    override fun setupExtensions() {
        createConfig().let { options ->
            ExtensionManager.getInstance().also { manager ->
                manager.hook = options
                // nameProvider is a Callable, so the tag is computed at this point, once per
                // setupExtensions call.
                manager.tag = options.nameProvider.call()
            }
        }
    }

    override fun initialize() {
        super.initialize()
        application.registerActivityLifecycleCallbacks(ActivityLifecycleHandler())
    }

    override fun onPreCreate() {
        debuggable = createConfig().enabled

        val cacheFlag = ExternalCacheFlag
        // A Callable lets ExternalCacheFlag obtain the application when it needs it, rather than
        // at this point.
        ExternalCacheFlag.contextProvider = Callable { application }
        ExternalCacheFlag.forceCacheFlag = debuggable

        var processName = ProcessUtil.getProcessName()
        // Part of the process name after ':', empty for the main process
        var colonSuffix = ""
        if (processName.isNotEmpty()) {
            val colonIndex = processName.indexOf(':')
            // The condition colonIndex > 0 ignores a name with no ':' (index -1) as well as one
            // that starts with ':'. For example, "pkg:remote" gives the suffix "remote".
            if (colonIndex > 0) {
                colonSuffix = processName.substring(colonIndex + 1)
            }
        }

        var finalTag = TextDecoder.decode(byteArrayOf(), 75)
        // The main process logs under the base tag alone. Any other process gets the base tag,
        // further decoded text and its suffix.
        if (colonSuffix.isEmpty()) {
            processName = finalTag
        } else {
            val builder = StringBuildHelper.newBuilderOf(finalTag)
            processName = StringBuildHelper.appendDecodedStringAndGet(byteArrayOf(), 49, builder, colonSuffix)
        }

        // hasFlagFile is checked once here and its result is passed to the initializer.
        val initializer = LoggerInitializer(application, processName, cacheFlag.hasFlagFile())
        initializer.run()
        // Logger receives the initializer after run returns and before the first log message
        // below.
        Logger.initializer = initializer
        Logger.baseTag = finalTag
        Logger.log(StringDecoder.decode(byteArrayOf(), 38))
        // Errors reported from this point on go to ErrorLogger.
        ErrorReporter.handler = ErrorLogger()
    }

    override fun attach(context: Context) {
        super.attach(context)
    }

    protected abstract fun createConfig(): ServiceOptions

    class ErrorLogger : ErrorHandler {
        override fun onError(text: String?, e: Exception?) {
            // A null text falls back to a fixed decoded message. The exception, which may be null,
            // is logged in a separate call.
            Logger.error(text ?: StringDecoder.decode(byteArrayOf(), 160))
            Logger.logException(e, TextDecoder.decode(byteArrayOf(), 250))
        }
    }

    companion object {
        private const val FLAG_NONE = 0
    }
}
