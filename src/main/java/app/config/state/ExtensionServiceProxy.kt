/*
 * The proxy looks up the implementation again on every call, so a later registration or removal
 * takes effect at once.
 */
package app.config.state

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.links.ServiceLocator
import app.util.codec.decryptString

// Forwards every call to the registered implementation, with defaults when none is registered.
object ExtensionServiceProxy : ExtensionService {
    /**
     * The service is looked up by key each time this is read, and nothing is cached.
     */
    val currentService: ExtensionService?
        get() = ServiceLocator.lookup(decryptString(byteArrayOf(), 76)) as ExtensionService?

    override fun stop() {
        currentService?.stop()
    }

    override fun reset() {
        currentService?.reset()
    }

    override fun getConfig(): Lookup {
        // With no service, the config is Lookup.fallbackLookup, so callers never receive null.
        return currentService?.getConfig() ?: Lookup.fallbackLookup
    }

    override fun registerListener(listener: BootstrapHelper) {
        currentService?.registerListener(listener)
    }

    override fun unregisterListener(listener: BootstrapHelper) {
        currentService?.unregisterListener(listener)
    }

    override fun startActivity(context: Context, intent: Intent) {
        // Binding the service once keeps the null check and the call on the same lookup result.
        when (val service = currentService) {
            null -> {
                // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK,
                // and this assignment replaces any flags the intent already had.
                if (context !is Activity) {
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
                context.startActivity(intent)
            }

            else -> service.startActivity(context, intent)
        }
    }

    /**
     * With no service, this behaves exactly like startActivity.
     */
    override fun openFallback(context: Context, intent: Intent) {
        when (val service = currentService) {
            null -> {
                if (context !is Activity) {
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
                context.startActivity(intent)
            }

            else -> service.openFallback(context, intent)
        }
    }

    override fun init3(context: Context) {
        currentService?.init3(context)
    }

    override fun getChannel(): String {
        // With no service, the channel and version are both empty strings, and isReady below is
        // false.
        return currentService?.getChannel() ?: ""
    }

    override fun getVersion(): String {
        return currentService?.getVersion() ?: ""
    }

    override fun isReady(): Boolean {
        return currentService?.isReady() ?: false
    }
}
