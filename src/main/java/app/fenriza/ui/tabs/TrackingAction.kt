package app.fenriza.ui.tabs

import app.lifecycle.support.EventDispatcher as EventLogger
import app.camera.face.compress.FaceTypeStore
import app.util.codec.StringDecoder

object TrackingAction : Function0<Unit> {
    /**
     * Logs an event and then calls loadFaceConfig on the FaceTypeStore.
     */
    override fun invoke() {
        EventLogger.log(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(),65))
        FaceTypeStore.loadFaceConfig(StringDecoder.decryptString(byteArrayOf(),144))
    }



}
