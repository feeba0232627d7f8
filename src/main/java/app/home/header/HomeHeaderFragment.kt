/*
 * Runs one junk-file scan session and switches the home header between an idle layout and a result
 * layout that shows the found size. observeViewModel builds the ScanSession, observes its results
 * through HomeHeaderStateObserver and, after a permission check, either enqueues the session in
 * RequestStore or shows the idle layout. bindData and resetLayout switch between the two layouts
 * and share overlayView, animator and selectedIndex. Clicks on the banner, footer and title go to
 * one listener that branches on selectedIndex.
 */
package app.home.header

import android.content.pm.PackageManager
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.view.doOnLayout
import androidx.lifecycle.ViewModelProvider

import com.vellafen.baselib.view.anim.BaseAnimator
import com.vellafen.sceneslib.manager.scenes.ScenesManager

import app.base.context.getAppContext
import app.ui.base.binding.BaseBindingFragment
import app.permission.ui.setDebouncedClickAction
import app.permission.ui.RouterNavigator
import ad.callback.GroupSettings
import app.permission.ui.setDebouncedClickListener
import app.base.timeout.HandlerCache
import app.base.di.baseAppComponent
import app.util.format.SizeFormatter
import app.lifecycle.support.EventDispatcher
import app.guide.view.GuideView
import app.home.R
import app.resource.item.DetailBinding
import app.device.util.PermissionRequester
import ad.callback.FileEntry
import ad.callback.ItemGroup
import ad.callback.ListItem
import app.cleaner.core.AppCleaner
import app.junk.executor.ScanSession
import app.junk.core.executor.store.RequestStore
import app.storage.files2.JunkFileScanner
import app.util.codec.StringDecoder
import app.util.codec.CallHelper
import app.util.codec.TextCipher

class HomeHeaderFragment : BaseBindingFragment<DetailBinding, HomeHeaderViewModel>() {
    /**
     * Read by the click handlers through options.items; when it is null they work with an empty
     * list or a total of zero.
     */
    var model: GroupSettings? = null
    val guideView by lazy { GuideView() }
    /**
     * Holds the view returned by guideView.showAnimationOver, so that removeFromParent can take it
     * down before a new overlay is shown or when the layout resets.
     */
    var overlayView: View? = null
    var animator: BaseAnimator? = null
    /**
     * Chooses the clickListener branch: 102 and 101 are handled specially, and any other value,
     * including the initial -1, falls through to the permission-and-scan branch.
     */
    var selectedIndex: Int = -1
    var scanSession: ScanSession? = null
    override fun getLayoutId(): Int =
        R.layout.cleanup_fragment_home_header

