/*
 * Hosts a two-page app manager screen: a tab strip and a ViewPager with two fragments, a search
 * box, a toolbar and an uninstall button. onCreate finds the views, gets the shared
 * BookSelectionState, attaches listener objects that each receive this activity, and builds the
 * tabs before the pager. Those listeners call back through the companion accessors to open sort
 * popups with showPopup and redraw tab headers with updateTabItem. The popups and tab icons read
 * their state from the model's checkedPagesFlow map. Touches outside a focused EditText hide the
 * keyboard, and each onResume logs one app-op permission result.
 */
package ro.brarolix.appmanager

import android.app.AppOpsManager
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager

import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout

import app.feature.base.context.resources2
import app.feature.cleanup.core.R
import app.cleanup.appmanager.ui.PointPagerAdapter
import app.cleanup.appmanager.AppInstallTimeFragment
import app.cleanup.appmanager.AppManagerDismissListener
import app.cleanup.appmanager.AppManagerFragment
import app.cleanup.appmanager.AppManagerOptionListener
import app.feature.cleanup.core.appmanager.ui.DislikeManager
import app.cleanup.appmanager.FinishClickListener
import app.cleanup.appmanager.FocusAnimListener
import app.cleanup.appmanager.NoOpBooleanObserver
import app.cleanup.appmanager.NoOpMapListener
import app.cleanup.appmanager.SearchClearClickListener
import app.cleanup.appmanager.SearchTextObserver
import app.cleanup.appmanager.TabClickListener
import app.cleanup.appmanager.TabSelectionListener
import app.log.DebugLog
import app.selection.model2.BookSelectionState
import app.util.codec.MethodInvoker
import app.util.codec.TextCipher
import app.util.codec.StringCodec

@Route(path = "/cl/fragment/app_manager")
class AppManagerActivity : AppCompatActivity() {
    private lateinit var toolbar: Toolbar
    var viewPager: ViewPager? = null
    private var fragments: ArrayList<Fragment>? = null
    private var tabLayout: TabLayout? = null
    private lateinit var viewModelProvider: BookSelectionState
    lateinit var searchButton: ImageView
    /**
     * Fixed popup anchor for the first tab, taken from the tab strip in onCreate, which also sets
     * its width as the base for the popup width.
     */
    private lateinit var firstTab: TabLayout.TabView
    /**
     * Anchor used by one popup branch; the shown code only sets it to firstTab.
     */
    private lateinit var currentTab: TabLayout.TabView
    var popupWindow: PopupWindow? = null
    private lateinit var titleLayout: LinearLayout//标题
    lateinit var middleLayout: LinearLayout//中间文本
    lateinit var uninstallButton: LinearLayout//一键卸载
    private lateinit var uninstallSizeText: TextView//一键卸载的大小
    lateinit var searchInput: EditText//搜索框
    lateinit var searchCloseButton: ImageView
    private lateinit var secondTab: TabLayout.TabView
    private var mPagerAdapter: PointPagerAdapter? = null

    /** The page state shared with the tabs and the listeners. */
    val viewModel: BookSelectionState
        get() = viewModelProvider

