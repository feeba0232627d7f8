/*
 * Dismisses the folder popup when a touch lands outside it, using the overridden dismiss.
 */
package ui.folder.popup

import android.util.Log
import android.view.MotionEvent
import android.view.View

class TouchDismissListener(val popup: FolderPopupWindow) : View.OnTouchListener {
    override fun onTouch(view: View?, event: MotionEvent): Boolean {
        //点击空余区域退出
        if (event.action == MotionEvent.ACTION_OUTSIDE) {
            Log.i(app.util.codec.StringDecoder2.ByteStringDecryptor(byteArrayOf(), 149), app.util.codec.StringDecoder.decryptString(byteArrayOf(), 58))
            popup.dismiss()
            // Returns false in both cases, so the event is never consumed here.
            return false
        }
        return false
    }
}
