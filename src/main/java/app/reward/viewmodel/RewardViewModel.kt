/*
 * Holds state for a reward screen. On construction it loads a cached PlayConfig on the io
 * scheduler. The result goes to LoadSuccessConsumer or LoadErrorConsumer on the main thread, and
 * these fill config, quality, mutedLive and statusLive. Construction also fills codes with 26
 * generated strings. postAward computes an award and publishes it to one of three LiveData
 * according to the award type.
 */
package app.reward.viewmodel

import app.util.codec.StringDecoder
import app.award.progress.AwardProgress
import app.data.cache.JsonCacheParser
import app.game.award.AwardConfig
import app.player.config.PlayConfig
import app.toolkit.cache.CacheManager
import app.logging.Log2 as Logger
import app.ui.base3.BaseViewModel
import com.mc.cpyr.lib_common.dialog.GameAwardType
import kotlin.random.Random
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import androidx.lifecycle.MutableLiveData

class RewardViewModel : BaseViewModel() {
    /**
     * Only the load consumers set this, so reading it before the cache load finishes throws
     * UninitializedPropertyAccessException.
     */
    lateinit var config: PlayConfig
    var quality = 50
    var retryCount = 0
    val codes = ArrayList<String>()

    /**
     * Created once, on the first getAwardConfig call, and the init block makes that call first.
     */
    private val configLazy: Lazy<AwardConfig> = lazy { AwardConfig() }

    val mutedLive = MutableLiveData<Boolean>()
    val statusLive = MutableLiveData<String>()
    val codesLive = MutableLiveData<ArrayList<String>>()
    val awardTypeLive = MutableLiveData<GameAwardType>()
    val visibleLive = MutableLiveData<Boolean>()
    val firstAwardLive = MutableLiveData<Float>()
    val secondAwardLive = MutableLiveData<Float>()
    val thirdAwardLive = MutableLiveData<Float>()

    /**
     * Calls Logger.getLogger on every access instead of keeping an instance.
     */
    val logger
        get() = Logger.getLogger(RewardViewModel::class.java.simpleName)

    init {
        getAwardConfig()
        val key = StringDecoder.decryptString(byteArrayOf(), 114)
        // The Disposable that subscribe returns is passed to sendEvent.
        sendEvent(
                CacheManager.getInstance().load(key)
                        .transform(JsonCacheParser(key, PlayConfig::class.java))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(LoadSuccessConsumer(this), LoadErrorConsumer(this))
        )
        IntRange(0, 9).let {
            // Runs 26 times, because 0..25 includes both ends; each pass publishes the same codes
            // list to codesLive again.
            for (i in 0..25) {
                val type = it.random(Random)
                codes.add(
                        "${StringDecoder.decryptString(byteArrayOf(), 247)}${StringDecoder.decryptString(byteArrayOf(), 79)}${
                            if (type == 0 || type == 1
                                    || type == 2 || type == 4
                            ) 3 else type
                        }${it.random(Random)}" +
                                "${StringDecoder.decryptString(byteArrayOf(), 127)}${it.random(Random)}" +
                                "${it.random(Random)}${it.random(Random)}${it.random(Random)}" +
                                "${StringDecoder.decryptString(byteArrayOf(), 206)}${getAwardConfig().defaultAwards.value.getValue()}"
                )
                codesLive.value = codes
            }
        }
    }

    fun postAward(type: GameAwardType) {
        val award = AwardProgress.ensureAward().computeAward()
        // The award is computed first, and an ordinal above 2 updates no LiveData.
        when (type.ordinal) {
            0 -> firstAwardLive.value = award
            1 -> secondAwardLive.value = award
            2 -> thirdAwardLive.value = award
        }
    }

    fun getAwardConfig(): AwardConfig {
        return configLazy.value
    }

    companion object {
        init {
            // Decoded at class load; the result is not kept.
            StringDecoder.decryptString(byteArrayOf(), 160)
        }
    }
}
