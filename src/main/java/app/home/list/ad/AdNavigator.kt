/*
 * Opens a routed dialog for an ad card, passing the card's subtitle, label and optional footer as
 * string extras. When routing yields a BaseDialogFragment, its result starts an ad request with
 * the progress indicator turned off; otherwise a warning is logged.
 */
package app.home.list.ad

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import app.ad.dialog.AdLauncher
import app.ads.util.AdLogger
import app.util.codec.StringCipher
import app.di.providers.AdCardBase
import app.common.ui.base.dialog.BaseDialogFragment
import app.util.codec.StringDecoder
import com.alibaba.android.arouter.launcher.ARouter
import com.vellafen.api.biz.ad.AdActivity
import io.reactivex.rxjava3.kotlin.subscribeBy

object AdNavigator {
	fun open(activity: FragmentActivity, card: AdCardBase) {
		val f = ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), 219))
			.withString(StringCipher.decode(byteArrayOf(), 108), card.getSubtitle())
			.withString(StringDecoder.decode(byteArrayOf(), 124), card.getLabel().toString()).apply {
				// An empty footer leaves the key absent rather than set to a blank value.
				if (card.getFooter().isNotEmpty()) {
					withString(StringCipher.decode(byteArrayOf(), 235), card.getFooter())
				}
			}.navigation() as? BaseDialogFragment
		if (f != null) {
			f.showForResult(activity.supportFragmentManager, f.tag).subscribeBy {
				// Ignores results that arrive once the activity is finishing, destroyed or not
				// resumed, so no ad launches into a screen that is gone.
				if (!activity.isDestroyed && !activity.isFinishing && activity.lifecycle.currentState == Lifecycle.State.RESUMED) {
					// undo the chained XOR on the bytes
					val bytes = byteArrayOf()
					var i = 8
					while (i >= 1) {
						// Runs from the end down so that each byte is combined with its
						// predecessor while the predecessor is still unchanged.
						bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
						i--
					}
					bytes[0] = (52 xor bytes[0].toInt()).toByte()
					AdLauncher.launchAdRequest(
						activity,
						AdActivity.AdParams(
							String(bytes, Charsets.UTF_8)
						).apply { showProgress = false },
						true,
						AdStatusLogger
					)
				}
			}
		} else {
			val tag = StringDecoder.decode(byteArrayOf(), 146)
			// undo the chained XOR on the bytes
			val bytes = byteArrayOf()
			var i = 42
			while (i >= 1) {
				bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
				i--
			}
			bytes[0] = (119 xor bytes[0].toInt()).toByte()
			AdLogger.warn(tag, String(bytes, Charsets.UTF_8))
		}
	}
}
