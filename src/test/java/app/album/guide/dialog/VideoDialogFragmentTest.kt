package app.album.guide.dialog

import androidx.fragment.app.FragmentFactory
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The gallery's video dialog can be made again after a rotation or a restore, with the same video. */
@RunWith(RobolectricTestRunner::class)
class VideoDialogFragmentTest {

    @Test
    fun aRemadeDialogKeepsItsVideo() {
        val shown = VideoDialogFragment("/sdcard/DCIM/clip.mp4")

        // as the fragment manager restores a page: its class made by name, then its saved arguments
        val remade = FragmentFactory().instantiate(javaClass.classLoader!!, VideoDialogFragment::class.java.name)
        remade.arguments = shown.arguments

        assertEquals("/sdcard/DCIM/clip.mp4", (remade as VideoDialogFragment).videoPath)
    }
}
