/*
 * Forwards each adapter item click to the host section view, casting the item to Node, which
 * throws for any other type.
 */
package app.clean.ui.header

import android.view.View
import app.base.ui.BaseItemAdapter
import app.model2.Node

class ScanActionClickListener(private val host: CleanupSectionView) :
  BaseItemAdapter.OnItemClickListener<Any> {
  override fun onItemClick(
    view: View,
    position: Int,
    item: Any,
  ) {
    host.onItemSelected(item as Node)
  }
}
