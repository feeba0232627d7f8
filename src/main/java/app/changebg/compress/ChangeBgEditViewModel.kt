package app.changebg.compress

import O000OOO0.OO00o.o0oo0OOO
import android.graphics.Bitmap
import app.camera.model.CameraFaceResult
import app.ui.base3.BaseViewModel
import core.state.ProgressState

class ChangeBgEditViewModel : BaseViewModel() {
    val segmentResult = o0oo0OOO<ProgressState<CameraFaceResult>>()

    val originalPath = o0oo0OOO<String>()
    var maskPath = o0oo0OOO<String>()
    var resultPath = o0oo0OOO<String>()
    var portraitPath = o0oo0OOO<String>()
    var previewBitmap = o0oo0OOO<Bitmap>()
}
