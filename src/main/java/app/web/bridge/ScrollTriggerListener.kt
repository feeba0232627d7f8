/*
 * Watches a WebFragment's scrolling and, once it passes two thirds of the screen height, passes
 * the fragment's URL to a located DoIProvider2.
 */
package app.web.bridge

import android.view.View
import app.links.ServiceLocator
import com.tz.gg.pipe.us.DoIProvider2
import com.tz.gg.pipe.web.WebFragment
import me.jessyan.autosize.utils.ScreenUtils
import app.util.codec.StringDecoder

class ScrollTriggerListener(@JvmField val fragment: WebFragment) : View.OnScrollChangeListener {
  override fun onScrollChange(
    v: View?,
    scrollX: Int,
    scrollY: Int,
    oldScrollX: Int,
    oldScrollY: Int
  ) {
    // Fires once, after the page has been scrolled two thirds of the screen height.
    if (!fragment.isHandlingBack.get()) {
      // Integer math: a screen height of 1920 gives a threshold of 1920 * 2 / 3 = 1280.
      if (scrollY >= ScreenUtils.getScreenSize(fragment.activity)[1] * 2 / 3) {
        ServiceLocator.lookup<DoIProvider2>(StringDecoder.decode(byteArrayOf(), 105))?.handle(fragment.url)
        // Set even when the lookup returned null, so the handler is not tried again.
        fragment.isHandlingBack.set(true)
      }
    }
  }
}
