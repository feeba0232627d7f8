/*
 * Shows the main screen, which is reachable through the ARouter path above. It tints the status
 * bar, then places a single routed fragment over the window's content area.
 */
package app.pages

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import cn.kfandroidqf.kztctssquare.R
import app.ui.base.BaseActivity
import com.alibaba.android.arouter.facade.annotation.Route
import androidx.fragment.app.FragmentTransaction
import app.util.codec.StringDecoder

@Route(path = "/mirorio/pages/main")
class MainPageActivity : BaseActivity() {

    override fun setupContent() {
        // Set status bar color
        val statusBarColor = ContextCompat.getColor(this, R.color.colorStatusBar)
        window.statusBarColor = statusBarColor
        // ARouter resolves a decoded path, and the cast requires that route to produce a Fragment.
        val fragment = ARouter.getInstance()
            .build(StringDecoder.decrypt(byteArrayOf(), 95))
            .navigation() as Fragment
        val fragmentTransaction: FragmentTransaction = supportFragmentManager.beginTransaction()
        // Adding the fragment with no tag to android.R.id.content places it in the root content
        // view, so no layout file is inflated.
        fragmentTransaction.add(android.R.id.content, fragment, null)
        // commit only schedules the transaction, so the fragment attaches when the main thread
        // runs it, not before setupContent returns.
        fragmentTransaction.commit()
    }
}
