package app.news.host

import android.app.WallpaperManager
import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.drakeet.purewriter.ObscureLifecycleEventObserverWrapper
import com.qq.e.base.IOutApp
import com.tz.gg.kits.kl.KHReceiver
import com.tz.gg.zz.lock.empty.NewsState
import core.ads.config.feature.FeatureSwitch
import app.base.di.baseAppComponent
import core.base.lib.kit.common.task.TaskChain
import app.util.codec.TextCodec
import app.log.DebugLog
import app.kots.KotsHost
import app.lifecycle.support.EventDispatcher as EventReporter
import app.lifecycle.support.WeightedPicker
import core.news.kit.common.config.RemoteConfig
import core.news.kit.common.config.lock.LockConfig
import core.news.kit.event.lock.LockResumedEvent
import core.news.kit.state.intent.CprNews
import app.lifecycle.support.AppInfo
import core.news.kit.state.session.CloseRequestEvent
import app.ui.base.BaseActivity
import core.news.kit.ui.base.SwipeFinishListener
import core.news.kit.ui.base.SwipeLayout
import app.logging.Log2 as AppLogs
import core.news.kit.ui.lock.ChannelDefaults
import core.news.kit.ui.lock.NewsPrefetcher
import core.news.kit.ui.lock.feed.ChannelHolder
import app.battery.charging.ui.LockScreenContainerFragment as DetailFragment
import app.battery.charging.ui.LockScreenLifecycleObserver as LockLifecycleObserver
import app.news.multi.NewsMultiFragment as NewsFragment
import app.battery.charging.ui.NewsStateObserver
import core.news.kit.ui.lock.notify.OrderNotification
import app.news.dialog.NewsStateHolder
import app.news.dialog.EmptyStateFragment as WallpaperFragment
import app.util.codec.KeyedDecoder
import app.util.codec.PairDecoder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.util.codec.PlainDecoder
import java.util.Date
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

open class NewsHostActivity : BaseActivity(), KHReceiver.Callback2, KotsHost, IOutApp {

    var launchedFromPush: Boolean = false
    var type: String = TYPE_DEFAULT
        private set
    val receiverLazy by lazy { KHReceiver(this@NewsHostActivity) }
    val logTag = KeyedDecoder.decode(byteArrayOf(), 131)
    val visibleFlag = AtomicBoolean(true)
    var swipeContainer: SwipeLayout? = null

