package wbs.sis.container

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import app.ui.base.BaseActivity
import com.alibaba.android.arouter.launcher.ARouter

/**
 * A page that hosts one routed fragment: the intent names the fragment's ARouter path under [EXTRA_FRAGMENT_PATH];
 * the fragment gets the intent's extras as its arguments and fills the page ([containerId]). Back goes to
 * [handleBack], which closes the page unless a subclass does something else first.
 */
open class ContainerActivity : BaseActivity() {

    /** Id of the view that holds the fragment. */
    var containerId: Int = View.generateViewId()
        private set

    /** The routed fragment, once it is shown. */
    var currentFragment: Fragment? = null
        private set

    /** Set-up of the window before the page is made; false closes the page at once. */
    open fun initWindow(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        val show = initWindow()
        savedInstanceState?.getInt(STATE_CONTAINER_ID, View.NO_ID)?.takeIf { it != View.NO_ID }?.let { containerId = it }
        super.onCreate(savedInstanceState)
        if (!show) {
            finish()
            return
        }
        setContentView(FrameLayout(this).apply { id = containerId })
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = handleBack()
        })
        currentFragment = supportFragmentManager.findFragmentById(containerId) ?: routedFragment()?.also {
            supportFragmentManager.beginTransaction().replace(containerId, it, it.javaClass.name).commit()
        }
        if (currentFragment == null) finish()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(STATE_CONTAINER_ID, containerId)
    }

    /** The fragment that the intent's path names, or null when there is none. */
    protected open fun routedFragment(): Fragment? {
        val path = intent?.getStringExtra(EXTRA_FRAGMENT_PATH)
        if (path.isNullOrEmpty()) return null
        return ARouter.getInstance().build(path).with(intent.extras).navigation(this) as? Fragment
    }

    /** Back was pressed: closes the page. */
    open fun handleBack() {
        finish()
    }

    companion object {
        /** Intent extra: the ARouter path of the fragment to host. */
        const val EXTRA_FRAGMENT_PATH = "container_fragment_path"

        /** Saved state: the id of the view that holds the fragment. */
        private const val STATE_CONTAINER_ID = "container_view_id"
    }
}
