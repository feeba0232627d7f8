/*
 * Hosts search fragments in a container on a white window and swaps them in by replacement. Back
 * restores currentFragment when another fragment fills the container, and otherwise finishes.
 */
package quavilor.search

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import com.alibaba.android.arouter.facade.annotation.Route
import wbs.sis.container.ContainerActivity

@Route(
  path = "/quavilor/page/searching",
)
class SearchingActivity : ContainerActivity() {
  override fun initWindow(): Boolean {
    window.setBackgroundDrawable(ColorDrawable(Color.WHITE))
    return super.initWindow()
  }

  fun showFragment(target: Fragment) {
    supportFragmentManager.commit {
      // The fragment's class name becomes its tag, so it can be found again by that name.
      replace(containerId, target, target.javaClass.name)
    }
  }

  // Brings the main fragment back into the container before the screen is left.
  override fun handleBack() {
    val current = currentFragment
    if (current != null && supportFragmentManager.findFragmentById(containerId) != current) {
      // Back stays on this screen while the container shows something other than currentFragment,
      // and a second back then finishes.
      currentFragment?.also(::showFragment)
    } else {
      finish()
    }
  }

}
