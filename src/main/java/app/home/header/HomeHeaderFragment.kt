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

import app.resource.ResourceIds
import app.ui.base.binding.BaseBindingFragment
import app.common.ext.debouncedClick
import app.common.ext.openRoute
import app.common.ext.openRouteWithArg
import app.permission.ui.setDebouncedClickListener
import app.base.timeout.HandlerCache
import app.base.di.baseAppComponent
import app.core.util.format.FileSizeFormatter
import app.lifecycle.support.EventDispatcher
import app.guide.view.GuideView
import app.home.R
import app.home.databinding.CleanupFragmentHomeHeaderBinding
import app.device.util.PermissionRequester
import app.scan.model.ItemEntry
import ad.callback.ItemGroup
import ad.callback.ListItem
import app.scan.model.ScanResult
import app.junk.executor.ScanSession
import app.junk.core.executor.store.RequestStore
import app.scan.task.target.storage.StorageScanTarget
import app.util.codec.StringDecoder
import app.util.codec.CallHelper
import app.util.codec.TextCipher

class HomeHeaderFragment : BaseBindingFragment<CleanupFragmentHomeHeaderBinding, HomeHeaderViewModel>() {
    var model: ScanResult? = null
    val guideView by lazy { GuideView() }
    var overlayView: View? = null
    var animator: BaseAnimator? = null
    var selectedIndex: Int = -1
    var scanSession: ScanSession? = null
    override val layoutId: Int
        get() = R.layout.cleanup_fragment_home_header

    override fun createViewModel(): HomeHeaderViewModel {
        return ViewModelProvider(requireActivity(), HomeHeaderViewModelFactory()).get(HomeHeaderViewModel::class.java)
    }
    override fun observeViewModel() {
        val targets = ArrayList<StorageScanTarget>()
        targets.add(StorageScanTarget())
        val builder = ScanSession.Builder().apply {
            limit = 1
            items = targets
            callback = null
        }
        val session = ScanSession(builder)
        scanSession = session
        session.liveData?.observe(this, HomeHeaderStateObserver(this))
        EventDispatcher.instance.open(StringDecoder.decrypt(byteArrayOf(), 118))
        binding.likeButton.post {
            val activity = requireActivity()
            if (ContextCompat.checkSelfPermission(activity, StringDecoder.decrypt(byteArrayOf(), 106)) == PackageManager.PERMISSION_GRANTED) {
                scanSession?.let {
                    RequestStore.instance.start(it)
                }
            } else {
                resetLayout()
                binding.titleView.text = TextCipher.decode(byteArrayOf(), 187)
            }
        }
    }
    fun bindData(data: ItemGroup?) {
        val size = data?.totalSize ?: 0L
        if (size == 0L) {
            selectedIndex = -1
            resetLayout()
            return
        }
        binding.apply {
            headerLayout.visibility = View.GONE
            footerLayout.visibility = View.VISIBLE
            contentLayout.background = ResourceIds.getResources().getDrawable(R.drawable.img_home_top_red_bg, null)
            titleView.text = TextCipher.decode(byteArrayOf(), 138)
            titleView.setTextColor(Color.parseColor(StringDecoder.decrypt(byteArrayOf(), 64)))
            priceText.text = TextCipher.decode(byteArrayOf(), 234)
            actionText.text = FileSizeFormatter.sizeValue(size)
            nameText.text = FileSizeFormatter.sizeUnit(size)
        }
        animator?.cancel()
        binding.titleView.doOnLayout {
            guideView.dismiss(overlayView)
            val layout = binding.contentLayout
            val titleView = binding.titleView
            // -50dp and 10dp converted to pixels
            val offsetX = (CallHelper.displayMetrics(byteArrayOf(), 117, baseAppComponent.context().resources).density * -50.0f + 0.5f).toInt()
            val offsetY = (CallHelper.displayMetrics(byteArrayOf(), 117, baseAppComponent.context().resources).density * 10.0f + 0.5f).toInt()
            overlayView = guideView.show(layout, titleView, offsetX, offsetY, 150f)
        }
    }
    fun resetLayout() {
        binding.apply {
            contentLayout.background = ResourceIds.getResources().getDrawable(R.drawable.img_home_top_bg, null)
            headerLayout.visibility = View.VISIBLE
            footerLayout.visibility = View.GONE
            contentLayout.background = ResourceIds.getResources().getDrawable(R.drawable.img_home_top_bg, null)
            bannerContainer.background = ResourceIds.getResources().getDrawable(R.drawable.img_home_round, null)
            animator?.cancel()
        }
        guideView.dismiss(overlayView)
        overlayView = null
    }


