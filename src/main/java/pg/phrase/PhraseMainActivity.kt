package pg.phrase

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import core.res.phrase.values.PhraseColors
import core.router.launcher.api.client.PageRouter
import app.ui.base.BaseActivity
import app.util.codec.StringDecoder
import support.fragment.core.FragmentEdit
import support.fragment.core.FragmentEditRecord

@Route(path = "/phrase/main")
class PhraseMainActivity : BaseActivity() {

    override fun setupContent() {
        PageRouter.getInstance().inject(this)
        val color = ContextCompat.getColor(this, PhraseColors.PhraseStatusBar)
        window.statusBarColor = color
        val fragment = PageRouter.getInstance()
            .build(StringDecoder.decode(byteArrayOf(), 116))
            .navigation() as Fragment

        val fragmentManager = supportFragmentManager
        val transaction: FragmentEdit = FragmentEditRecord(fragmentManager)
        transaction.replace(android.R.id.content, fragment, fragment::class.java.simpleName)
        transaction.commit()
    }

}
