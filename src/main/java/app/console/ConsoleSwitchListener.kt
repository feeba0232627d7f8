/*
 * Saves the toggle's checked state as a boolean preference under the interval key each time the
 * switch changes.
 */
package app.console

import android.widget.CompoundButton
import app.common.prefs.PrefStore
import app.refresh.throttle.StringConstants

object ConsoleSwitchListener : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(compoundButton: CompoundButton?, isChecked: Boolean) {
        PrefStore.instance.putBoolean(StringConstants.intervalKey, isChecked)
    }
}
