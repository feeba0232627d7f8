/*
 * Shows one group's pictures in a two-column vertical staggered grid. When the view is created it
 * reads the group name from the arguments and observes two sources: the activity-wide result data
 * and this fragment's own result list. It then sets up the adapter and pauses or resumes Glide
 * loading as scrolling starts and stops. Tapping an item opens a routed screen with the tapped
 * position and the whole result list.
 */
package app.background.tabs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.ui.base3.BaseBindingFragment
import app.ui.wallpaper.adapter.ImageCardAdapter
import app.session.storage.AnalyticsReporter
import app.ui.finger.view.SpacingItemDecoration
import app.camera.model.AccountRecord
import app.background.module.data.statistics.ClickTracker
import app.camera.result.ChangeBgMainViewModel
import app.camera.result.ResultPicGrouper
import app.ui.background.layout.databinding.RecyclerBinding
import app.util.codec.ByteStringDecryptor
import app.lifecycle.support.EventDispatcher
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import app.util.codec.TextDecoder

class ThumbnailListFragment(): BaseBindingFragment<RecyclerBinding>() {
	lateinit var adapter: ImageCardAdapter

	private var groupName: String? = ""

	/**
	 * Scoped to this fragment, so each tab instance gets its own ResultPicGrouper.
	 */
	override val viewModel: ResultPicGrouper by lazy {
		ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())[ResultPicGrouper::class.java]
	}

	/**
	 * Scoped to the activity, so every fragment in it shares one ChangeBgMainViewModel; it needs
	 * an attached activity on first access.
	 */
	private val activityViewModel by lazy {
		ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())[ChangeBgMainViewModel::class.java]
	}

	override fun inflateBinding(inflater: LayoutInflater?, parent: ViewGroup?): RecyclerBinding {
		// The view is not attached here; the fragment manager adds it later.
		return RecyclerBinding.inflate(inflater!!, parent, false)
	}

	private var items: MutableList<AccountRecord> = ArrayList()
	fun getThumbnailViewModel(): ResultPicGrouper {
		return viewModel
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// The arguments must carry the group name, or the `!!` uses below throw.
		groupName = arguments?.getString(TextDecoder.decode(byteArrayOf(), 117))
		AnalyticsReporter.reportScreenEvent(TextDecoder.decode(byteArrayOf(), 103) + groupName!!)

		// Passes this fragment and its group name so the activity-wide results can be handled for
		// this tab.
		activityViewModel.resultLiveData.observe(this, BgConfigObserver<app.config.model.ImageList>(this, groupName!!))

		getThumbnailViewModel().resultList.observe(this, AdapterListObserver(this))
		// LiveData delivers values only once the owner is started, after onViewCreated returns, so
		// the lateinit adapter is already set.
		adapter = ImageCardAdapter(items)
		binding.recycleView.adapter = adapter
		binding.recycleView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
		// With no animator, list updates show without add, remove or change animations.
		binding.recycleView.itemAnimator = null
		// Adds the 10-unit spacing only when none exists, so repeated setup does not double the
		// gaps.
		if (binding.recycleView.itemDecorationCount == 0) {
			binding.recycleView.addItemDecoration(SpacingItemDecoration(10))
		}
		// Image loading is paused while the list scrolls and resumed once it stops
		binding.recycleView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
			override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
				super.onScrollStateChanged(recyclerView, newState)
				// Loading is paused in every non-idle state, both dragging and settling.
				if (newState == RecyclerView.SCROLL_STATE_IDLE) {
					Glide.with(this@ThumbnailListFragment).resumeRequests()
					AnalyticsReporter.reportScreenEvent(ByteStringDecryptor.decrypt(byteArrayOf(), 197))
				} else {
					Glide.with(this@ThumbnailListFragment).pauseRequests()
					AnalyticsReporter.reportScreenEvent(TextDecoder.decode(byteArrayOf(), 0))
				}
			}
		})
		adapter.setOnItemClickListener { _, _, position ->
			ClickTracker.track()
			EventDispatcher.dispatch(
				TextDecoder.decode(byteArrayOf(), 185),
				mapOf(ByteStringDecryptor.decrypt(byteArrayOf(), 145) to groupName!!)
			)
			// The position indexes the list passed alongside it, and the cast throws if that value
			// is null or not an ArrayList.
			ARouter.getInstance()
				.build(ByteStringDecryptor.decrypt(byteArrayOf(), 92))
				.withInt(ByteStringDecryptor.decrypt(byteArrayOf(), 128),position)
				.withParcelableArrayList(TextDecoder.decode(byteArrayOf(), 71), getThumbnailViewModel().resultList.value as ArrayList<AccountRecord>)
				.navigation()
		}
	}


	override fun onPageShown() {
	}

	fun onPageHidden() {

	}

	override fun onDestroyView() {
		super.onDestroyView()
	}

	companion object {
		init {
			ByteStringDecryptor.decrypt(byteArrayOf(), 95)
		}
	}
}
