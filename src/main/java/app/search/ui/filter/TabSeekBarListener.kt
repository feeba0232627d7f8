/*
 * Keeps three text-size option views in step with a seek bar and saves the chosen position through
 * the owning dialog. Each progress change clears all three selections, then selects the one for
 * progress 0, 1 or 2. Changes made by the user also log an event with a decoded name. The progress
 * is saved on every change.
 */
package app.search.ui.filter

import android.widget.SeekBar
import app.util.codec.ByteCipher
import app.lifecycle.support.EventDispatcher
import app.util.codec.StringCipher

class TabSeekBarListener(
        val owner: TextScaleDialogFragment
) : SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {

        val tabBinding = owner.requireBinding()

        // Clearing all three first leaves exactly one option selected for progress 0 to 2 and none
        // for any other value.
        tabBinding.smallOption.isSelected = false
        tabBinding.mediumOption.isSelected = false
        tabBinding.largeOption.isSelected = false

        when (progress) {
            0 -> {
                tabBinding.smallOption.isSelected = true
                // Only user-driven changes are logged, so progress set from code updates the
                // selection without logging.
                if (fromUser) {
                    EventDispatcher.Logger.open(ByteCipher.decode(byteArrayOf(), 136))
                }
            }
            1 -> {
                tabBinding.mediumOption.isSelected = true
                if (fromUser) {
                    EventDispatcher.Logger.open(StringCipher.decode(byteArrayOf(), 16))
                }
            }
            2 -> {
                tabBinding.largeOption.isSelected = true
                if (fromUser) {
                    EventDispatcher.Logger.open(ByteCipher.decode(byteArrayOf(), 243))
                }
            }
        }

        owner.saveTextScale(progress)
    }

    /**
     * Touch start and stop need no handling because every update happens in onProgressChanged.
     */
    override fun onStartTrackingTouch(seekBar: SeekBar?) {}

    override fun onStopTrackingTouch(seekBar: SeekBar?) {}
}
