/*
 * Hosts one cleanup screen whose behaviour depends on a clean type read from the fragment
 * arguments, where types 2 and 4 each get their own scan task and package check. initView builds
 * three panels in order: a header, a section with three file categories and a panel of recommended
 * scenes. It then creates the scan task and hands off to requestPermissions. That method looks for
 * a type-specific package among the installed non-system apps. If the package is found, the scan
 * task is reported and queued; if it is not, the header is reset and the recommendation panel is
 * shown instead of the section. Item updates posted on EventBus reach the section while the view
 * exists.
 */
package com.vellafen.module.tx

import androidx.lifecycle.ViewModelProvider

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.util.Log
import android.view.View

import com.airbnb.lottie.LottieDrawable
import com.alibaba.android.arouter.facade.annotation.Route
import com.vellafen.sceneslib.manager.scenes.ScenesManager

import app.base.di.AppComponentHolder
import app.common.utils.text.parser.number.NumberListParser
import app.module.base.ui.fragment.BaseBindingFragment
import app.clean.tx.fragment.listener.CleanInfoObserver as CleanStateObserver
import app.clean.tx.fragment.listener.ExpandPanelLambda as HeaderCallback
import app.clean.tx.fragment.listener.ScanResultCallback as ScanCallback
import app.clean.tx.fragment.listener.CleanStartLambda as SectionActionCallback
import app.clean.tx.fragment.listener.ToggleItemLambda as SectionItemCallback
import app.clean.tx.fragment.listener.CleanItemClickHandler as SectionResultCallback
import app.clean.tx.fragment.listener.TxCleanObserver as TaskResultObserver
import app.module.clean.event.CleanItemEvent
import app.clean.ui.header.CleanHeaderHolder
import app.clean.ui.header.CleanupRecommendHolder
import app.clean.ui.header.CleanupSectionView
import app.clean.ui.header.ToolbarBackListener
import app.model2.Node as ItemHolder
import app.module.clean.stat.log.ScanSessionLogger
import app.home.viewmodel.ListViewModel
import app.module.cleanup.R
import app.ui.databinding2.FrameRelativeBinding
import ad.callback.FileEntry
import app.junk.executor.ScanSession as ScanTask
import app.junk.core.executor.client.ClientFactory as ScanSession
import app.junk.core.executor.store.RequestStore
import com.vellafen.sceneslib.manager.scenes.SceneData as ScenesInfo
import app.lifecycle.support.EventDispatcher as EventReporter

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Registered under this path so the router can create the fragment by name instead of by class.
 */
