/*
 * Hosts one fragment fetched by router path and passes it a background id, a selected index and a
 * parcelable item list from the launching intent. readArguments copies those extras into the
 * fields and bumps a stored counter. initContent sets up edge-to-edge window flags, opens an event
 * and adds the fragment over the content view, forwarding the field values. Those values are the
 * intent's only if readArguments ran first.
 */
package app.background

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import app.lifecycle.support.EventDispatcher
import app.util.codec.ActivityUiController
import app.util.codec.StringDecoder
import app.download.callback.MmkvStore
import app.ui.base.BaseActivity
import app.util.codec.TextDecoder
import java.util.ArrayList

@Route(path = "/change/background/model/main")
class BackgroundFragmentActivity : BaseActivity() {
    var backgroundId: Int = 0
    var selectedIndex: Int = 0
    var backgroundItems: List<Any> = arrayListOf()

    override fun initContent() {
        Build.VERSION.SDK_INT.apply {
            // The status-bar helper returns the view that the next call applies UI flags to, so
            // these two calls must stay in this order.
            val view = ActivityUiController.setStatusBarColor(byteArrayOf(), 67, window, 0)
            ActivityUiController.setSystemUiFlags(byteArrayOf(), 143, view, 1280)
            if (this >= Build.VERSION_CODES.P) {//刘海屏设置
                val layoutParams = window.attributes
                layoutParams.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                window.attributes = layoutParams
            }
        }
        //全面屏
        window.decorView.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)

        EventDispatcher.open(StringDecoder.decode(byteArrayOf(), 99))
        (ARouter.getInstance()
            .build(StringDecoder.decode(byteArrayOf(), 64))
            .withInt(StringDecoder.decode(byteArrayOf(), 178), backgroundId)
            .withInt(StringDecoder.decode(byteArrayOf(), 29), selectedIndex)
            .withParcelableArrayList(StringDecoder.decode(byteArrayOf(), 57), backgroundItems as ArrayList<Parcelable>)
            .navigation() as? Fragment)?.let {
            // This runs only when navigation yields a Fragment; a null or non-fragment result is
            // dropped by the safe cast and nothing is added. The fragment's simple class name
            // serves as its tag.
            supportFragmentManager.beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                .add(android.R.id.content, it, it.javaClass.simpleName)
                .commit()
        }
    }

    override fun readArguments(bundle: Bundle?) {
        with(intent.extras) {
            // The !! requires the intent to carry extras, otherwise this throws before any field
            // is set. Missing int keys read as 0.
            backgroundId = this?.getInt(TextDecoder.decode(byteArrayOf(), 234))!!
            selectedIndex = this.getInt(StringDecoder.decode(byteArrayOf(), 181))
            backgroundItems =
                this.getParcelableArrayList<Parcelable>(TextDecoder.decode(byteArrayOf(), 177))!!
        }
        // Reads a stored int, with an absent key counted as 0, and the next statement saves it
        // plus one, so a stored 4 becomes 5.
        val state = MmkvStore.instance.mmkv.decodeInt(StringDecoder.decode(byteArrayOf(), 52), 0) + 1
        MmkvStore.instance.mmkv.encode(StringDecoder.decode(byteArrayOf(), 65), state)
        MmkvStore.instance.mmkv.encode(StringDecoder.decode(byteArrayOf(), 0), true)
    }
}
