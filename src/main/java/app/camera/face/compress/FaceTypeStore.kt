package app.camera.face.compress

import app.common.base.core.ui.state.ProgressState
import app.lifecycle.support.EventDispatcher
import app.download.callback.AppConfig
import app.camera.model.CameraFaceResult
import app.util.codec.StringDecoder
import com.mc.cpyr.lib_camera.FaceType
import StringDecoder.livedata.EventLiveData
import app.util.codec.TextCipher

object FaceTypeStore {

    var pendingMode = 0
    var type = FaceType.BACK_CHILDHOOD
    var lastIndex = -1
    val listeners = EventLiveData<ProgressState<CameraFaceResult>>()

    /** The effect the camera and result pages work on. */
    val faceType: FaceType get() = type

    fun setFaceType(faceType: FaceType) {
        type = faceType
    }

    /** Callers reach the store also as `instance` and `tracker`, and its results as `resultData`. */
    val instance: FaceTypeStore get() = this
    val tracker: FaceTypeStore get() = this
    val resultData: EventLiveData<ProgressState<CameraFaceResult>> get() = listeners

    /** Logs [event] with the current effect (`tracker.report`). */
    fun report(event: String) = loadFaceConfig(event)

    fun loadFaceConfig(event :String){
        AppConfig.getConfig().log(StringDecoder.decode(byteArrayOf(), 115) + type.value)
        // Branches follow the declaration order of FaceType
        when(type.ordinal){
            0 ->{
                EventDispatcher.dispatch(event, mapOf(TextCipher.decode(byteArrayOf(), 112) to TextCipher.decode(byteArrayOf(), 139)))
            }
            1 -> {
                EventDispatcher.dispatch(event,  mapOf(StringDecoder.decode(byteArrayOf(), 247) to TextCipher.decode(byteArrayOf(), 42)))
            }
            2 -> {
                EventDispatcher.dispatch(event, mapOf(TextCipher.decode(byteArrayOf(), 34) to StringDecoder.decode(byteArrayOf(), 18)))
            }
            3 -> {
                EventDispatcher.dispatch(event, mapOf(StringDecoder.decode(byteArrayOf(), 116) to TextCipher.decode(byteArrayOf(), 52)))
            }
            else -> {}
        }
    }
}
