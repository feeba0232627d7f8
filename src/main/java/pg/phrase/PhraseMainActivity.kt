/*
 * Reached through the /phrase/main route, the activity colors the status bar with PhraseStatusBar.
 * It then builds a fragment from another ARouter path and shows it in place of the window's
 * content view.
 */
package pg.phrase

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import core.res.phrase.values.PhraseColors
import com.alibaba.android.arouter.launcher.ARouter
import app.ui.base.BaseActivity
import app.util.codec.StringDecoder
import androidx.fragment.app.FragmentTransaction

@Route(path = "/phrase/main")
class PhraseMainActivity : BaseActivity() {

    override fun setupContent() {
        // Fills any ARouter-injected fields of this activity, so this call has to come before
        // those fields are read.
        ARouter.getInstance().inject(this)
        val color = ContextCompat.getColor(this, PhraseColors.PhraseStatusBar)
        window.statusBarColor = color
        // The cast throws if navigation returns null or something that is not a Fragment.
        val fragment = ARouter.getInstance()
            .build(StringDecoder.decode(byteArrayOf(), 116))
            .navigation() as Fragment

        val fragmentManager = supportFragmentManager
        val transaction: FragmentTransaction = fragmentManager.beginTransaction()
        transaction.replace(android.R.id.content, fragment, fragment::class.java.simpleName)
        transaction.commit()
    }

}
