package app.changebg.compress

import androidx.lifecycle.MutableLiveData
import android.graphics.Bitmap
import app.camera.model.CameraFaceResult
import app.ui.base3.BaseViewModel
import app.common.base.core.ui.state.ProgressState
import kotlinx.coroutines.Dispatchers

class ChangeBgEditViewModel : BaseViewModel() {
    val segmentResult = MutableLiveData<ProgressState<CameraFaceResult>>()

    val originalPath = MutableLiveData<String>()
    var maskPath = MutableLiveData<String>()
    var resultPath = MutableLiveData<String>()
    var portraitPath = MutableLiveData<String>()
    var previewBitmap = MutableLiveData<Bitmap>()

    /** The picture shown under the stickers of the edit page. */
    val path = MutableLiveData<String>()

    /** Whether the stickers of the edit page can be moved and scaled. */
    val editState = MutableLiveData<Boolean>()

    /** The chosen background template: its image address and its name. */
    val backgroundImage = MutableLiveData<String?>()
    val backgroundName = MutableLiveData<String?>()

    /** Sends the (base64) picture to the portrait segmentation; the cut-out comes back in [originalPath]. */
    fun loadImage(image: String) {
        launch(Dispatchers.IO) {
            SegmentPortraitPicSuspendLambda(this@ChangeBgEditViewModel, image).invoke()
        }
    }
}
