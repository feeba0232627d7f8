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
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import app.dialog.NetworkDialogHelper
import app.ui.base3.BaseBindingFragment
import app.ui.base3.BaseViewModel
import app.ui.base3.HideLoading
import app.ui.base3.MessageEvent
import app.ui.base3.ShowLoading
import com.app.modules.common.camera.FaceTypeHolder
import com.app.modules.common.dialog.HomeDialog
import app.logging.Log2 as AppLog
import com.app.modules.common.store.PipeStore
import app.camera.result.ChangeBgMainViewModel
import com.app.modules.magiccamera.R
import camera.capture.FaceRequest
import app.camera.databinding.HomeTabsBinding
import fenriza.adapter.MagicItemHomeAdapter
import com.app.modules.magiccamera.ui.home.ActionClickListener
import com.app.modules.magiccamera.ui.home.LeftIconClickListener
import com.app.modules.magiccamera.ui.home.ResultObserver
import com.app.modules.magiccamera.ui.home.RightButtonClickListener
import com.app.modules.magiccamera.ui.home.TabItem
import com.app.modules.magiccamera.ui.home.TabSelectedListener
import app.fenriza.ui.tabs.TabsSetupObserver
import com.app.modules.magiccamera.ui.home.TitleClickAction
import app.base.di.AppComponentHolder as ComponentHolder
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.mc.cpyr.lib_camera.FaceType
import app.util.codec.StringCodec
import app.links.ServiceLocator
import app.lifecycle.support.EventDispatcher as EventTracker
import com.tz.gg.pipe.h5.H5Play
import app.permission.ui.setDebouncedClickListener
import util.display.DisplayUtils

@Route(path = "/magic/camera/home")
class FenriZaFragment : BaseBindingFragment() {
    lateinit var faceAdapter: MagicItemHomeAdapter
    var lastClickTime = 0L
    override fun getViewModel(): BaseViewModel {
        return getViewModel2()
    }

