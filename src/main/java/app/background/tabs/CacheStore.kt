/*
 * Observer that hands each emitted ImageList, with its tab name, to the fragment view model's
 * buildResultList.
 */
package app.background.tabs

import androidx.lifecycle.Observer
import app.config.model.ImageList
import com.mc.cpyr.molule_change_background.view.fragment.ThumbnailFragment

class CacheStore<T>(
	val fragment: ThumbnailFragment,
	val tabName: String
) : Observer<ImageList> {
	override fun onChanged(t: ImageList) {
		fragment.viewModel.buildResultList(t, tabName)
	}
}
