/*
 * Picks and shows an award dialog for the current award type and passes progress on to a listener.
 * showAwardDialog creates the shared NetworkDialogHelper on its first call and picks the chest or
 * gold fragment from awardType's ordinal. It hands that fragment to fetchWithNetworkCheck, whose
 * callback reports the progress value passed in. buildAwardPool is separate and returns one
 * weighted reward range.
 */
package app.phrase.lambda

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.award.AwardBase
import app.award.AwardListener
import app.dialog.AwardDialogFragment
import app.dialog.GiftBigDialogFragment as ChestDialogFragment
import app.dialog.NetworkDialogHelper
import app.lifecycle.support.WeightedPicker
import app.lifecycle.support.WeightedPicker.WeightedItem
import app.util.codec.ByteStrings
import com.mc.cpyr.lib_common.dialog.GameAwardType
import java.lang.ref.WeakReference
import app.util.codec.StringDecoder

class AwardLotteryDialog : AwardBase() {

    var lottery: NetworkDialogHelper? = null
    var awardType = GameAwardType.GOLD

    /**
     * The weights add up to 125. With a pick in proportion to weight, 20..50 comes up 80 times in
     * 125 (64%), 150..200 25 times (20%) and 30..70 20 times (16%). The caller gets the range
     * itself, not a number drawn from it.
     */
    fun buildAwardPool(): WeightedItem<IntRange> {
        val weightedPicker = WeightedPicker<IntRange>().apply {
            addItem(WeightedItem(20..50), weight = 80)
            addItem(WeightedItem(30..70), weight = 20)
            addItem(WeightedItem(150..200), weight = 25)
        }
        return weightedPicker.pickItem()
    }

    interface ProgressListener : AwardListener {
        fun onProgress(progress: Float)
    }

    var listener: ProgressListener? = null

    fun showAwardDialog(progress: Float, activity: FragmentActivity) {
        val contextRef = WeakReference(activity)
        val activityContext = contextRef.get() ?: return
        // The helper is built once, with the first activity passed in. Later calls reuse it even
        // when they pass a different activity.
        if (lottery == null) {
            lottery = NetworkDialogHelper(activityContext)
        }
        // 1 and 2 are GameAwardType ordinals
        when (awardType.ordinal) {
            1 -> {
                lottery?.let { dialog ->
                    val bundle = Bundle()
                    val chestDialogFragment = ChestDialogFragment()
                    chestDialogFragment.arguments = bundle
                    // The callback ignores its Int argument and reports the progress given to
                    // showAwardDialog. With no listener set it does nothing, and ordinals other
                    // than 1 and 2 never reach it.
                    dialog.fetchWithNetworkCheck(
                        dialog = chestDialogFragment,
                        manager = activityContext.supportFragmentManager,
                        tag = ByteStrings.decrypt(byteArrayOf(), 28),
                        callback = { it: Int ->
                            listener?.onProgress(progress)
                        })
                }
            }

            // Unlike the chest branch, this branch passes progress into the fragment through
            // newInstance.
            2 -> {
                lottery?.let { dialog ->
                    val goldDialogFragment = AwardDialogFragment.newInstance(
                        progress
                    )
                    dialog.fetchWithNetworkCheck(
                        dialog = goldDialogFragment,
                        manager = activityContext.supportFragmentManager,
                        tag = StringDecoder.decryptString(byteArrayOf(), 26),
                        callback = { it: Int ->
                            listener?.onProgress(progress)
                        })
                }
            }
        }
    }
}
