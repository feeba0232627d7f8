package app.photo.fragment

import android.widget.Toast
import com.alibaba.android.arouter.launcher.ARouter
import com.base.core.lib.framework.component.AppComponentHolder
import com.strings.decoder.text.impl.StringDecoder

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
