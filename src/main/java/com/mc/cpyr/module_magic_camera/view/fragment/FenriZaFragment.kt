/*
 * Builds the magic camera home screen: a toolbar, a two-column grid of face effects, a tab strip
 * and a loading overlay, all on a data-bound HomeTabsBinding. onCreateView lets the base class
 * inflate the binding through inflateBinding, then calls setupToolbar, so every binding access
 * comes after inflation. The ChangeBgMainViewModel is scoped to the host activity, so other
 * fragments of that activity share it. Its result and types LiveData drive the toolbar and tabs
 * through observer classes that are given this fragment, and in onResume its uiEvents toggle the
 * loading views.
 */
package com.mc.cpyr.module_magic_camera.view.fragment

import O000OOO0.oo0O0O.oOooo0Oo
import android.app.Activity
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import app.dialog.NetworkDialogHelper
import app.ui.base3.BaseBindingFragment
import app.ui.base3.HideLoading
import app.ui.base3.MessageEvent
import app.ui.base3.ShowLoading
import app.camera.face.compress.FaceTypeStore
import app.ui.dialog.CameraHomeAdDialog
import app.logging.Log2 as AppLog
import app.download.callback.MmkvStore
import app.camera.result.ChangeBgMainViewModel
import com.app.modules.magiccamera.R
import camera.capture.FaceRequest
import app.camera.databinding.HomeTabsBinding
import fenriza.adapter.MagicItemHomeAdapter
import app.fenriza.ui.tabs.ScrollToTopClickListener
import app.fenriza.ui.tabs.HelpClickListener
import app.fenriza.ui.tabs.ToolbarScrollObserver
import app.fenriza.ui.tabs.H5PlayClickListener
import app.fenriza.ui.tabs.TabFragment
import app.fenriza.ui.tabs.FenriZaTabListener
import app.fenriza.ui.tabs.TabsSetupObserver
import app.fenriza.ui.tabs.ViewClickLauncher
import app.base.di.AppComponentHolder as ComponentHolder
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.mc.cpyr.lib_camera.FaceType
import app.util.codec.StringCodec
import app.links.ServiceLocator
import app.lifecycle.support.EventDispatcher as EventTracker
import com.tz.gg.pipe.h5.H5Play
import app.permission.ui.setDebouncedClickListener
import app.ui.anim.DimenUtil
import app.camera.databinding.FenriZaActivityBinding

/**
 * ARouter registers this fragment under this path, so it can be opened by route without naming the
 * class.
 */
