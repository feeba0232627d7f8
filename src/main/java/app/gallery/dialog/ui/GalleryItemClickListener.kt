/*
 * Handles a tap on a gallery item by logging and reporting the tap, then showing a dialog through
 * DialogLauncher and acting only inside that dialog's callback. The tapped item's title is read
 * before the dialog opens, and the callback captures it. On the accepted status, the title either
 * goes to the shared edit view model, which also closes the fragment, or goes with the fragment's
 * index, count and names to a routed page before the activity finishes.
 */
package app.gallery.dialog.ui

import android.os.Environment
import android.view.View
import app.ad.dialog.DialogLauncher
import ad.callback.Consumer
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import app.changebg.compress.ChangeBgEditViewModel
import app.download.callback.AppConfig
import app.lifecycle.support.EventDispatcher
import com.mc.cpyr.molule_change_background.view.dialog.GalleryDialogFragment
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import app.util.codec.StringDecoder
import app.util.codec.ByteStringDecoder

class GalleryItemClickListener(
    @JvmField val fragment: GalleryDialogFragment
) : OnItemClickListener {

    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        AppConfig.getConfig().log(ByteStringDecoder.decrypt(byteArrayOf(), 35) + position)
        AppConfig.getConfig().log(ByteStringDecoder.decrypt(byteArrayOf(), 26) + Environment.getExternalStorageDirectory().absolutePath)
        EventDispatcher.instance.open(ByteStringDecoder.decrypt(byteArrayOf(), 72))
        // The channel must already hold the list shown in the grid, because position indexes into
        // it directly.
        val segmentResult = fragment.fragmentViewModel.channel.value!!
        val itemTitle = segmentResult[position].title.orEmpty()
        DialogLauncher.showDialog(
            ByteStringDecoder.decrypt(byteArrayOf(), 193),
            fragment.childFragmentManager,
            callBack = Consumer<AdStatus> { adStatus ->
                if (adStatus?.ordinal != 6) {
                    return@Consumer
                }
                val backStackName = fragment.backStackName
                // A non-empty back-stack name means the title is handed back to the edit screen's
                // view model instead of opening a new page.
                if (backStackName != null && backStackName.isNotEmpty()) {
                    (fragment.activityViewModel as ChangeBgEditViewModel)
                        .portraitPath
                        .postValue(itemTitle)
                    fragment.dismissAllowingStateLoss()
                } else {
                    if (fragment.requireActivity().isFinishing) return@Consumer // 已经执行finish方法了
                    // The title, the selected index, the page count and both names travel as route
                    // extras, and then the hosting activity closes.
                    ARouter.getInstance()
                        .build(StringDecoder.decryptString(byteArrayOf(), 176))
                        .withInt(ByteStringDecoder.decrypt(byteArrayOf(), 215), fragment.selectedIndex)
                        .withInt(ByteStringDecoder.decrypt(byteArrayOf(), 0), fragment.pageCount)
                        .withString(StringDecoder.decryptString(byteArrayOf(), 52), fragment.sourceName)
                        .withString(ByteStringDecoder.decrypt(byteArrayOf(), 138), fragment.secondaryName)
                        .withString(ByteStringDecoder.decrypt(byteArrayOf(), 43), itemTitle)
                        .navigation()
                    fragment.requireActivity().finish()
                }
            }
        )
    }
}