    fun setFullscreen() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val attrs = window.attributes
            attrs.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = attrs
        }
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
    }

    override fun finish() {
        super.finish()
        val log = AppLogs.logger()
        val bytes = byteArrayOf()
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor 172).toByte()
        log.debug(String(bytes, Charsets.UTF_8))
    }

    companion object {

        @JvmField
        val TYPE_DEFAULT: String = run {
            val bytes = byteArrayOf()
            TextCodec.decode(bytes, 58)
            String(bytes, Charsets.UTF_8)
        }

        @JvmField
        val TYPE_DETAIL: String = run {
            val bytes = byteArrayOf()
            PairDecoder.decode(bytes, 229, bytes, Charsets.UTF_8)
        }

        @JvmField
        val TYPE_WALLPAPER: String = run {
            val bytes = byteArrayOf()
            PairDecoder.decode(bytes, 71, bytes, Charsets.UTF_8)
        }

        init {
            Date(System.currentTimeMillis())
        }
    }

    fun buildExtras(code: Int): Map<String, String> {
        return mapOf(PlainDecoder.decode(byteArrayOf(), 219) to code.toString())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(null)
        val startBytes = byteArrayOf()
        TextCodec.decode(startBytes, 14)
        AppLogs.logger().info(String(startBytes, Charsets.UTF_8))
        if (AppInfo.get().isSubProcess()) {
            val bytes = byteArrayOf()
            TextCodec.decode(bytes, 15)
            AppLogs.logger().warn(String(bytes, Charsets.UTF_8))
            EventReporter.report(TextCodec.eventId(), buildExtras(240))
        }
        if (CprNews.getIntent(intent).isEmpty()) {
            val bytes = byteArrayOf()
            TextCodec.decode(bytes, 221)
            AppLogs.logger().warn(String(bytes, Charsets.UTF_8))
            EventReporter.report(TextCodec.eventId(), buildExtras(241))
        }
        AppInfo.get().lockShowing.compareAndSet(false, true)
        val reportBytes = byteArrayOf()
        EventReporter.report(PairDecoder.decode(reportBytes, 237, reportBytes, Charsets.UTF_8), emptyMap<String, String>())
        setFullscreen()
        onBackPressedDispatcher.addCallback(this@NewsHostActivity, BackPressCallback())

        val chain = TaskChain(null)
        chain.onAbort = Runnable { this@NewsHostActivity.finish() }

        // Picks a channel by weight and decides which page type to show
        chain.add(object : TaskChain.Task() {
            override suspend fun run(): Boolean = suspendCoroutine { continuation ->
                val host = this@NewsHostActivity
                val guard = TaskChain.OnceContinuation(continuation)
                val channels = RemoteConfig.get()?.lockConfig()?.channels() ?: emptyList()
                val picker = WeightedPicker<LockConfig.Channel>()
                channels.forEachIndexed { _, item ->
                    picker.addItem(WeightedPicker.WeightedItem(item), item.weight)
                }
                val channel = try {
                    picker.getValue()
                } catch (e: Exception) {
                    val failBytes = byteArrayOf()
                    for (i in 17 downTo 1) {
                        failBytes[i] = (failBytes[i].toInt() xor failBytes[i - 1].toInt()).toByte()
                    }
                    failBytes[0] = (failBytes[0].toInt() xor 249).toByte()
                    EventReporter.report(String(failBytes, Charsets.UTF_8), host.buildExtras(239))
                    AppLogs.logger().warn(PlainDecoder.decode(byteArrayOf(), 35))
                    LockConfig.Channel().apply {
                        mode = ChannelDefaults.DEFAULT_MODE
                        label = PlainDecoder.decode(byteArrayOf(), 161)
                    }
                }
                val log = AppLogs.logger()
                val pickedBytes = byteArrayOf()
                for (i in 11 downTo 1) {
                    pickedBytes[i] = (pickedBytes[i].toInt() xor pickedBytes[i - 1].toInt()).toByte()
                }
                pickedBytes[0] = (pickedBytes[0].toInt() xor 217).toByte()
                log.info("${String(pickedBytes, Charsets.UTF_8)} $channel")
                ChannelHolder.current.compareAndSet(ChannelHolder.current.get(), channel)
                if (channel.kind != PlainDecoder.decode(byteArrayOf(), 80)) {
                    val context: Context = host
                    var connected = false
                    try {
                        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            val networkCapabilities = manager.getNetworkCapabilities(manager.activeNetwork)
                            if (networkCapabilities != null && (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                                        || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                                        || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))) {
                                connected = true
                            }
                        } else {
                            val activeNetworkInfo = manager.activeNetworkInfo
                            if (activeNetworkInfo != null && activeNetworkInfo.isConnected) {
                                connected = true
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    if (connected) {
                        if (channel.kind == PlainDecoder.decode(byteArrayOf(), 175)) {
                            host.updateType(TYPE_DETAIL)
                            host.launchedFromPush = channel.brand == KeyedDecoder.decode(byteArrayOf(), 75)
                        } else {
                            host.updateType(TYPE_DEFAULT)
                        }
                    } else {
                        host.updateType(TYPE_WALLPAPER)
                    }
                } else {
                    host.updateType(TYPE_WALLPAPER)
                }
                guard.resume(true)
            }
        })

        // Window background: the system wallpaper for the wallpaper page, transparent otherwise
        chain.add(object : TaskChain.Task() {
            override suspend fun run(): Boolean {
                val host = this@NewsHostActivity
                val currentType = host.type
                val hostWindow = host.window
                if (currentType == TYPE_WALLPAPER) {
                    val drawable: Drawable? = try {
                        WallpaperManager.getInstance(baseAppComponent.appContext).drawable
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                    if (drawable != null) {
                        hostWindow.setBackgroundDrawable(drawable)
                    } else {
                        hostWindow.setBackgroundDrawable(ColorDrawable(Color.BLACK))
                    }
                } else {
                    hostWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                }
                return true
            }
        })

        chain.add(object : TaskChain.Task() {
            override suspend fun run(): Boolean = suspendCoroutine { continuation ->
                val host = this@NewsHostActivity
                val guard = TaskChain.OnceContinuation(continuation)
                NewsPrefetcher.prepare()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(
                        onError = { error ->
                            val log = AppLogs.logger()
                            val bytes = byteArrayOf()
                            for (i in 27 downTo 1) {
                                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                            }
                            bytes[0] = (bytes[0].toInt() xor 47).toByte()
                            log.error(error, String(bytes, Charsets.UTF_8))
                            guard.resume(true)
                        },
                        onSuccess = { ready: Boolean ->
                            if (!ready) {
                                val log = AppLogs.logger()
                                val bytes = byteArrayOf()
                                for (i in 28 downTo 1) {
                                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                                }
                                bytes[0] = (bytes[0].toInt() xor 63).toByte()
                                log.info(String(bytes, Charsets.UTF_8))
                                val failBytes = byteArrayOf()
                                for (i in 17 downTo 1) {
                                    failBytes[i] = (failBytes[i].toInt() xor failBytes[i - 1].toInt()).toByte()
                                }
                                failBytes[0] = (failBytes[0].toInt() xor 249).toByte()
                                EventReporter.report(String(failBytes, Charsets.UTF_8), host.buildExtras(20))
                            }
                            guard.resume(ready)
                        })
            }
        })

        // Wraps the content in the swipe layout and shows the fragment for the chosen type
        chain.add(object : TaskChain.Task() {
            override suspend fun run(): Boolean {
                val host = this@NewsHostActivity
                val hostLifecycle = host.lifecycle
                val lifecycleObserver = LockLifecycleObserver(host, hostLifecycle)
                hostLifecycle.addObserver(ObscureLifecycleEventObserverWrapper(lifecycleObserver))
                NewsStateHolder.newsState.value = NewsState.EMPTY
                NewsStateHolder.newsState.observe(host, NewsStateObserver(host))
                val current = host.swipeContainer
                if (current == null || current.parent == null) {
                    val layout = SwipeLayout(host)
                    host.swipeContainer = layout
                    val listener = SwipeFinishListener(host)
                    if (layout.swipeListeners == null) {
                        layout.swipeListeners = ArrayList()
                    }
                    layout.swipeListeners!!.add(listener)
                    val decorView = host.window.decorView as ViewGroup
                    val childAt = decorView.getChildAt(0) as ViewGroup
                    decorView.removeView(childAt)
                    host.swipeContainer!!.addView(childAt)
                    decorView.addView(host.swipeContainer)
                }
                host.swipeContainer!!.setSwipeSensitivity(0.7f)

                var tag = NewsFragment.TAG
                host.swipeContainer?.setSwipeGestureEnable(true)
                val fragment: Fragment? = when (host.type) {
                    TYPE_DEFAULT -> NewsFragment()
                    TYPE_WALLPAPER -> {
                        val wallpaperFragment = WallpaperFragment()
                        tag = KeyedDecoder.decode(byteArrayOf(), 234)
                        wallpaperFragment
                    }
                    TYPE_DETAIL -> {
                        host.swipeContainer?.setSwipeGestureEnable(false)
                        val fromPush = host.launchedFromPush
                        val bundle = Bundle()
                        bundle.putBoolean(PlainDecoder.decode(byteArrayOf(), 139), fromPush)
                        val detailFragment = DetailFragment()
                        detailFragment.arguments = bundle
                        tag = DetailFragment.TAG
                        detailFragment
                    }
                    else -> null
                }
                if (fragment != null) {
                    host.supportFragmentManager.beginTransaction()
                        .add(android.R.id.content, fragment, tag)
                        .commit()
                    val bytes = byteArrayOf()
                    for (i in 17 downTo 1) {
                        bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                    }
                    bytes[0] = (bytes[0].toInt() xor 216).toByte()
                    EventReporter.count(String(bytes, Charsets.UTF_8))
                    NewsPrefetcher.refresh(false)
                } else {
                    AppLogs.logger().error(PlainDecoder.decode(byteArrayOf(), 252) + host.type)
                    host.goBack()
                }
                host.receiverLazy.register(host)
                return true
            }
        })

        lifecycleScope.launch {
            chain.execute()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        val log = AppLogs.logger()
        val bytes = byteArrayOf()
        for (i in 11 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor 154).toByte()
        log.info(String(bytes, Charsets.UTF_8))

        AppInfo.get().lockShowing.compareAndSet(true, false)
        val orderId = intent?.getIntExtra(OrderNotification.EXTRA_ORDER_ID, -1)
        if (orderId != null) {
            OrderNotification.dismiss(orderId)
        }
    }

    // Swallows the back press; it is only logged
    inner class BackPressCallback : OnBackPressedCallback(true) {

        override fun handleOnBackPressed() {
            val log = AppLogs.logger()
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (bytes[0].toInt() xor 87).toByte()
            log.debug(String(bytes, Charsets.UTF_8))
        }
    }

    override fun onPause() {
        super.onPause()
        val log = AppLogs.logger()
        val bytes = byteArrayOf()
        for (i in 9 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor 31).toByte()
        log.info("${String(bytes, Charsets.UTF_8)}${PlainDecoder.decode(byteArrayOf(), 20)}$isFinishing)")
        if (isFinishing) {
            AppInfo.get().lockShowing.compareAndSet(true, false)
        }
    }

    override fun onResume() {
        super.onResume()
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        setFullscreen()
        val log = AppLogs.logger()
        val bytes = byteArrayOf()
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor 184).toByte()
        log.info(String(bytes, Charsets.UTF_8))
        if (FeatureSwitch.isEnabled()) {
            EventBus.getDefault().post(LockResumedEvent())
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            setFullscreen()
        }
    }

    override fun onMessage(msg: String) {
        val log = AppLogs.logger()
        val bytes = byteArrayOf()
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor 108).toByte()
        log.info(String(bytes, Charsets.UTF_8))
        goBack()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRequestClose(event: CloseRequestEvent?) {
        val log = AppLogs.logger()
        val bytes = byteArrayOf()
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor 109).toByte()
        log.info(String(bytes, Charsets.UTF_8))
        this@NewsHostActivity.finish()
    }

    fun goBack() {
        if (isFinishing) {
            return;
        }
        try {
            onBackPressed()
        } catch (ignore: Exception) {
            finish()
        }
    }

    fun updateType(newType: String) {
        this@NewsHostActivity.type = newType
    }

    override fun getKotsCount(): Int {
        return 1
    }

    override fun setKotsVisible(visible: Boolean) {
        DebugLog.log(logTag, PlainDecoder.decode(byteArrayOf(), 149) + visible)
        visibleFlag.set(visible)
    }

    override fun isKots(): Boolean {
        DebugLog.log(logTag, KeyedDecoder.decode(byteArrayOf(), 184) + visibleFlag.get())
        return visibleFlag.get()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }
}
