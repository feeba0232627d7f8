/*
 * Pushes each observed Layout into the fragment's two lists: the icon list gets its items and the
 * answer list gets its tags. Existing adapters are reused, and new ones are created and attached
 * to their recyclers on first use. It then removes the ad view and starts the tip job.
 */
package phrase.viewmodel

import androidx.lifecycle.Observer
import app.metrics.model.Layout
import game.phrase.adapter.PhraseAnswerAdapter
import game.phrase.adapter.PhraseIconAdapter
import com.mc.cpyr.module_phrase.ui.PhraseFragment

class PhraseObserver<T>(val fragment: PhraseFragment) : Observer<T> {
    override fun onChanged(t: T) {
        val item = t as Layout? ?: return
        fragment.adDisplayed?.apply {
            val pageDatas = item.items
            this.items = pageDatas
            notifyDataSetChanged()
        } ?:let {
            fragment.adDisplayed = PhraseIconAdapter(item.items)
            fragment.binding.apply {
                this.recycler.adapter = fragment.adDisplayed
            }
        }
        fragment.adLayoutHolder?.apply {
            this.items = item.tags
            notifyDataSetChanged()
        } ?: let {
            fragment.adLayoutHolder = PhraseAnswerAdapter(item.tags)
            fragment.binding.apply {
                this.answerRecycler.adapter = fragment.adLayoutHolder
                // The click listener is attached only when the answer adapter is first created, so
                // later updates keep that same listener.
                this@PhraseObserver.fragment.adLayoutHolder?.listener = this@PhraseObserver.fragment.PhraseItemClickListener()
            }
        }
        fragment.removeAdView()
        // 5 秒无操作后在正确答案上显示提示
        fragment.startTipJob()
    }

}
