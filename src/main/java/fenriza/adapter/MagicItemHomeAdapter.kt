/*
 * Binds FaceRequest items into magic_item_home rows. Each row's Lottie view gets an animation and
 * an image asset folder chosen by the item's type ordinal, and is then set to loop endlessly. Taps
 * on that Lottie view are reported through the adapter's child-click listener.
 */
package fenriza.adapter

import com.airbnb.lottie.LottieAnimationView
import com.app.photo.magiccamera.ConfigHolder
import app.lottery.resources.ViewIds
import camera.capture.FaceRequest
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.util.codec.StringDecoder

class MagicItemHomeAdapter(list: MutableList<FaceRequest>):
    BaseQuickAdapter<FaceRequest,BaseViewHolder>(ConfigHolder.magic_item_home,list){
    init {
        // Registering this id lets BaseQuickAdapter forward taps on the Lottie view to its
        // child-click listener instead of treating them as item clicks.
        addChildClickViewIds(ViewIds.itemLottieView)
    }

    override fun convert(holder: BaseViewHolder, item: FaceRequest) {
        val scanview = holder.getView<LottieAnimationView>(ViewIds.itemLottieView)

        // Each item type has its own Lottie animation and image folder
        when (item.type.ordinal) {
            // Ordinals 0 to 3 each map to one animation and asset folder pair. For any other
            // ordinal nothing is set, so a reused view keeps what it showed before.
            0 -> {
                scanview.setAnimation(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(),224))
                scanview.setImageAssetsFolder(StringDecoder.decryptString(byteArrayOf(),227))
            }
            1 -> {
                scanview.setAnimation(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(),85))
                scanview.setImageAssetsFolder(StringDecoder.decryptString(byteArrayOf(),77))
            }
            2 -> {
                scanview.setAnimation(StringDecoder.decryptString(byteArrayOf(),106))
                scanview.setImageAssetsFolder(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(),246))
            }
            3 -> {
                scanview.setAnimation(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(),151))
                scanview.setImageAssetsFolder(StringDecoder.decryptString(byteArrayOf(),244))
            }
        }
                // A repeat count of -1 means infinite looping, and playAnimation restarts it on
                // every bind.
                scanview.setRepeatCount(-1);
                scanview.playAnimation();
    }
}
