/*
 * Runs once a Lottie composition has loaded. It logs an event, clears cached animation state, and
 * deletes the cache directory's files and then the directory itself. It then picks a random image
 * assets folder, attaches the composition to the view and starts playback.
 */
package app.mirorio.ui.overlay

import app.lifecycle.support.EventDispatcher as EventTracker
import app.util.codec.StringDecoder
import com.airbnb.lottie.LottieComposition
import kotlin.jvm.internal.Lambda
import kotlin.random.Random
import app.util.codec.ByteStringDecryptor

class LottieAssetLoader(
    val holder: LottieLoadListener
) : Lambda<Unit>(1), Function1<LottieComposition, Unit> {
    override fun invoke(it: LottieComposition) {
        EventTracker.track(ByteStringDecryptor.decrypt(byteArrayOf(), 151))
        // requireContext throws if the fragment is no longer attached, so this must run while it
        // is still attached.
        val context = holder.fragment.requireContext()
        // reset the animation library's cached state and its cache directory
        oo0OOoOo.ooOOoO00.oOooo0Oo.oo0OOoOo_2.oOooo0Oo_4.clear()
        oo0OOoOo.ooOOoO00.oOooo0Oo.oOOOo00o.O00OO0.ooO000O.oOooo0Oo.oo0O0oOo(-1)
        val bitmapCache = oo0OOoOo.ooOOoO00.oOooo0Oo.oo0O0oOo.ooO000O(context).ooO000O()
        // Files go first because File.delete fails on a non-empty directory; a null listFiles
        // result counts as empty.
        if (bitmapCache.exists()) {
            if ((bitmapCache.listFiles()?.size ?: 0) > 0) {
                bitmapCache.listFiles()!!.forEach { it.delete() }
            }
            bitmapCache.delete()
        }
        holder.fragment.getScratchViewModel()
        // pick a random image assets folder; 5 keeps the current one
        val random = (0..5).random(Random.Default)
        when (random) {
            0 -> holder.fragment.getBinding().layoutBinding.lottieView.imageAssetsFolder =
                StringDecoder.decode(byteArrayOf(), 191)

            1 -> holder.fragment.getBinding().layoutBinding.lottieView.imageAssetsFolder =
                ByteStringDecryptor.decrypt(byteArrayOf(), 178)

            2 -> holder.fragment.getBinding().layoutBinding.lottieView.imageAssetsFolder =
                ByteStringDecryptor.decrypt(byteArrayOf(), 240)

            3 -> holder.fragment.getBinding().layoutBinding.lottieView.imageAssetsFolder =
                ByteStringDecryptor.decrypt(byteArrayOf(), 10)

            4 -> holder.fragment.getBinding().layoutBinding.lottieView.imageAssetsFolder =
                StringDecoder.decode(byteArrayOf(), 136)
        }
        holder.fragment.getBinding().layoutBinding.lottieView.composition = it
        holder.fragment.getBinding().layoutBinding.lottieView.playAnimation()
    }
}
