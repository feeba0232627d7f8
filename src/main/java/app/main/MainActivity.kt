package app.main

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.viewpager.widget.ViewPager
import app.clean.tab.VideoCleanTab
import app.logging.Log2
import app.main.tab.FeedbackMenuItem
import app.main.tab.HomeTab
import app.main.tab.SettingsMenuItem
import app.nav.pager.PagerFragment
import app.tabs.base.BaseTab
import app.ui.databinding5.MainActivityBinding
import cn.kfandroidqf.kztctssquare.R
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * The main page: a pager of tabs over a bottom navigation ([MainActivityBinding], layout `kits__layout_tab_home`).
 * While it exists its [MainTabHost] answers for [PagerFragment]. A link it is started with (the deep-link handler
 * forwards the intent's data) is opened by its ARouter path.
 */
class MainActivity : AppCompatActivity() {

    lateinit var binding: MainActivityBinding
        private set

    private lateinit var tabHost: MainTabHost

    private val log = Log2.getLogger(TAG)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The module's binder mapper compares the root tag with a hidden string, so DataBindingUtil would not find
        // this binding: it is made from the inflated layout directly.
        val root = layoutInflater.inflate(R.layout.kits__layout_tab_home, null, false)
        binding = MainActivityBinding(null, root)
        setContentView(binding.root)

        val pager = ViewCompat.requireViewById<ViewPager>(root, R.id.pager)
        val bottomNav = ViewCompat.requireViewById<BottomNavigationView>(root, R.id.bottom_tab)
        tabHost = MainTabHost(this, pager, bottomNav)
        PagerFragment.getInstance().delegate = tabHost
        tabHost.setTabs(createTabs())

        openLink(intent?.data)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        openLink(intent.data)
    }

    override fun onDestroy() {
        val pagerFragment = PagerFragment.getInstance()
        if (pagerFragment.delegate === tabHost) {
            pagerFragment.delegate = null
        }
        super.onDestroy()
    }

    /** The tabs of the main page, in order; the host leaves out those that are hidden or disabled. */
    private fun createTabs(): List<BaseTab> = listOf(
        HomeTab(),
        VideoCleanTab(),
        FeedbackMenuItem(),
        SettingsMenuItem(),
    )

    private fun openLink(data: Uri?) {
        if (data == null) return
        try {
            ARouter.getInstance().build(data).navigation(this)
        } catch (e: RuntimeException) {
            log.e("cannot open $data: $e")
        }
    }

    companion object {
        private const val TAG = "MainActivity"
    }
}
