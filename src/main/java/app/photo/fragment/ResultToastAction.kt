/*
 * Acts as a callback for a boolean result. True navigates through ARouter to a fixed route. False
 * shows a short toast that uses the application context, so no activity reference is needed.
 */
package app.photo.fragment

import android.widget.Toast
import com.alibaba.android.arouter.launcher.ARouter
import app.base.di.AppComponentHolder
import app.util.codec.StringDecoder

object ResultToastAction : (Boolean) -> Unit {
    override fun invoke(resultState: Boolean) {
        if (resultState) {
            ARouter.getInstance().build(StringDecoder.decryptString(byteArrayOf(), 90))
                .navigation()
        } else {
            Toast.makeText(
                AppComponentHolder.baseAppComponent.getApplication(),
                StringDecoder.decryptString(byteArrayOf(), 242),
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