    private val viewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())[ChangeBgMainViewModel::class.java]
    }
    private val itemList by lazy { mutableListOf<TabItem>() }
    private val faceItems = mutableListOf<FaceRequest>()

    private val presenter by lazy {
        NetworkDialogHelper(this)
    }
    fun getViewModel2(): ChangeBgMainViewModel = viewModel


    fun getItemList(): MutableList<TabItem> {
        return itemList
    }
    companion object {
        const val DEFAULT_INDEX = 0
    }

    var tabIndex = DEFAULT_INDEX

    override fun setupToolbar() {
        AppLog.logger().log(oOooo0Oo.ooOo0o00(byteArrayOf(), 31))
        val logger = AppLog.logger()
        logger.log(oOooo0Oo.ooOo0o00(byteArrayOf(), 132) + ComponentHolder.baseAppComponent.context().packageName)
        if (ComponentHolder.baseAppComponent.context().packageName == StringCodec.decode(byteArrayOf(), 146)) {
            (binding as HomeTabsBinding).toolbarLayout.actionText.visibility = View.GONE
            (binding as HomeTabsBinding).toolbarLayout.leftIcon.visibility = View.INVISIBLE
            (binding as HomeTabsBinding).toolbarLayout.titleText.text = oOooo0Oo.ooOo0o00(byteArrayOf(), 94)
        }
        val toolbar = (binding as HomeTabsBinding).toolbarLayout.toolbar
        toolbar.setBackgroundColor(toolbar.context.resources.getColor(R.color.white))
        if (isAdded) {
            val toolbarView = (binding as HomeTabsBinding).toolbarLayout.toolbar
            val padding = DisplayUtils.dp2px(requireContext(), 8)
            toolbarView.setPadding(padding, toolbarView.paddingTop, toolbarView.paddingRight, toolbarView.paddingBottom)
        }
        val appCompatActivity = requireActivity() as? AppCompatActivity
        appCompatActivity?.setSupportActionBar((binding as HomeTabsBinding).toolbarLayout.toolbar)
        appCompatActivity?.supportActionBar?.setDisplayShowTitleEnabled(false)

        (binding as HomeTabsBinding).toolbarLayout.leftIcon.setOnClickListener(LeftIconClickListener(this))
        (binding as HomeTabsBinding).toolbarLayout.rightButton.setOnClickListener(RightButtonClickListener(this))

        faceItems.add(FaceRequest(FaceType.BACK_CHILDHOOD, R.drawable.magic_camera_home_back_childhood_icon, FaceType.BACK_CHILDHOOD.value, StringCodec.decode(byteArrayOf(), 32)))
        faceItems.add(FaceRequest(FaceType.SWAP_GENDER, R.drawable.magic_camera_home_gender_icon, FaceType.SWAP_GENDER.value, StringCodec.decode(byteArrayOf(), 216)))
        faceItems.add(FaceRequest(FaceType.CARTOON, R.drawable.magic_camera_home_cartoon_icon, FaceType.CARTOON.value, oOooo0Oo.ooOo0o00(byteArrayOf(), 66)))
        faceItems.add(FaceRequest(FaceType.AGE_CHANGE, R.drawable.magic_camera_home_ageing_icon, FaceType.AGE_CHANGE.value, oOooo0Oo.ooOo0o00(byteArrayOf(), 184)))
        faceAdapter = MagicItemHomeAdapter(faceItems)


        (binding as HomeTabsBinding).toolbarLayout.recyclerView.adapter = faceAdapter
        if (isAdded) {
            (binding as HomeTabsBinding).toolbarLayout.recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        }
        faceAdapter.setOnItemClickListener { _, _, position ->
            val currentTime = System.currentTimeMillis()
            // ignore clicks that follow the previous one within a second
            if (currentTime - lastClickTime > 1000) {
                val faceItem = faceItems[position]
                val faceType = faceItem.type
                FaceTypeHolder.update(faceType)

                AppLog.logger().log(oOooo0Oo.ooOo0o00(byteArrayOf(), 186) + faceType)
                // report which effect was picked
                when (faceType.ordinal) {
                    0 -> EventTracker.onEvent(StringCodec.decode(byteArrayOf(), 5))
                    1 -> EventTracker.onEvent(StringCodec.decode(byteArrayOf(), 232))
                    2 -> EventTracker.onEvent(StringCodec.decode(byteArrayOf(), 115))
                    3 -> EventTracker.onEvent(StringCodec.decode(byteArrayOf(), 20))
                }
                ARouter.getInstance().build(oOooo0Oo.ooOo0o00(byteArrayOf(), 253)).navigation()
            }
            lastClickTime = currentTime
        }

        (binding as HomeTabsBinding).bottomBar.playIcon.visibility = View.GONE
        (binding as HomeTabsBinding).bottomBar.playIcon.setDebouncedClickListener {
            EventTracker.onEvent(oOooo0Oo.ooOo0o00(byteArrayOf(), 38))
            val hostActivity = activity
            if ((hostActivity as? Activity) != null) {
                val play = ServiceLocator.lookup(StringCodec.decode(byteArrayOf(), 163)) as H5Play?
                if (play != null) {
                    // 获取Activity Context
                    play.isPlayable(requireContext())
                }
            }
        }

    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return HomeTabsBinding.inflate(inflater, container, false)
    }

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

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        AppLog.logger().log(StringCodec.decode(byteArrayOf(), 172))
        val appBarContent = (binding as HomeTabsBinding).appBarContent
        val params = appBarContent.layoutParams as AppBarLayout.LayoutParams
        params.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL
        getViewModel2().resultLiveData.observe(getViewLifecycleOwner(), ResultObserver(this))
        getViewModel2().typesLiveData.observe(getViewLifecycleOwner(), TabsSetupObserver(this))
        (binding as HomeTabsBinding).tabLayout.addOnTabSelectedListener(TabSelectedListener(this))
        (binding as HomeTabsBinding).btnAction.setOnClickListener(ActionClickListener(this))
        val actionText = (binding as HomeTabsBinding).toolbarLayout.actionText
        actionText.setDebouncedClickListener(TitleClickAction)
        return view
    }
    private lateinit var pagerAdapter: FragmentStateAdapter
    override fun onResume() {
        super.onResume()
        AppLog.logger().log(StringCodec.decode(byteArrayOf(), 80))
        getViewModel2().uiEvents.observe(this) {
            when (it) {
                is ShowLoading -> {
                    AppLog.logger().log(StringCodec.decode(byteArrayOf(), 194))
                    (binding as HomeTabsBinding).progressBar.visibility = View.VISIBLE
                    (binding as HomeTabsBinding).loadingText.visibility = View.VISIBLE
                }
                is HideLoading -> {
                    AppLog.logger().log(StringCodec.decode(byteArrayOf(), 46))
                    (binding as HomeTabsBinding).progressBar.visibility = View.GONE
                    (binding as HomeTabsBinding).loadingText.visibility = View.GONE
                }
                is MessageEvent -> {
                    AppLog.logger().log(oOooo0Oo.ooOo0o00(byteArrayOf(), 1))
                    (binding as HomeTabsBinding).progressBar.visibility = View.VISIBLE
                    (binding as HomeTabsBinding).loadingText.visibility = View.VISIBLE
                    getItemList().clear()
                }
                else -> { }
            }
        }
        val sp = PipeStore.instance.mmkv
        // show the home dialog once the stored count reaches two
        if (sp.decodeLong(StringCodec.decode(byteArrayOf(), 73), 0L) >= 2L) {
            AppLog.logger().log(StringCodec.decode(byteArrayOf(), 97))
            val dialog = HomeDialog()
            dialog.show(getParentFragmentManager(), StringCodec.decode(byteArrayOf(), 223))
        }
    }

    fun updateTabView(tab: TabLayout.Tab?, selected: Boolean) {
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
