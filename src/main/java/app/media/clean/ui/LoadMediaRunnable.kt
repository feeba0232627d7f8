/*
 * Copies the current selection and creates a MediaRemover on the fragment, then runs it against
 * the activity. When the remover reports back, Callback2 deletes each copied entry through the
 * fragment inside a coroutine. Both stages share the same items list, and both swallow any
 * exception they catch.
 */
package app.media.clean.ui

import app.gallery.removal.MediaRemover
import app.selection.SelectionManager
import app.common.util.CoroutineHelper
import ad.callback.Consumer
import ad.callback.FileEntry
import app.gallery.ui.model.MediaItem2
import com.vellafen.module.cyleLor.VideoCleanFragment

class LoadMediaRunnable(outer: VideoCleanFragment) : Runnable {

  private val fragment = outer

  override fun run() {
    try {
      val items = ArrayList<FileEntry>()
      // A copy is made so later changes to the selection do not alter the list handed to the
      // remover and the callback.
      items.addAll(SelectionManager.getInstance().selected)
      fragment.apply {
        mediaRemover = MediaRemover()
        mediaRemover?.let {
          val activity = requireActivity()
          it.run(activity, items, Callback2<Any>(this@LoadMediaRunnable, items))
        }
      }
    } catch (e: Exception) {
    }
  }

  class Callback2<T>(private val outer: LoadMediaRunnable, private val items: List<FileEntry>) :
      Consumer<T> {

    override fun accept(t: T) {

      val mediaItems = t as MediaItem2
      var iterator = items.iterator()
      CoroutineHelper.launch {
        while (iterator.hasNext()) {
          // Each entry has its own try, so one failed deletion does not stop the rest.
          try {
            val item = iterator.next()
            outer.fragment.deleteMediaItem(mediaItems, item)
          } catch (ignored: Exception) {
          }
        }
      }
    }
  }
}