    override fun setupToolbar() {
        val toolbar = binding.adItem.toolbar
        toolbar.setNavigationIcon(null)
        toolbar.title = ResourceIds.getResources().getText(R.string.app_name)
        toolbar.setTitleTextColor(Color.parseColor(StringDecoder.decrypt(byteArrayOf(), 59)))
        val likeButton = binding.likeButton
        likeButton.debouncedClick {
            EventDispatcher.instance.open(TextCipher.decode(byteArrayOf(), 226))
            requireContext().openRoute(TextCipher.decode(byteArrayOf(), 100))
        }
        likeButton.visibility = View.GONE
        binding.priceText.debouncedClick {
            val items = ArrayList<ListItem>()
            model?.group?.items?.forEach {
                items.add(it)
            }
            val context = requireContext()
            HandlerCache.instance.put(StringDecoder.decrypt(byteArrayOf(), 24), items)
            context.openRoute(StringDecoder.decrypt(byteArrayOf(), 28))
        }
        binding.bannerContainer.setDebouncedClickListener(clickListener)
        binding.footerLayout.setDebouncedClickListener(clickListener)
        binding.tipText.setDebouncedClickListener(clickListener)
    }
    val clickListener = View.OnClickListener { view ->
        when (selectedIndex) {
            102 -> {
                if (view == binding.titleView) {
                    EventDispatcher.instance.open(TextCipher.decode(byteArrayOf(), 124))
                } else if (view == binding.footerLayout) {
                    EventDispatcher.instance.open(StringDecoder.decrypt(byteArrayOf(), 70))
                }
                val items = ArrayList<ItemEntry>()
                var total = 0L
                model?.group?.items?.forEach {
                    total += it.size
                    it.children?.let { children -> items.addAll(children) }
                }
                if (total <= 0L) {
                    return@OnClickListener
                }
                val context = requireContext()
                HandlerCache.instance.put(StringDecoder.decrypt(byteArrayOf(), 60), items)
                ScenesManager.instance.launchScene(context, 10)
            }
            101 -> {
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
                PermissionRequester.requestPermission(activity) { granted ->
                    if (granted) {
                        scanSession?.let {
                            RequestStore.instance.start(it)
                        }
                    }
                }
            }
        }
    }
    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View {
        val view = super.createView(inflater, container)
        binding.adItem.subtitle.setBackgroundResource(android.R.color.transparent)
        val toolbar = binding.adItem.toolbar
        toolbar.setNavigationIcon(null)
        toolbar.title = ResourceIds.getResources().getText(R.string.app_name)
        toolbar.setTitleTextColor(Color.parseColor(TextCipher.decode(byteArrayOf(), 217)))
        binding.shareButton.debouncedClick {
            val value = TextCipher.decode(byteArrayOf(), 127)
            val params = CallHelper.newParamMap(byteArrayOf(), 236, value)
            params.put(TextCipher.decode(byteArrayOf(), 194), value)
            CallHelper.sendEvent(byteArrayOf(), 220, EventDispatcher.instance, params)
            requireContext().openRouteWithArg(StringDecoder.decrypt(byteArrayOf(), 202), StringDecoder.decrypt(byteArrayOf(), 34))
        }
        return view
    }
    override fun onDestroyView() {
        super.onDestroyView()
        binding.bannerContainer.clearAnimation()
    }
}
