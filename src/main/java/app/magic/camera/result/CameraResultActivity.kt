/*
 * Makes the window draw edge to edge behind a transparent status bar, then fills the screen with a
 * fragment found through ARouter. The window flags are set before the fragment is added, so the
 * fragment is laid out under the status bar from its first frame.
 */
package app.magic.camera.result

import O000OOO0.oo0O0O.oOooo0Oo
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import app.ui.base.BaseActivity
import app.util.codec.WindowUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter

@Route(path = "/magic/camera/result/main")
class CameraResultActivity : BaseActivity() {
    
    override fun initView() {
        val view = WindowUtils.setStatusBarColorDecoded(byteArrayOf(), 67, window, android.graphics.Color.TRANSPARENT)
        
        WindowUtils.setSystemUiFlags(byteArrayOf(), 143, view,
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        
        // Android 9+ Cutout handling - extend content into cutout area
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            val layoutParams = window.attributes
            layoutParams.layoutInDisplayCutoutMode = 
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = layoutParams
        }
        
        // Assigning systemUiVisibility replaces the decor view's whole flag set rather than adding
        // to it. LIGHT_STATUS_BAR asks for dark status-bar icons, which stay readable over the
        // transparent bar.
        window.decorView.systemUiVisibility = (
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        )
        
        // Look up the content fragment through the router and attach it
        val fragment = ARouter.getInstance()
            .build(oOooo0Oo.ooOo0o00(byteArrayOf(), 171))
            .navigation() as? Fragment
        
        // The as? cast gives null when navigation returns nothing or an object that is not a
        // Fragment. In that case nothing is added and the activity shows an empty window.
        if (fragment != null) {
            supportFragmentManager.beginTransaction().let {
                it.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                // The fragment goes into the window's root content container. Its class's simple
                // name is its tag, so adding the same class twice would give two fragments the
                // same tag.
                it.add(android.R.id.content, fragment, fragment.javaClass.simpleName)
                it.commit()
            }
        }
    }
}
