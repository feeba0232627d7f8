package app.fenriza.ui.tabs

import androidx.lifecycle.Observer
import app.config.model.ImageList

class MagicItemObserver<T>(val owner: TabFragment, val tag: String) :
    Observer<T> {
    /**
     * Called when the data is changed.
     *
     * Passes the new image list and the tag to the tab's view model.
     *
     * @param t The updated data.
     */
    override fun onChanged(t: T) {
        val imageList = t as ImageList
        owner.viewModel.buildResultList(imageList, tag)
    }
}
