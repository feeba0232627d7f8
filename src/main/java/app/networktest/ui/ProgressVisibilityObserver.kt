/*
 * Watches a nullable Boolean and changes the fragment's header binding. One branch shows the
 * secondary text, and the other may hide the header's root view.
 */
package app.networktest.ui

import android.view.View
import androidx.lifecycle.Observer
import app.util.codec.ConditionDecoder

class ProgressVisibilityObserver<T>(val binding: NetworkTestFragment) : Observer<Boolean?> {

    override fun onChanged(value: Boolean?) {
        // ConditionDecoder.evaluate picks the branch from the observed value. A null value is
        // passed to it unchanged.
        if (ConditionDecoder.evaluate(byteArrayOf(), 242, value)) {
            val progressText = binding.getBinding().headerIncludeBinding.secondaryText
            progressText.visibility = View.VISIBLE
        } else {
            val progressText = binding.getBinding().headerIncludeBinding.secondaryText
            // While the text is still shown, only the loading view is hidden
            if (progressText.visibility == View.VISIBLE) {
                val progressLayout = binding.getBinding().headerIncludeBinding
                val loadingView = progressLayout.root
                // INVISIBLE hides the root of the header include but keeps its layout space.
                loadingView.visibility = View.INVISIBLE
            }
        }
    }
}
