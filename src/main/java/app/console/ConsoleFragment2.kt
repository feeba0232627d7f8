/*
 * A console screen that shows three read-only status rows above a checkbox bound to a stored
 * preference. createBinding inflates the check-list layout, restores the checkbox from PrefStore,
 * keeps the binding and hands its recycler view to the base class. Each row is a StateItem. It
 * looks up the current session and its boot config, shows a placeholder when either is missing and
 * otherwise passes both to the row's evaluate. The rows show the app version, the page title key
 * joined with 's', and the cached time formatted as a date.
 */
package app.console

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import ad.code.model.ConfigSettings
import app.lifecycle.support.AppInfo
import app.common.prefs.PrefStore
import app.config.online.AppConfigBundle
import app.config.online.SessionManager
import app.lifecycle.support.core.timecheck.CachedTimeHolder
import app.refresh.throttle.StringConstants
import app.util.codec.decodeBytes
import app.ui.binding7.BaseCheckListBinding
import app.util.codec.decodeStringSequence
import app.util.text.StringBuildHelper
import java.text.SimpleDateFormat
import java.util.Date

class ConsoleFragment2 : AbsConsoleFragment() {

    /**
     * Set only in createBinding, so getRecyclerView throws UninitializedPropertyAccessException if
     * it is called before the view is inflated.
     */
    lateinit var binding: BaseCheckListBinding

    /**
     * New row objects are built on every load, so no row state carries over between loads.
     */
    override suspend fun loadItems(): ArrayList<ConsoleItem> = ArrayList<ConsoleItem>(2).apply {
        addItem(VersionItem())
        addItem(PowerItem())
        addItem(DateItem())
    }

    override fun getRecyclerView(): RecyclerView = binding.recyclerView

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
        BaseCheckListBinding.inflate(
            inflater,
            container,
            false,
        ).also {
            it.checkBox.apply {
                // The checkbox is unchecked when the key has never been stored.
                isChecked = PrefStore.getBoolean(StringConstants.intervalKey, false)
            }
            binding = it
            // The listener is attached after the saved value is applied, so restoring the state
            // does not trigger ConsoleSwitchListener.
            it.checkBox.setOnCheckedChangeListener(ConsoleSwitchListener)
        }

    class VersionItem : TitledItem(decodeStringSequence(
        byteArrayOf(),
        223
    )) {
        /**
         * Ignores both arguments and reads only AppInfo.
         */
        suspend override fun evaluate(config: AppConfigBundle, value: ConfigSettings): String =
            AppInfo.appVersion.toString()
    }

    class PowerItem : TitledItem(
        decodeStringSequence(
            byteArrayOf(), 199
        )
    ) {
        suspend override fun evaluate(config: AppConfigBundle, value: ConfigSettings): String =
            StringBuildHelper.concatChar(value.pageTitleKey, 's')
    }

    class DateItem : TitledItem(
        decodeBytes(
            byteArrayOf(), 69
        )
    ) {
        /**
         * A new formatter is built on each call with the default locale, and cachedTime is read as
         * epoch milliseconds by Date.
         */
        suspend override fun evaluate(config: AppConfigBundle, value: ConfigSettings): String {
            return SimpleDateFormat(
                decodeStringSequence(
                    byteArrayOf(), 112
                )
            ).format(Date(CachedTimeHolder.cachedTime))
        }
    }

    /**
     * Fixes T to ConfigSettings, which makes the unchecked cast of bootConfig in fetchState match
     * for all three rows.
     */
    abstract class TitledItem(label: CharSequence) : StateItem<ConfigSettings>(label)

    abstract class StateItem<T>(label: CharSequence) : SimpleConsoleItem(label) {

        // No session yields one placeholder text, a session without settings another
        @Suppress("UNCHECKED_CAST")
        override suspend fun fetchState(): CharSequence {
            val config = SessionManager.currentSession()
                ?: return decodeBytes(byteArrayOf(), 35)
            val value = config.bootConfig
                ?: return decodeBytes(byteArrayOf(), 237)
            return evaluate(config, value as T)
        }

        /**
         * Called only after fetchState has found both a session and its boot config.
         */
        abstract suspend fun evaluate(config: AppConfigBundle, value: T): CharSequence
    }

    companion object
}
