/*
 * Shows the clicked adapter item as a SceneLandingDialog landing in the host holder's context; any
 * other item type throws on the cast.
 */
package app.clean.ui.header

import android.view.View
import app.base.ui.BaseItemAdapter
import app.scenes.landing.SceneLandingDialog

class ScanItemClickListener(private val host: CleanupRecommendHolder) :
  BaseItemAdapter.OnItemClickListener<Any> {

  override fun onItemClick(
    view: View,
    position: Int,
    item: Any,
  ) {
    (item as SceneLandingDialog).tryShowLanding(host.context)
  }
}
