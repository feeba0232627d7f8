package app.changebg.compress

import androidx.lifecycle.MutableLiveData
import android.graphics.Bitmap
import app.camera.model.CameraFaceResult
import app.ui.base3.BaseViewModel
import app.common.base.core.ui.state.ProgressState

class ChangeBgEditViewModel : BaseViewModel() {
    val segmentResult = MutableLiveData<ProgressState<CameraFaceResult>>()

    val originalPath = MutableLiveData<String>()
    var maskPath = MutableLiveData<String>()
    var resultPath = MutableLiveData<String>()
    var portraitPath = MutableLiveData<String>()
    var previewBitmap = MutableLiveData<Bitmap>()
}
