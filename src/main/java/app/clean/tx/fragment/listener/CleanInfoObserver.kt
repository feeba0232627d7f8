/*
 * Refreshes the clean page's size labels and footer whenever an observed cleanup group changes.
 * onChanged casts the emitted value to CleanupGroup, so a value of any other type throws
 * ClassCastException. It then writes usedSize and totalSize into the presenter's binding and
 * switches the footer between a disabled and an enabled state based on totalSize.
 */
package app.clean.tx.fragment.listener

import app.util.format.SizeFormatter
import app.model2.CleanupGroup
import app.util.codec.ByteStringDecoder
import app.util.text.StringBuildHelper
import com.vellafen.module.tx.TxCleanFragment
import androidx.lifecycle.Observer
import app.util.codec.StringDecoder

class CleanInfoObserver (val fragment: TxCleanFragment) : Observer<Any> {
    override fun onChanged(o: Any) {
        val group = o as CleanupGroup
        val presenter = this.fragment.presenter
        presenter.binding.usedSizeText
                .setText("/" + SizeFormatter.formatNumber(group.usedSize) + SizeFormatter.formatUnit(group.usedSize))
        val totalSizeText = presenter.binding.totalSizeText
        totalSizeText.setText(StringBuildHelper.newBuilder(byteArrayOf(), 97, totalSizeText)
                .append(ByteStringDecoder.decode(byteArrayOf(), 31)).append(SizeFormatter.formatNumber(group.totalSize))
                .append(SizeFormatter.formatUnit(group.totalSize)).toString())
        // Only an exact zero takes the disabled branch; any nonzero total, including a negative
        // one, takes the else branch.
        if (group.totalSize == 0L) {
            // Nothing left to clean: dim the footer button and make it unclickable
            presenter.binding
                    .footerText
                    .setText(ByteStringDecoder.decode(byteArrayOf(), 185))
            val textView = presenter.binding
                    .footerText
            textView.setAlpha(0.5f)
            StringBuildHelper.setClickable(byteArrayOf(), 11, presenter.binding.footerText, false)
        } else {
            val footerText = presenter.binding.footerText
            footerText.setText(StringBuildHelper.newBuilder(byteArrayOf(), 43, footerText)
                    .append(StringDecoder.decode(byteArrayOf(), 39)).append(SizeFormatter.formatNumber(group.totalSize))
                    .append(SizeFormatter.formatUnit(group.totalSize)).append(')').toString())
            val textView = presenter.binding
                    .footerText
            // The same footer view is reused across changes, so full opacity must be restored here
            // after an earlier zero total set it to 0.5.
            textView.setAlpha(1.0f)
            StringBuildHelper.setClickable(byteArrayOf(), 198, presenter.binding.footerText, true)

        }
    }
}
