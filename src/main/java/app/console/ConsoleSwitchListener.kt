package app.console

import android.widget.CompoundButton
import app.common.prefs.store.DislikeManager
import app.settings.ConsoleSettings

object ConsoleSwitchListener : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(compoundButton: CompoundButton?, isChecked: Boolean) {
        DislikeManager.instance.putBoolean(ConsoleSettings.switchKey, isChecked)
    }
}
