/*
 * Runs one phrase-guessing round. On creation it clears the store's phrase cache, loads the
 * current phrase on the IO dispatcher and loads the phrase layout. submitAnswer checks the chosen
 * label: a match opens the reward dialog, and a miss goes straight to onProgress. onProgress is
 * reached through the dialog's listener or directly. It posts the status, reloads the layout and
 * counts the finish after a correct answer, then clears isRunning. isRunning and isSuccess carry
 * state across these calls.
 */
package phrase.viewmodel

import android.util.Log
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import app.base.di.AppComponentHolder as ComponentHolder
import app.award.progress.AwardProgress
import app.ui.base3.BaseViewModel
import app.phrase.lambda.AwardLotteryDialog
import app.phrase.lambda.PhraseStores
import app.metrics.model.Label
import app.metrics.model.Layout
import app.metrics.model.Snapshot as PhraseInfo
import app.metrics.model.Record
import app.util.codec.BuilderCodec
import app.util.codec.TextCodec
import com.mc.cpyr.lib_common.dialog.GameAwardType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import app.util.codec.StringCodec

class PhraseViewModel : BaseViewModel(), AwardLotteryDialog.ProgressListener {

    companion object {
        const val DEFAULT_VALUE = 0

        init {
            StringCodec.decode(byteArrayOf(), 54)
        }
    }

    @Volatile
    @JvmField
    var isSuccess = false
    @JvmField
    var isRunning = false

    private val viewModelLazy = lazy { PhraseStores() }
    val phrases = MutableLiveData<Layout>()
    internal val currentPhrase = MutableLiveData<PhraseInfo?>()
    val progress = MutableLiveData<Record>()
    val statusCode = MutableLiveData<Int>()
    val finishCount = MutableLiveData(DEFAULT_VALUE)
    /**
     * The dialog is built once, on the first reward, and reports back through onAwardGranted and
     * onProgress on this view model.
     */
    private val sharedModelLazy = lazy {
        AwardLotteryDialog().apply {
            listener = this@PhraseViewModel
        }
    }

    init {
        launch {
            viewModel.phraseCache.clear()
            currentPhrase.value = withContext(Dispatchers.IO) {
                viewModel.loadPhraseLambda()
            }
        }
        launch {
            phrases.value = viewModel.loadPhraseData()
        }
    }

    /**
     * 提交所选答案：答对时弹出金币奖励，奖励关闭后 [onProgress] 刷新下一题。
     */
    fun submitAnswer(label: Label, activity: FragmentActivity) {
        // Taps are ignored until the coroutine in onProgress resets the flag, so one answer is
        // handled at a time.
        if (isRunning) return
        isRunning = true
        // If findPhrase returns null, this is false for a non-null label name.
        isSuccess = findPhrase()?.name == label.name
        if (isSuccess) {
            showAward(GameAwardType.GOLD, AwardProgress.getInstance().computeAward(), activity)
        } else {
            // A miss passes 0, which is not above DEFAULT_VALUE. No status is posted, there is no
            // delay, and only isRunning is cleared.
            onProgress(0f)
        }
    }

    /** 按奖励类型弹出奖励对话框 */
    fun showAward(type: GameAwardType, gold: Float, activity: FragmentActivity) {
        sharedModelLazy.value.awardType = type
        sharedModelLazy.value.showAwardDialog(gold, activity)
    }

    /**
     * Returns the first tag whose name equals the layout title. The result is null when no tag
     * matches or no layout is loaded yet. It logs only when no layout is loaded, because the let
     * block yields Unit otherwise.
     */
    fun findPhrase(): Label? {
        phrases.value?.let { layout ->
            layout.tags.forEach { label ->
                if (label.name == layout.title) {
                    return label
                }
            }
        } ?: run {
            Log.i(TextCodec.decode(byteArrayOf(), 82), StringCodec.decode(byteArrayOf(), 109))
        }
        return null
    }

    val viewModel: PhraseStores
        get() = viewModelLazy.value


    fun showToast(text: String) {
        Toast.makeText(ComponentHolder.baseAppComponent.context(), text, Toast.LENGTH_SHORT).show()
    }

    override fun onAwardGranted(holder: Float, holdCount: Int, awards: GameAwardType) {
        Log.i(StringCodec.decode(byteArrayOf(), 1), buildString {
            append(StringCodec.decode(byteArrayOf(), 219))
            append(holder)
            BuilderCodec.appendDecoded(byteArrayOf(), 241, this, holdCount)
            append(StringCodec.decode(byteArrayOf(), 222))
            append(awards)
        })
    }

    override fun onProgress(count: Float) {
        Log.i(
            StringCodec.decode(byteArrayOf(), 8),
            StringCodec.decode(byteArrayOf(), 170) + isSuccess + StringCodec.decode(byteArrayOf(), 128) + count
        )
        launch {
            // If the dialog reports, say, 1.5, the status becomes 1 on success or 2 on a miss, and
            // a 300 ms pause follows before the reload.
            if (count > DEFAULT_VALUE) {
                statusCode.value = if (isSuccess) 1 else 2
                delay(300)
            }
            if (isSuccess) {
                // The reload runs in its own coroutine, so finishCount and the isRunning reset do
                // not wait for loadPhraseData.
                this@PhraseViewModel.launch {
                    phrases.value = viewModel.loadPhraseData()
                }
                finishCount.value = (finishCount.value ?: DEFAULT_VALUE) + 1
            }
            isRunning = false
        }
    }
}