    override fun createViewModel(): HomeHeaderViewModel {
        // Scoped to the activity, so every fragment of the same activity that asks for this class
        // gets the same instance.
        return ViewModelProvider(requireActivity(), HomeHeaderViewModelFactory()).get(HomeHeaderViewModel::class.java)
    }
    override fun observeViewModel() {
        // The session holds a single JunkFileScanner target, and its limit is 1.
        val targets = ArrayList<AppCleaner>()
        targets.add(JunkFileScanner())
        val builder = ScanSession.ScanSessionBuilder().apply {
            limit = 1
            items = targets
            callback = null
        }
        val session = ScanSession(builder)
        scanSession = session
        // The observer is given this fragment, so scan results can call back into it.
        session.results.observe(this, HomeHeaderStateObserver(this))
        EventDispatcher.instance.open(StringDecoder.decrypt(byteArrayOf(), 118))
        // post defers the permission check until likeButton's message queue runs it, and
        // requireActivity is called only at that point.
        binding.likeButton.post {
            val activity = requireActivity()
            // If the permission is granted, the existing session is enqueued. Otherwise the header
            // shows the idle layout with a prompt in the title.
            if (ContextCompat.checkSelfPermission(activity, StringDecoder.decrypt(byteArrayOf(), 106)) == PackageManager.PERMISSION_GRANTED) {
                scanSession?.let {
                    RequestStore.instance.enqueue(it)
                }
            } else {
                resetLayout()
                binding.titleView.text = TextCipher.decode(byteArrayOf(), 187)
            }
        }
    }
    fun bindData(data: ItemGroup?) {
        // A null group counts as size zero. For example, a totalSize of 0 sets selectedIndex to
        // -1, restores the idle layout and returns before anything is bound.
        val size = data?.totalSize ?: 0L
        if (size == 0L) {
            selectedIndex = -1
            resetLayout()
            return
        }
        binding.apply {
            headerLayout.visibility = View.GONE
            footerLayout.visibility = View.VISIBLE
            contentLayout.background = getAppContext().resources.getDrawable(R.drawable.img_home_top_red_bg, null)
            titleView.text = TextCipher.decode(byteArrayOf(), 138)
            titleView.setTextColor(Color.parseColor(StringDecoder.decrypt(byteArrayOf(), 64)))
            priceText.text = TextCipher.decode(byteArrayOf(), 234)
            // The size is split into a number and a unit and shown in two separate text views.
            actionText.text = SizeFormatter.formatSizeValue(size)
            nameText.text = SizeFormatter.formatSizeUnit(size)
        }
        animator?.cancel()
        // Waits until titleView has been measured, so the overlay is placed against real bounds.
        // The previous overlay is removed first, so only one overlay is shown at a time.
        binding.titleView.doOnLayout {
            guideView.removeFromParent(overlayView)
            val layout = binding.contentLayout
            val titleView = binding.titleView
            // -50dp and 10dp converted to pixels
            val offsetX = (CallHelper.displayMetrics(byteArrayOf(), 117, baseAppComponent.context().resources).density * -50.0f + 0.5f).toInt()
            val offsetY = (CallHelper.displayMetrics(byteArrayOf(), 117, baseAppComponent.context().resources).density * 10.0f + 0.5f).toInt()
            // With a density of 2.0, offsetX is (2.0 × -50 + 0.5).toInt() = -99, because toInt
            // truncates toward zero, and offsetY is (20.5).toInt() = 20.
            overlayView = guideView.showAnimationOver(layout, titleView, offsetX, offsetY, 150f)
        }
    }
    /**
     * Restores the idle header, cancels any running animator and removes the guide overlay.
     * Clearing overlayView stops a later call from trying to remove a view that is already gone.
     */
    fun resetLayout() {
        binding.apply {
            contentLayout.background = getAppContext().resources.getDrawable(R.drawable.img_home_top_bg, null)
            headerLayout.visibility = View.VISIBLE
            footerLayout.visibility = View.GONE
            contentLayout.background = getAppContext().resources.getDrawable(R.drawable.img_home_top_bg, null)
            bannerContainer.background = getAppContext().resources.getDrawable(R.drawable.img_home_round, null)
            animator?.cancel()
        }
        guideView.removeFromParent(overlayView)
        overlayView = null
    }