@Route(path = "/mc/fragment/TX_CLEAN")
class TxCleanFragment : BaseBindingFragment<FrameRelativeBinding, ListViewModel>() {
    companion object {
        @JvmField
        val SENTINEL_RELAY = 0

        @JvmField
        val SENTINEL_ZERO = 0

        /**
         * Runs once, when the class is first loaded, before any instance is created.
         */
        init {
            O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 117)
            O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 19)
        }
    }

    /**
     * These three panels are set only in initView, so reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var cleanController: CleanHeaderHolder
    lateinit var presenter: CleanupSectionView
    lateinit var scanView: CleanupRecommendHolder

    /** The junk section, under the name the scan observer reads. */
    val sectionView: CleanupSectionView
        get() = presenter
    /**
     * Null unless cleanType is 2 or 4, so for every other type no result is observed and nothing
     * is queued.
     */
    @JvmField
    var sceneLoader: ScanTask? = null
    /**
     * Defaults to 2 when the arguments are missing or lack the key, so the first scan branch is
     * taken.
     */
    @JvmField
    var cleanType: Int = 2

    @JvmField
    var cleanItems = ArrayList<FileEntry>()

    override fun getLayoutId() = R.layout.cleanup_fragment_tencent_clean

    override fun initData() {

    }

    override fun initObserver() {

    }

    override fun initView() {
        // Read before anything else, because the header, the section, the scene lookup and the
        // task choice all depend on this value.
        cleanType = arguments?.getInt(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 195)) ?: 2
        // EventBus throws when an already registered subscriber registers again, so the check
        // keeps a repeated initView from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // The header gets its animation config from the same type as the section, and the
        // not-installed branch of requestPermissions later reads it back.
        cleanController = CleanHeaderHolder(requireActivity(), cleanType, HeaderCallback(this))
            .also {
                it.animationAsset = TxUiHelper.getAnimConfig(cleanType)
            }
        // Clearing first keeps a recreated view from stacking a second header in the container.
        binding().headerLayout.removeAllViews()
        binding().headerLayout.addView(cleanController.itemView)

        // The section receives three callbacks wrapping this fragment, so user actions inside it
        // are routed back here.
        presenter = CleanupSectionView(
            requireActivity(),
            SectionActionCallback(this),
            SectionItemCallback(this),
            SectionResultCallback(this)
        )
        presenter.cleanType = cleanType
        binding().sectionLayout.addView(presenter.itemView)
        // Fixed category rows with ids 2, 3 and 4, using image, video and document icons, in that
        // display order.
        val view1 = ItemHolder(
            2, R.drawable.cleanup_icon_img,
            O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 248),
            O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 98)
        )
        val view2 = ItemHolder(
            3, R.drawable.cleanup_icon_video,
            oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 224),
            oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 242)
        )
        val view3 = ItemHolder(
            4, R.drawable.cleanup_icon_document,
            oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 239),
            oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 109)
        )
        presenter.detailAdapter.items = arrayListOf(view1, view2, view3)
        presenter.animationAsset = TxUiHelper.getAnimConfig(cleanType)
        scanView = CleanupRecommendHolder(requireActivity())
        binding().recommendLayout.addView(scanView.itemView)
        val key = cleanType
        // The current type doubles as the scene key, so its config decides what is recommended.
        val configBean = ScenesManager.getInstance().getScenes(key)
        val adConfig = ArrayList<ScenesInfo>()
        // Up to three recommended scenes listed by the current scene's config
        configBean?.let {
            // Only the first three parsed keys are kept, and keys with no scene are skipped. For
            // example, if the parser yields 5, 7, 9 and 11, only 5, 7 and 9 are looked up, and a
            // missing scene 7 leaves two entries.
            NumberListParser.parse(it.getRecommendConfig()).take(3)?.let { adsKeys ->
                adsKeys.forEach { s ->
                    val v = s.toInt()
                    ScenesManager.getInstance().getScenes(v)?.let {
                        adConfig.add(it)
                    }
                }
            }
        }

        // Bound even when the list is empty, which happens when the current scene has no config.
        scanView.bindScenes(scanView.sceneType, adConfig)

        // Tied to the fragment lifecycle, so updates stop once the fragment is destroyed.
        viewModel().cleanState.observe(this, CleanStateObserver(this))

        val loader = ScanCallback()
        // Type 2 creates the default task and type 4 the extended one, and both share the same
        // callback.
        when (cleanType) {
            2 -> {
                sceneLoader = ScanSession.createDefaultTask(loader)
            }
            4 -> {
                sceneLoader = ScanSession.createExtendedTask(loader)
            }
        }
        // Observed before requestPermissions may queue the task, so the observer is already
        // attached when the task is handed on.
        sceneLoader?.result?.observe(this@TxCleanFragment, TaskResultObserver(this))
        // Runs last because it reads sceneLoader and the header's animation config, both of which
        // must be set by this point.
        requestPermissions()
    }

    /**
     * Unregisters only if registered, so that CleanItemEvents stop reaching a section whose view
     * is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Delivered on the main thread because it changes section views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: CleanItemEvent) {
        presenter.updateItem(event.type, event.value)
    }

    /**
     * Despite its name, this method requests no permission. It checks whether a package is
     * installed, then either starts the scan or switches the screen to recommendations.
     */
    private fun requestPermissions() {
        // Reread from the arguments under a separate key, so this can replace the value set in
        // initView.
        cleanType = arguments?.getInt(
            oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 38)
        ) ?: 2
        val service = AppComponentHolder.baseAppComponent
        val context = service.getContext()

        // Installed apps other than this one that are not system apps
        val packages = mutableListOf<PackageInfo>().let {
            val manager = context.packageManager
            // Flags 0 requests basic package info, and the filter below drops entries whose
            // applicationInfo is null.
            val packages = manager.getInstalledPackages(0)
            packages.forEach { packageInfo ->
                val ai = packageInfo?.applicationInfo ?: return@forEach
                if (packageInfo.packageName != context.packageName) {
                    // Apps with FLAG_SYSTEM are excluded, so a preinstalled system copy of the
                    // target package does not count as installed.
                    val isSystemApp = (ai.flags and ApplicationInfo.FLAG_SYSTEM) != 0
                    if (!isSystemApp) {
                        it.add(packageInfo)
                    }
                }
            }
            it
        }

        // Stays false for types other than 2 and 4, which always leads to the recommendation
        // branch.
        var isInstalled = false
        when (cleanType) {
            2 -> {
                for (packageInfo in packages) {
                    if (packageInfo.packageName.equals(
                            oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 230)
                        )
                    ) {
                        isInstalled = true
                    }
                }
            }
            4 -> {
                for (packageInfo in packages) {
                    if (packageInfo.packageName.equals(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 52))) {
                        isInstalled = true
                    }
                }
            }
            else -> {
                /* no package to look for with other types */
            }
        }
        if (isInstalled) {
            // When sceneLoader is null, nothing happens here, not even the reset that the else
            // branch performs.
            sceneLoader?.let {
                Log.d(
                    O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 157),
                    O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 80)
                )
                // The label comes from the task's own info value, with a fallback for values other
                // than 2 and 4.
                val suffix = when (it.info) {
                    2 -> {
                        O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 175)
                    }
                    4 -> {
                        O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 70)
                    }
                    else -> {
                        oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 25)
                    }
                }
                val data = oo0OOoOo.oo0OOoOo.ooOOoO00.oOooo0Oo.oOooo0Oo.oOOoOOO0(byteArrayOf(), 115, suffix)
                // The same label is also stored under a second key in the data before it is
                // reported.
                data.put(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 123), suffix)
                val reporter = EventReporter.instance
                oo0OOoOo.oo0OOoOo.ooOOoO00.oOooo0Oo.oOooo0Oo.o0O00000(byteArrayOf(), 55, reporter, data)
                // The task is queued only after its event has been reported.
                RequestStore.getInstance().enqueue(it)
            }
        } else {
            val binding = cleanController.binding
            // Cancelling and setting progress to 0 returns the animation to its first frame. The
            // asset is loaded only when none is set, so later resets reuse it.
            binding.animationView.run {
                cancelAnimation()
                progress = 0f
                if (animation == null) {
                    repeatCount = LottieDrawable.INFINITE
                    repeatMode = LottieDrawable.RESTART
                    imageAssetsFolder = cleanController.animationAsset?.imageFolder
                    setAnimation(cleanController.animationAsset?.animationFile)
                }
            }
            binding.tipText.text = cleanController.animationAsset?.title
            binding.detailLayout.visibility = View.GONE
            binding.toolbarLayout.toolbar.apply {
                // The toolbar title is set from the header's mode rather than from cleanType, and
                // any other mode keeps the existing title.
                when (cleanController.mode) {
                    2 -> setTitle(
                        oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 169)
                    )
                    4 -> setTitle(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 120))
                }
                setNavigationOnClickListener(ToolbarBackListener(this))
            }

            // Swaps the section for the recommendation panel, so the user sees the scenes bound in
            // initView instead of scan categories.
            binding().recommendLayout.visibility = View.VISIBLE
            binding().sectionLayout.visibility = View.GONE
            ScanSessionLogger.log(
                O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 22),
                when (cleanType) {
                    2 -> O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 175)
                    4 -> O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 70)
                    else -> oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 25)
                }
            )
        }
    }

    /**
     * Scoped to this fragment's own store, so the model is kept across configuration changes but
     * is not shared with the activity.
     */
    override fun createViewModel(): ListViewModel {
        return ViewModelProvider(viewModelStore, ListViewModel.Factory()).get(ListViewModel::class.java)
    }

}
