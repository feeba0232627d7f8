package phrase.viewmodel

import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.Observer
import androidx.lifecycle.whenCreated
import app.async.coroutines.core.builders.standard.launch
import app.metrics.model.Layout
import game.phrase.adapter.PhraseAnswerAdapter
import game.phrase.adapter.PhraseIconAdapter
import com.mc.cpyr.module_phrase.ui.PhraseFragment
import kotlinx.coroutines.delay

class PhraseObserver<T>(val fragment: PhraseFragment) : Observer<T> {
    override fun onChanged(t: T) {
        val item = t as Layout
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
                this@PhraseObserver.fragment.adLayoutHolder?.listener = com.mc.cpyr.module_phrase.ui.PhraseItemClickListener()
            }
        }
        fragment.removeAdView()
        fragment.job?.let {
            it.dispose()
        }
        fragment.job = fragment.lifecycleScope.launch {
            fragment.whenCreated {
                fragment.adLayoutHolder?.let {
                    var index = 0
                    while (true) {
                        delay(3_000)
                        index++
                        val add = if (index == 3) {
                            1
                        } else {
                            0
                        }

                        index %= 3

                        it.count += add
                        if (it.count > 5) {
                            it.count = 1
                        }

                        it.notifyDataSetChanged()
                    }
                }
            }
        }
    }

}
