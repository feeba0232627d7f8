/*
 * Loads the finished image into the activity's edit view model when a progress update succeeds,
 * and ignores null or unsuccessful states.
 */
package app.changebg.edit.observer

import androidx.lifecycle.Observer
import app.background.edit.BackgroundEditActivity
import app.common.base.core.ui.state.ProgressState
import app.camera.model.CameraFaceResult

class TaskStateObserver(private val binding: BackgroundEditActivity) :
    Observer<ProgressState<*>?> {

    override fun onChanged(value: ProgressState<*>?) {
        value ?: return
        if (value.isSuccess) {
            // A null result or path throws at the !! below.
            val result = value.data as CameraFaceResult?
            binding.editViewModel.loadImage(result?.path!!)
        }
    }

}
