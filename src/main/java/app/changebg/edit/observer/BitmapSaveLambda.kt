/*
 * Renders the sticker view into a new ARGB_8888 bitmap, posts it as the edit view model's preview
 * and saves it to the gallery. On success the edit and toolbar panels hide, the saved panel shows,
 * a reward ad loads into the ad container, the sticker view is marked saved and redrawn, and a
 * short toast appears. On failure only a toast appears.
 */
package app.changebg.edit.observer

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.Toast
import ads.rewardvideo.impl.RewardAdLoader
import app.base.di.baseAppComponent
import app.download.callback.ImageUtils
import app.gallery.AdStatusAction
import app.util.codec.StringDecoder

internal suspend fun bitmapSaveLambda(host:  LaunchTaskLambda) {
    host.`$host`.owner.run {
        // Sized to the view's current width and height, so the view must already be laid out,
        // since a zero size makes createBitmap throw.
        val capture = Bitmap.createBitmap(stickerView.width, stickerView.height, Bitmap.Config.ARGB_8888)
        Canvas(capture).also {
            // 清除当前选中的贴纸，避免选中框被绘制进图片
            stickerView.currentSticker = null
            stickerView.draw(it)
        }
        //captur以捕获StickerView中的内容，并返回一个Bitmap对象
        editViewModel.previewBitmap.postValue(capture)
        val isSuccess = ImageUtils.saveToGallery2(this, capture)
        if (isSuccess) {
            binding.editPanel.setVisibility(View.INVISIBLE)
            binding.toolbarPanel.setVisibility(View.INVISIBLE)
            binding.savedPanel.setVisibility(View.VISIBLE)
            RewardAdLoader.loadAd(
                O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 238),
                binding.adInclude.adContainer,
                this,
                callback = AdStatusAction
            )
            stickerView.isSaved = true
            // Redraws the view so it picks up the isSaved flag set just above.
            stickerView.invalidate()
            Toast.makeText(
                baseAppComponent.context(),
                StringDecoder.decode(byteArrayOf(), 241), Toast.LENGTH_SHORT
            ).show()
        } else {
            Toast.makeText(
                baseAppComponent.context(),
                O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 4), Toast.LENGTH_SHORT
            ).show()
        }
    }


}
