/*
 * Shows a two-page video cleanup screen: a ViewPager of two media list pages tied to a TabLayout
 * with custom tab views, plus two buttons that act on the items held by the shared selection
 * manager. The clean button reports an event and opens a confirm dialog, and its accept callback
 * shows a loading view the user cannot dismiss and refreshes the pager. The quick clean button
 * skips the dialog and queues three suspend steps that delete the files, change the loading text
 * and close it. The view model is scoped to the activity; its cleanState hides the loading view
 * and its counter picks the value each event reports.
 */
package com.vellafen.module.cyleLor

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import app.base.context.getAppContext
import com.cleanup.base.ui.mvvm.BaseMvvmFragment
import com.cleanup.file.util.FileDeleteHelper
import com.vellafen.module.widget.dialog.NormalDialogFragment as CleanDialog
import app.ui.common.DialogHelper as CleanHelper
import app.selection.SelectionManager as MediaSelectManager
import app.cleanup.ui.widget.TabPagerAdapter as CleanPagerAdapter
import app.cleanup.ui.widget.CleanupTabView as CleanTabView
import app.lifecycle.support.EventDispatcher as EventReporter
import app.media.clean.ui.CleanMediaFragment as MediaListFragment
import app.media.clean.ui.CleanResultAction
import app.media.clean.ui.CompleteStatusLambda
import app.media.clean.ui.ListEmptyObserver
import app.media.clean.ui.SetMode1Action
import app.media.clean.ui.VideoCleanResultAction
import app.home.viewmodel.HomeViewModel as VideoCleanViewModel
import com.cleanup.module.R
import com.cleanup.module.databinding.CleanupFragmentVideoCleanBinding
import app.base.timeout.SuspendAction as StepRunner
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.ArrayList
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class VideoCleanFragment : BaseMvvmFragment<VideoCleanViewModel, CleanupFragmentVideoCleanBinding>() {
    private lateinit var cleanDialog: CleanDialog
    var pageState: (() -> Unit)? = null
    private var pendingAction: Runnable? = null
    private val tabItems: MutableList<CleanTabView> = ArrayList<CleanTabView>()
    private val cleanHelper = CleanHelper()

    /**
     * Passing requireActivity() as the owner scopes the view model to the activity, so other
     * fragments there that ask for the same class get the same instance.
     */
    override fun createViewModel(): VideoCleanViewModel {
        return ViewModelProvider(requireActivity(), VideoCleanViewModel.Factory()).get(VideoCleanViewModel::class.java)
    }

    override fun onViewBound() {
        // Each selection change goes to a ListEmptyObserver bound to this fragment, and the latest
        // action the manager posts is kept in pendingAction.
        MediaSelectManager.getInstance().selectionLiveData.observe(this, ListEmptyObserver(this))
        MediaSelectManager.getInstance().actionLiveData.observe(this) { action: Runnable? ->
            pendingAction = action
        }
        // Null values are skipped and false hides the loading view; true leaves the loading view
        // on screen.
        viewModel.cleanState.observe(this) { confirm: Boolean? ->
            if (confirm == null) {
                return@observe
            }
            if (!confirm) {
                hideLoading()
            }
        }
    }

    override fun initView() {
        val fragments: MutableList<Fragment> = ArrayList<Fragment>()
        // The first page lists the primary types with the flag set to true, and the second page
        // lists the secondary types with the flag set to false.
        fragments.add(MediaListFragment.newInstance(cleanHelper.getPrimaryTypes(), true,
            O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 181)))
        fragments.add(MediaListFragment.newInstance(cleanHelper.getSecondaryTypes(), false,
            O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 22)))
        val activity = requireActivity()
        val fm = activity.supportFragmentManager
        binding.viewPager.adapter = CleanPagerAdapter(fragments, fm)
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                binding.tabLayout.getTabAt(position)?.select()
            }
        })
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.customView?.isSelected = true
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.isSelected = false
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        // setupWithViewPager rebuilds the tabs from the adapter, so the custom views are set
        // afterwards in the loop below; set earlier, they would be replaced.
        binding.tabLayout.setupWithViewPager(binding.viewPager)

        // With no adapter the count is 0 and the loop below sets nothing.
        val count = binding.viewPager.adapter?.count ?: 0
        // tabItems is indexed by tab position, so the first view added here goes on the first
        // page's tab and the second on the second.
        tabItems.add(cleanHelper.buildTabView(
            oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 158),
            cleanHelper.createTabItems(SetMode1Action(this), VideoCleanResultAction(this))))
        tabItems.add(cleanHelper.buildTabView(
            oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 61),
            cleanHelper.createFilterItems(CleanResultAction(this), CompleteStatusLambda(this))))
        // Every index below count must exist in tabItems: two pages and two views give i = 0 and
        // 1.
        for (i in 0 until count) {
            binding.tabLayout.getTabAt(i)?.setCustomView(tabItems[i])
        }
        binding.viewPager.offscreenPageLimit = 2
        // DEFAULT_MODE is 0, so the screen opens on the first page.
        binding.viewPager.currentItem = DEFAULT_MODE
        binding.btnClean.setOnClickListener {
            val selectItems = MediaSelectManager.getInstance().selectedList
            // With nothing selected the click does nothing: no event is reported and no dialog
            // opens.
            if (selectItems.isEmpty()) {
                return@setOnClickListener
            }
            val mode = viewModel.counter
            // The second value follows viewModel.counter: 2 and 4 each pick their own value, and
            // any other count, such as 3, falls to the last one. The same choice is repeated in
            // both dialog callbacks.
            EventReporter.report(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 42),
                if (mode == 2) O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 175) else if (mode ==
                    4) O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 70)
                else oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 25))
            // The first lambda runs when the user accepts the dialog; the second only reports an
            // event.
            cleanHelper.showConfirmDialog(
                requireActivity(),
                selectItems,
                {
                    EventReporter.report(oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 214),
                        if (viewModel.counter == 2) O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 175) else if (viewModel
                                .counter == 4
                        )
                            O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 70)
                        else
                            oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 25))
                    showLoading(oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 151))
                    // The loading view cannot be dismissed here; it goes away when cleanState
                    // posts false.
                    setLoadingCancelable(false)
                    // The refresh runnable replaces any action stored by the selection observer
                    // and also runs at once, so the pages refresh as soon as the user confirms.
                    pendingAction = Runnable {
                        binding.viewPager.adapter?.notifyDataSetChanged()
                    }.also {
                        it.run()
                    }
                },
                {
                    EventReporter.report(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 96),
                        if (viewModel.counter == 2) O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 175) else if (viewModel
                                .counter == 4
                        )
                            O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 70)
                        else
                            oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 25))
                },
                oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 255)
            )
        }
        binding.btnQuickClean.setOnClickListener {
            val selectItems = MediaSelectManager.getInstance().selectedList
            if (selectItems.isEmpty()) {
                return@setOnClickListener
            }
            val mode = viewModel.counter
            EventReporter.report(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 226),
                if (mode == 2) O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 175) else if (mode ==
                    4) O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 70)
                else oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 25))
            showLoading(oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 178))
            setLoadingCancelable(false)
            // The steps are added in this order before start() is called.
            val runner = StepRunner(null)
            // Step 1: delete the selected files in the background, then wait a moment
            runner.addStep(object : StepRunner.Step() {
                // suspendCoroutine keeps the step suspended until stepContinuation.resume(true) is
                // called, so each step must reach that call or the runner waits forever.
                override suspend fun runStep(): Boolean = suspendCoroutine { continuation ->
                    val stepContinuation = StepRunner.StepContinuation(continuation)
                    // Deletion runs on the IO dispatcher to keep file work off the main thread;
                    // each selected item needs a non-null path, because path!! throws on null.
                    fragmentScope.launch(Dispatchers.IO) {
                        for (item in selectItems) {
                            FileDeleteHelper().delete(getAppContext(), item.path!!)
                        }
                        // The 2-second wait after the deletes, plus the 1-second wait in step 2,
                        // keeps the loading view up for at least 3 seconds in all.
                        delay(2000L)
                        stepContinuation.resume(true)
                    }
                }
            })
            // Step 2: update the loading text on the main thread, then wait a moment
            runner.addStep(object : StepRunner.Step() {
                override suspend fun runStep(): Boolean = suspendCoroutine { continuation ->
                    val stepContinuation = StepRunner.StepContinuation(continuation)
                    fragmentScope.launch {
                        // The text change is forced onto the main thread whatever dispatcher
                        // fragmentScope uses, since it touches the view.
                        withContext(Dispatchers.Main) {
                            showLoading(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 93))
                        }
                        delay(1000L)
                        stepContinuation.resume(true)
                    }
                }
            })
            // Step 3: close the loading view
            runner.addStep(object : StepRunner.Step() {
                override suspend fun runStep(): Boolean = suspendCoroutine { continuation ->
                    val stepContinuation = StepRunner.StepContinuation(continuation)
                    // The last step hides the loading view and resumes at once, with no delay.
                    hideLoading()
                    stepContinuation.resume(true)
                }
            })
            // lifecycleScope is cancelled when the fragment is destroyed, and any runner still in
            // progress is cancelled with it.
            lifecycleScope.launch {
                runner.start()
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.cleanup_fragment_video_clean
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun setupDialogViews() {
    }

    companion object {
       const val DEFAULT_MODE = 0;

        /** The page's view model, as its actions read it. */
        @JvmStatic
        fun getViewModel(fragment: VideoCleanFragment): VideoCleanViewModel = fragment.viewModel
    }
}
