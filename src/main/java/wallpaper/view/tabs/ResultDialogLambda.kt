/*
 * Handles an activity result: only RESULT_OK opens a dialog on the fragment's child fragment
 * manager, whose status callback goes through DislikeManager before running AdShownAction.
 */
package wallpaper.view.tabs

import android.app.Activity
import app.ad.dialog.DialogLauncher
import com.mc.cpyr.module_wallpaper.view.fragment.WallpaperDetailFragment
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import app.util.codec.StringDecoder

internal class ResultDialogLambda(val fragment: WallpaperDetailFragment) : Function1<Int, Unit> {
    override fun invoke(resultCode: Int) {
        // Any other code, such as cancel, shows nothing.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        DialogLauncher.showDialog(
            StringDecoder.decryptString(byteArrayOf(), 113),
            fragment.childFragmentManager,
            callBack = DislikeManager<AdStatus>(AdShownAction(this))
        )
    }
}