    /** The pager's adapter, which knows the page on screen. */
    val pagerAdapter: PointPagerAdapter?
        get() = mPagerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.cleanup_fragment_app_manager_main)
        this.window.apply {
            // Flags 1280 are applied to a view obtained from the window
            val decorView = MethodInvoker.invokeForView(byteArrayOf(), 67, this, 0)
            MethodInvoker.invokeWithInt(byteArrayOf(), 143, decorView, 1280)
            //延伸显示区域到刘海
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val params = attributes
                // SHORT_EDGES lets the layout extend into a display cutout on the short edges; the
                // field exists only from API 28, hence the version check.
                params.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                attributes = params
            }
        }
        titleLayout = findViewById<LinearLayout>(R.id.title_layout)!!
        toolbar = findViewById<Toolbar>(R.id.header_toolbar)!!
        viewPager = findViewById(R.id.viewPager)
        tabLayout = findViewById(R.id.tabs)
        searchInput = findViewById<EditText>(R.id.search)!!
        searchButton = findViewById<ImageView>(R.id.search_button)!!
        searchCloseButton = findViewById<ImageView>(R.id.search_close_button)!!
        middleLayout = findViewById<LinearLayout>(R.id.middle_text)!!
        uninstallButton = findViewById<LinearLayout>(R.id.unInstall_btn)!!
        uninstallSizeText = findViewById<TextView>(R.id.unInstall_btn_size)!!
        uninstallButton = findViewById<LinearLayout>(R.id.unInstall_btn)!!

        // Scoped to this activity, so the same instance survives configuration changes and is the
        // one the listeners reach through viewModel or getViewModel.
        viewModelProvider = ViewModelProvider(this).get(
            BookSelectionState::class.java
        )

        // The observers are bound to this activity as owner, so their callbacks follow its
        // lifecycle.
        viewModelProvider.keyword.observe(this, SearchTextObserver(this))

        viewModelProvider.checkedPagesFlow.observe(this, NoOpMapListener)
        viewModelProvider.loading.observe(this, NoOpBooleanObserver)
        titleLayout.setBackgroundResource(android.R.color.transparent)
        toolbar.navigationIcon =
            resources2.getDrawable(R.drawable.app_manager_back, null) //返回键逻辑
        toolbar.setNavigationOnClickListener(FinishClickListener(this))
        toolbar.setTitleTextColor(Color.parseColor(TextCipher.decode(byteArrayOf(), 130)))
        toolbar.title = TextCipher.decode(byteArrayOf(), 15)
        searchInput.onFocusChangeListener = FocusAnimListener(this)
        searchCloseButton.setOnClickListener(SearchClearClickListener(this))
        searchInput.addTextChangedListener(DislikeManager(this))
        uninstallButton.setOnClickListener(TabClickListener(this))
        val pages = arrayListOf(
            StringCodec.decode(byteArrayOf(), 153),
            StringCodec.decode(byteArrayOf(), 13),
            TextCipher.decode(byteArrayOf(), 246)
        )
        // Three labels are built and the first is dropped, leaving two tabs; this matches the two
        // fragments added below and lets getTabAt(0) and getTabAt(1) succeed.
        pages.removeAt(0)
        for (i in pages.indices) {
            tabLayout?.let { tabLayout ->
                val tab = tabLayout.newTab()
                tab.setText(pages[i])
                tabLayout.addTab(tab)
            }
        }
        val id = R.drawable.app_manager_pop_up
        // Runs after all tabs exist, so getTabAt(i) finds each tab and replaces its plain text
        // with the custom view that shows the label and the popup icon.
        for (i in pages.indices) {
            val root =
                LayoutInflater.from(this)
                    .inflate(R.layout.cleanup_app_manager_tab_item, null)
            val textView = root.findViewById<View>(R.id.tv) as TextView
            val checkBox = root.findViewById<View>(R.id.popup_item_checkbox) as ImageView
            textView.text = pages[i]
            checkBox.background = resources.getDrawable(id)
            tabLayout?.let { tabLayout ->
                val tab = tabLayout.getTabAt(i)
                if (tab != null) {
                    tab.setCustomView(root)
                }
            }
        }

        // Tab views used as popup anchors
        val firstTabItem = tabLayout?.getTabAt(0)
        val secondTabItem = tabLayout?.getTabAt(1)
        // The non-null assertions need at least two tabs, which the two labels above supply; with
        // fewer, onCreate throws.
        firstTab = firstTabItem?.view!!
        secondTab = secondTabItem?.view!!
        currentTab = firstTab
        //Populate data
        fragments = arrayListOf()
        fragments!!.add(AppManagerFragment())
        fragments!!.add(AppInstallTimeFragment())

        mPagerAdapter = PointPagerAdapter(supportFragmentManager, fragments!!)
        viewPager?.adapter = mPagerAdapter
        viewPager?.currentItem = 0
        // With only two pages, a limit of 3 keeps both fragments alive while the user swipes
        // between them.
        viewPager?.offscreenPageLimit = 3
        // Swiping the pager moves the tab indicator; tab taps go to TabSelectionListener, added
        // last so every tab already exists.
        viewPager?.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tabLayout))

        tabLayout?.addOnTabSelectedListener(TabSelectionListener(this))
    }

    /**
     * The key s chooses the layout, which checkedPagesFlow keys preselect the radio buttons, and
     * the anchor; the dismiss and option listeners get the same key, so all of them must use
     * matching strings.
     */
    private fun showPopup(s: String) {
        val inflater = LayoutInflater.from(this)
        val popupLayout = when (s) {
            TextCipher.decode(byteArrayOf(), 31) -> R.layout.cleanup_app_manager_popup_window_use_frequency
            TextCipher.decode(byteArrayOf(), 176) -> R.layout.cleanup_app_manager_popup_window_app_size
            else -> R.layout.cleanup_app_manager_popup_window_install_time
        }
        val root = inflater.inflate(popupLayout, null)
        val radioButton1 = root.findViewById<RadioButton>(R.id.btnOne)!!
        val radioButton2 = root.findViewById<RadioButton>(R.id.btnTwo)!!

        when (s) {
            TextCipher.decode(byteArrayOf(), 251) -> {
                // Each popup type reads its own pair of map keys (1 and 2, 3 and 4, or 5 and 6); a
                // missing key or a null map gives null, which is not true, so that button stays
                // unchecked.
                if (viewModelProvider.checkedPagesFlow.value?.get(1) == true) {
                    radioButton1.isChecked = true
                }
                if (viewModelProvider.checkedPagesFlow.value?.get(2) == true) {
                    radioButton2.isChecked = true
                }
            }
            TextCipher.decode(byteArrayOf(), 0) -> {
                if (viewModelProvider.checkedPagesFlow.value?.get(3) == true) {
                    radioButton1.isChecked = true
                }
                if (viewModelProvider.checkedPagesFlow.value?.get(4) == true) {
                    radioButton2.isChecked = true
                }
            }
            else -> {
                if (viewModelProvider.checkedPagesFlow.value?.get(5) == true) {
                    radioButton1.isChecked = true
                }
                if (viewModelProvider.checkedPagesFlow.value?.get(6) == true) {
                    radioButton2.isChecked = true
                }
            }
        }

        val radioGroup = root.findViewById<RadioGroup>(R.id.popupList)!!
        // Width and height are in pixels; a first tab 300 px wide gives a popup 400 px wide and
        // 200 px high.
        val width = firstTab.width + 100
        popupWindow = PopupWindow(
            root,
            width,
            200
        )
        popupWindow!!.setBackgroundDrawable(resources.getDrawable(R.drawable.bg_pop_window))
        // Together with the background drawable, this lets a touch outside the popup dismiss it,
        // which then runs the dismiss listener.
        popupWindow!!.isOutsideTouchable = true
        // If s matches none of these three keys, the popup is built and given listeners but not
        // shown.
        when (s) {
            TextCipher.decode(byteArrayOf(), 62) -> {
                popupWindow!!.showAsDropDown(firstTab, 0, 0)
            }
            StringCodec.decode(byteArrayOf(), 197) -> {
                popupWindow!!.showAsDropDown(currentTab, 0, 0)
            }
            StringCodec.decode(byteArrayOf(), 34) -> {
                popupWindow?.showAsDropDown(secondTab, 0, 0)
            }
        }

        radioGroup.setOnCheckedChangeListener(AppManagerOptionListener(this, s))
        popupWindow?.setOnDismissListener(
            AppManagerDismissListener(
                this,
                s
            )
        )
    }

    /**
     * Swaps the custom view of tab pos for a new one showing drawable id; pos indexes the two
     * labels left after the first is dropped, so any pos outside 0..1 throws
     * IndexOutOfBoundsException.
     */
    private fun updateTabItem(id: Int, pos: Int) {
        val texts = arrayListOf(
            TextCipher.decode(byteArrayOf(), 207),
            StringCodec.decode(byteArrayOf(), 168),
            StringCodec.decode(byteArrayOf(), 245)
        )
        texts.removeAt(0)
        val root =
            LayoutInflater.from(this).inflate(R.layout.cleanup_app_manager_tab_item, null)
        val textView = root.findViewById<View>(R.id.tv) as TextView
        val checkBox = root.findViewById<View>(R.id.popup_item_checkbox) as ImageView
        checkBox.background = resources.getDrawable(id)
        textView.text = texts[pos]

        // The old custom view is cleared before the new one is set, so the tab rebuilds its header
        // from the new view.
        tabLayout?.let { tabLayout ->
            val tab = tabLayout.getTabAt(pos)
            if (tab != null) {
                tab.setCustomView(null)
            }
        }

        tabLayout?.let { tabLayout ->
            val tab = tabLayout.getTabAt(pos)
            if (tab != null) {
                tab.setCustomView(root)
            }
        }
    }

    // hide keyboard when clicking the blank space
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        // Only ACTION_DOWN is checked, so each gesture tests at most once; the event is always
        // passed on, so the touch still reaches its target.
        if (event != null && event.action == MotionEvent.ACTION_DOWN) {
            val view = currentFocus
            if (isHideInput(view, event)) {
                hideKeyboard(view?.windowToken)
            }
        }
        return super.dispatchTouchEvent(event)
    }

    /**
     * Returns true only when the focused view is an EditText and the touch lies outside its bounds
     * or on their edge; a null focus or any other view type gives false.
     */
    private fun isHideInput(view: View?, ev: MotionEvent): Boolean {
        if (view != null && view is EditText) {
            val lItem = intArrayOf(0, 0)
            // The field's window position is compared with the event's x and y, so both sets of
            // coordinates need to share the window's origin.
            view.getLocationInWindow(lItem)
            val editTop = lItem[1]
            val editBottom = lItem[1] + view.height
            val editLeft = lItem[0]
            val editRight = lItem[0] + view.width
            return ev.x <= editLeft || ev.x >= editRight || ev.y <= editTop || ev.y >= editBottom
        }
        return false
    }

    fun hideKeyboard(token: IBinder?) {
        // A null token means no focused view, so there is no keyboard to hide and the call is
        // skipped.
        if (token != null) {
            val im = getSystemService(TextCipher.decode(byteArrayOf(), 185)) as InputMethodManager
            im.hideSoftInputFromWindow(token, 2)
        }
    }


    override fun onResume() {
        super.onResume()
        //打印权限信息
        //LOG权限状态
        val tag = TextCipher.decode(byteArrayOf(), 65)
        val prefix = TextCipher.decode(byteArrayOf(), 137)
        val appOps = getSystemService(TextCipher.decode(byteArrayOf(), 193)) as AppOpsManager
        // checkOpNoThrow returns a mode instead of throwing when the check is denied.
        val mode = appOps.checkOpNoThrow(
            TextCipher.decode(byteArrayOf(), 99),
            android.os.Process.myUid(),
            packageName
        )
        // MODE_DEFAULT falls back to the runtime permission result; any other mode counts as
        // allowed only when it is MODE_ALLOWED, so ignored, errored or foreground modes log false.
        val opAllowed = if (mode == AppOpsManager.MODE_DEFAULT) {
            checkCallingOrSelfPermission(StringCodec.decode(byteArrayOf(), 89)) == PackageManager.PERMISSION_GRANTED
        } else {
            mode == AppOpsManager.MODE_ALLOWED
        }
        DebugLog.log(tag, prefix + opAllowed)
    }

    /**
     * The listener classes reach this activity's private members and methods through these
     * functions, each taking the host activity as an explicit argument.
     */
    companion object {

        const val DEFAULT_VALUE = 0

        fun getViewModel(host: AppManagerActivity): BookSelectionState = host.viewModelProvider

        fun showPopup(host: AppManagerActivity, s: String) = host.showPopup(s)

        fun updateTabItem(host: AppManagerActivity, id: Int, pos: Int) = host.updateTabItem(id, pos)

        fun getSearchInput(host: AppManagerActivity): EditText = host.searchInput

        fun getSearchButton(host: AppManagerActivity): ImageView = host.searchButton

        fun getSearchCloseButton(host: AppManagerActivity): ImageView = host.searchCloseButton

        fun getUninstallButton(host: AppManagerActivity): LinearLayout = host.uninstallButton

        fun getUninstallSizeText(host: AppManagerActivity): TextView = host.uninstallSizeText
    }
}
