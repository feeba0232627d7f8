/*
 * Pushes each new wallet balance into the fragment's header view.
 */
package phrase.viewmodel

import androidx.lifecycle.Observer
import app.ui.res.databinding.PhraseBinding
import com.mc.cpyr.module_phrase.ui.PhraseFragment

/** 代币观察者【 PhraseFragment    】 */
class WalletBalanceObserver(val fragment: PhraseFragment) : Observer<Float> {
    /**
     * Any binding other than PhraseBinding throws ClassCastException here.
     */
    override fun onChanged(value: Float) {
        (fragment.binding as PhraseBinding).header.setWalletBalance(value)
    }
}