    /**
     * Sets up the toolbar title and click actions. likeButton gets a click action but is then
     * hidden.
     */
    override fun setupViews() {
        val toolbar = binding.adItem.toolbar
        toolbar.setNavigationIcon(null)
        toolbar.title = getAppContext().resources.getText(R.string.app_name)
        toolbar.setTitleTextColor(Color.parseColor(StringDecoder.decrypt(byteArrayOf(), 59)))
        val likeButton = binding.likeButton
        likeButton.setDebouncedClickAction {
            EventDispatcher.instance.open(TextCipher.decode(byteArrayOf(), 226))
            RouterNavigator.navigate(requireContext(), TextCipher.decode(byteArrayOf(), 100)) {}
        }
        likeButton.visibility = View.GONE
        binding.priceText.setDebouncedClickAction {
            val items = ArrayList<ListItem>()
            model?.options?.items?.forEach {
                items.add(it)
            }
            val context = requireContext()
            // The list is stored in HandlerCache before navigating, so the target screen can read
            // it when it opens.
            HandlerCache.getInstance().put(StringDecoder.decrypt(byteArrayOf(), 24), items)
            RouterNavigator.navigate(context, StringDecoder.decrypt(byteArrayOf(), 28)) {}
        }
        // All three views share one listener, so what a click does depends on selectedIndex. The
        // view that was clicked only decides which event is opened.
        binding.bannerContainer.setDebouncedClickListener(clickListener)
        binding.footerLayout.setDebouncedClickListener(clickListener)
        binding.titleView.setDebouncedClickListener(clickListener)
    }
    /**
     * This property is initialized when the fragment is constructed, so it is already set when
     * setupViews attaches it.
     */
    val clickListener = View.OnClickListener { view ->
        when (selectedIndex) {
            102 -> {
                if (view == binding.titleView) {
                    EventDispatcher.instance.open(TextCipher.decode(byteArrayOf(), 124))
                } else if (view == binding.footerLayout) {
                    EventDispatcher.instance.open(StringDecoder.decrypt(byteArrayOf(), 70))
                }
                // Adds up the item sizes and flattens their children into one list. For example,
                // items of size 100 and 0 give a total of 100, and the scene is launched. If every
                // item has size 0, or model is null, the listener returns without launching
                // anything.
                val items = ArrayList<FileEntry>()
                var total = 0L
                model?.options?.items?.forEach {
                    total += it.size
                    it.children?.let { children -> items.addAll(children) }
                }
                if (total <= 0L) {
                    return@OnClickListener
                }
                val context = requireContext()
                // The collected entries are stored in HandlerCache before the scene is launched.
                HandlerCache.getInstance().put(StringDecoder.decrypt(byteArrayOf(), 60), items)
                ScenesManager.instance.launchScene(context, 10)
            }
            101 -> {
                // Sets the running flag of this session's request entry to false. Nothing happens
                // if the session id is not in requestMap.
                scanSession?.let { session ->
                    RequestStore.instance.requestMap[session.id]?.running?.set(false)
                }
            }
            else -> {
                if (view == binding.titleView) {
                    EventDispatcher.instance.open(StringDecoder.decrypt(byteArrayOf(), 97))
                } else if (view == binding.footerLayout) {
                    EventDispatcher.instance.open(StringDecoder.decrypt(byteArrayOf(), 120))
                }
                val activity = requireActivity()
                // The session is enqueued only when the permission is granted. A denial leaves the
                // header unchanged.
                PermissionRequester.requestPermission(activity) { granted ->
                    if (granted) {
                        scanSession?.let {
                            RequestStore.instance.enqueue(it)
                        }
                    }
                }
            }
        }
    }
    /**
     * binding is used only after super.createView returns, and the view it returned is handed back
     * at the end.
     */
    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View {
        val view = super.createView(inflater, container)
        binding.adItem.rootLayout.setBackgroundResource(android.R.color.transparent)
        val toolbar = binding.adItem.toolbar
        toolbar.setNavigationIcon(null)
        toolbar.title = getAppContext().resources.getText(R.string.app_name)
        toolbar.setTitleTextColor(Color.parseColor(TextCipher.decode(byteArrayOf(), 217)))
        binding.shareButton.setDebouncedClickAction {
            val value = TextCipher.decode(byteArrayOf(), 127)
            // The same decoded value is the constructor argument of the parameter map and is also
            // put under a second key before the event is sent.
            val params = CallHelper.newParamMap(byteArrayOf(), 236, value)
            params.put(TextCipher.decode(byteArrayOf(), 194), value)
            CallHelper.sendEvent(byteArrayOf(), 220, EventDispatcher.instance, params)
            RouterNavigator.navigateWithArgs(requireContext(), StringDecoder.decrypt(byteArrayOf(), 202), StringDecoder.decrypt(byteArrayOf(), 34))
        }
        return view
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Clears any animation left on bannerContainer after the base class has torn down the
        // view.
        binding.bannerContainer.clearAnimation()
    }
}