@Route(path = "/magic/camera/home")
class FenriZaFragment : BaseBindingFragment<HomeTabsBinding>() {
    /**
     * Assigned in setupToolbar; reading it before onCreateView has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var faceAdapter: MagicItemHomeAdapter
    /**
     * Time in milliseconds of the last grid click, used for the one-second debounce in the item
     * click listener.
     */
    var lastClickTime = 0L
    /**
     * Built with requireActivity(), so this is the activity's instance and is only available once
     * the fragment is attached.
     */
    override val viewModel: ChangeBgMainViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())[ChangeBgMainViewModel::class.java]
    }
    /**
     * Cleared when a MessageEvent arrives in onResume.
     */
    val itemList by lazy { mutableListOf<TabFragment>() }
    /**
     * Backs the grid adapter; setupToolbar clears it and refills it before building the adapter.
     */
    private val faceItems = mutableListOf<FaceRequest>()

    /**
     * Created lazily on first access and not used anywhere in this class.
     */
    private val presenter by lazy {
        NetworkDialogHelper(this)
    }
    /**
     * Public accessor for the activity-scoped view model, used by onCreateView and onResume.
     */
    fun getViewModel2(): ChangeBgMainViewModel = viewModel


    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Starts at DEFAULT_INDEX, which is 0.
     */
    var tabIndex = DEFAULT_INDEX

    /**
     * Needs the binding, so it runs only after super.onCreateView has inflated the layout.
     */
    fun setupToolbar() {
        AppLog.logger().log(oOooo0Oo.ooOo0o00(byteArrayOf(), 31))
        val logger = AppLog.logger()
        logger.log(oOooo0Oo.ooOo0o00(byteArrayOf(), 132) + ComponentHolder.baseAppComponent.context().packageName)
        // When the app's package name equals the decoded value, the more text is removed, the
        // image is hidden but keeps its space, and the title gets a fixed text.
        if (ComponentHolder.baseAppComponent.context().packageName == StringCodec.decode(byteArrayOf(), 146)) {
            (binding as HomeTabsBinding).contentBinding.moreText.visibility = View.GONE
            (binding as HomeTabsBinding).contentBinding.imageView.visibility = View.INVISIBLE
            (binding as HomeTabsBinding).contentBinding.titleText.text = oOooo0Oo.ooOo0o00(byteArrayOf(), 94)
        }
        val toolbar = (binding as HomeTabsBinding).contentBinding.toolbar
        toolbar.setBackgroundColor(toolbar.context.resources.getColor(R.color.white))
        if (isAdded) {
            val toolbarView = (binding as HomeTabsBinding).contentBinding.toolbar
            // Only the left padding changes, to 8dp converted to pixels; the other sides keep
            // their current values.
            val padding = DimenUtil.dp2px(requireContext(), 8)
            toolbarView.setPadding(padding, toolbarView.paddingTop, toolbarView.paddingRight, toolbarView.paddingBottom)
        }
        // A safe cast, so a host activity that is not an AppCompatActivity skips the action bar
        // setup without an error.
        val appCompatActivity = requireActivity() as? AppCompatActivity
        appCompatActivity?.setSupportActionBar((binding as HomeTabsBinding).contentBinding.toolbar)
        appCompatActivity?.supportActionBar?.setDisplayShowTitleEnabled(false)

        (binding as HomeTabsBinding).contentBinding.imageView.setOnClickListener(H5PlayClickListener(this))
        (binding as HomeTabsBinding).contentBinding.settingButton.setOnClickListener(HelpClickListener(this))

        // Clearing first means that recreating the view does not duplicate the four entries.
        faceItems.clear()
        faceItems.add(FaceRequest(FaceType.BACK_CHILDHOOD, R.drawable.magic_camera_home_back_childhood_icon, FaceType.BACK_CHILDHOOD.value, StringCodec.decode(byteArrayOf(), 32)))
        faceItems.add(FaceRequest(FaceType.SWAP_GENDER, R.drawable.magic_camera_home_gender_icon, FaceType.SWAP_GENDER.value, StringCodec.decode(byteArrayOf(), 216)))
        faceItems.add(FaceRequest(FaceType.CARTOON, R.drawable.magic_camera_home_cartoon_icon, FaceType.CARTOON.value, oOooo0Oo.ooOo0o00(byteArrayOf(), 66)))
        faceItems.add(FaceRequest(FaceType.AGE_CHANGE, R.drawable.magic_camera_home_ageing_icon, FaceType.AGE_CHANGE.value, oOooo0Oo.ooOo0o00(byteArrayOf(), 184)))
        faceAdapter = MagicItemHomeAdapter(faceItems)


        (binding as HomeTabsBinding).contentBinding.cameraList.adapter = faceAdapter
        // GridLayoutManager with span count 2 lays out the four entries as two rows of two.
        if (isAdded) {
            (binding as HomeTabsBinding).contentBinding.cameraList.layoutManager = GridLayoutManager(requireContext(), 2)
        }
        // Example: clicks at 5000, 5600 and 6500 ms with lastClickTime at 0. Only the first goes
        // through, since 5000 is above 1000. The second is 600 ms after it and is dropped. The
        // third is 900 ms after the dropped one and is also dropped, because lastClickTime is
        // updated on every click.
        faceAdapter.setOnItemClickListener { _, _, position ->
            val currentTime = System.currentTimeMillis()
            // ignore clicks that follow the previous one within a second
            if (currentTime - lastClickTime > 1000) {
                // The position indexes faceItems directly, so the list has to stay the same as the
                // one given to the adapter.
                val faceItem = faceItems[position]
                val faceType = faceItem.type
                // Stores the chosen type in FaceTypeStore before navigating, so the next screen
                // can read it.
                FaceTypeStore.setFaceType(faceType)

                AppLog.logger().log(oOooo0Oo.ooOo0o00(byteArrayOf(), 186) + faceType)
                // report which effect was picked
                when (faceType.ordinal) {
                    // The event name is picked by the enum ordinal, not by list position; ordinals
                    // above 3 report no event.
                    0 -> EventTracker.onEvent(StringCodec.decode(byteArrayOf(), 5))
                    1 -> EventTracker.onEvent(StringCodec.decode(byteArrayOf(), 232))
                    2 -> EventTracker.onEvent(StringCodec.decode(byteArrayOf(), 115))
                    3 -> EventTracker.onEvent(StringCodec.decode(byteArrayOf(), 20))
                }
                // Navigates by route; the effect itself is passed only through FaceTypeStore.
                ARouter.getInstance().build(oOooo0Oo.ooOo0o00(byteArrayOf(), 253)).navigation()
            }
            // Runs even when the click was ignored, so a steady stream of clicks less than a
            // second apart never gets through.
            lastClickTime = currentTime
        }

        (binding as HomeTabsBinding).mViewModel.fenriZaRedImage.visibility = View.GONE
        (binding as HomeTabsBinding).mViewModel.fenriZaRedImage.setDebouncedClickListener {
            // The event is reported before the host activity check, so it is logged even when no
            // H5Play is found.
            EventTracker.onEvent(oOooo0Oo.ooOo0o00(byteArrayOf(), 38))
            val hostActivity = activity
            if ((hostActivity as? Activity) != null) {
                // ServiceLocator may return null, and the cast to a nullable type lets the null
                // check below skip the call.
                val play = ServiceLocator.lookup(StringCodec.decode(byteArrayOf(), 163)) as H5Play?
                if (play != null) {
                    // 获取Activity Context
                    play.isPlayable(requireContext())
                }
            }
        }

    }

    override fun inflateBinding(inflater: LayoutInflater?, container: ViewGroup?): HomeTabsBinding {
        // Inflates with attachToRoot false; the view is returned and added to the container by the
        // fragment machinery.
        return DataBindingUtil.inflate(inflater!!, R.layout.magic_fragment_main, container, false)
    }

    /**
     * Left empty on purpose.
     */
    override fun onPageShown() {
    }

    override fun onFirstResume() {
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Order matters: super inflates the binding, setupToolbar fills it, and only then are
     * observers and listeners attached.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        setupToolbar()
        AppLog.logger().log(StringCodec.decode(byteArrayOf(), 172))
        val appBarContent = (binding as HomeTabsBinding).contentContainer
        val params = appBarContent.layoutParams as AppBarLayout.LayoutParams
        // SCROLL_FLAG_NO_SCROLL keeps this content fixed in the AppBarLayout instead of collapsing
        // on scroll.
        params.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL
        // Observing with the view lifecycle owner removes these observers when the view is
        // destroyed, so a recreated view gets fresh observers.
        getViewModel2().resultLiveData.observe(getViewLifecycleOwner(), ToolbarScrollObserver(this))
        getViewModel2().typesLiveData.observe(getViewLifecycleOwner(), TabsSetupObserver(this))
        (binding as HomeTabsBinding).tabLayout.addOnTabSelectedListener(FenriZaTabListener(this))
        (binding as HomeTabsBinding).backButton.setOnClickListener(ScrollToTopClickListener(this))
        val actionText = (binding as HomeTabsBinding).contentBinding.moreText
        // The more text uses the debounced click helper, unlike the toolbar buttons set in
        // setupToolbar.
        actionText.setDebouncedClickListener(ViewClickLauncher)
        return view
    }
    /**
     * Not assigned in this class.
     */
    lateinit var pagerAdapter: FragmentStateAdapter
    override fun onResume() {
        super.onResume()
        AppLog.logger().log(StringCodec.decode(byteArrayOf(), 80))
        // Registered with the fragment as lifecycle owner, on every resume.
        getViewModel2().uiEvents.observe(this) {
            when (it) {
                is ShowLoading -> {
                    AppLog.logger().log(StringCodec.decode(byteArrayOf(), 194))
                    (binding as HomeTabsBinding).loadingView.visibility = View.VISIBLE
                    (binding as HomeTabsBinding).titleText.visibility = View.VISIBLE
                }
                is HideLoading -> {
                    AppLog.logger().log(StringCodec.decode(byteArrayOf(), 46))
                    (binding as HomeTabsBinding).loadingView.visibility = View.GONE
                    (binding as HomeTabsBinding).titleText.visibility = View.GONE
                }
                is MessageEvent -> {
                    AppLog.logger().log(oOooo0Oo.ooOo0o00(byteArrayOf(), 1))
                    (binding as HomeTabsBinding).loadingView.visibility = View.VISIBLE
                    (binding as HomeTabsBinding).titleText.visibility = View.VISIBLE
                    // A MessageEvent shows the loading views and also empties itemList.
                    itemList.clear()
                }
                else -> { }
            }
        }
        // Shared MMKV instance from MmkvStore.
        val sp = MmkvStore.instance.mmkv
        // show the home dialog once the stored count reaches two
        if (sp.decodeLong(StringCodec.decode(byteArrayOf(), 73), 0L) >= 2L) {
            // decodeLong falls back to 0 when the key is missing, so there is no dialog then. A
            // stored 1 also shows none, while 2 or more shows it on every resume.
            AppLog.logger().log(StringCodec.decode(byteArrayOf(), 97))
            val dialog = CameraHomeAdDialog()
            // Shown with the parent fragment manager, which is the one that holds this fragment.
            dialog.show(getParentFragmentManager(), StringCodec.decode(byteArrayOf(), 223))
        }
    }

    /**
     * Both branches set the same text and size; only the weight, colour and background drawable
     * mark the selected state.
     */
    fun updateTabView(tab: TabLayout.Tab?, selected: Boolean) {
        // Takes the TextView from the tag of the tab's custom view, not from the custom view
        // itself.
        val textView = tab?.customView?.tag as TextView
        if (selected) {
            textView.text = tab?.text.toString()
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20.toFloat())
            textView.setTextColor(Color.parseColor(oOooo0Oo.ooOo0o00(byteArrayOf(), 191)))
            textView.typeface = Typeface.DEFAULT_BOLD
            textView.background = ContextCompat.getDrawable(requireContext(), R.drawable.select_tab_yes)
        } else {
            textView.text = tab?.text.toString()
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20.toFloat())
            textView.typeface = Typeface.DEFAULT
            textView.setTextColor(Color.parseColor(oOooo0Oo.ooOo0o00(byteArrayOf(), 67)))
            textView.background = ContextCompat.getDrawable(requireContext(), R.drawable.select_tab_no)
        }
    }

}
