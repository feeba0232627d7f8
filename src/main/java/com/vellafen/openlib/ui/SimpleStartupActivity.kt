package com.vellafen.openlib.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import ad.callback.Consumer
import ad.flow.AdManager
import app.about.text.WelcomeConfirmDialog
import app.about.text.WelcomeDialog
import app.ad.flow.LogAndResumeConsumer
import app.ad.flow.SplashAdFragment
import app.common.ui.base.dialog.BaseDialogFragment
import app.kv.store.MmkvStore
import app.logging.Log2
import app.main.MainActivity
import cn.kfandroidqf.kztctssquare.R
import com.dn.vi.app.scaffold.BtnInterfaceObserver
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.resume
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

/**
 * The launcher page. On the first run it asks for the privacy agreement ([WelcomeDialog]; when that is declined,
 * [WelcomeConfirmDialog] asks once more, and declining again closes the app; agreeing stores the first-launch
 * time). Then it preloads the ad positions the ad settings name ([Preloader]), shows the splash ad
 * ([SplashAdFragment], which gives up after 5 s) and goes on to the main page ([MainActivity]).
 */
class SimpleStartupActivity : AppCompatActivity() {

    /** What the start's helpers get from it: the [preloader] of the start. */
    class Callback {
        val preloader = Preloader()
    }

    /**
     * Loads the ad positions the ad settings name for preloading ([AdManager.names]); [preloadedCount] is how many
     * loaded. [start] answers once, with that count, when every position has answered (at once when none is named).
     */
    class Preloader {
        private val loaded = AtomicInteger()

        fun preloadedCount(): Int = loaded.get()

        fun start(consumer: Consumer<Int>) {
            val manager = AdManager.getInstance()
            val names = manager.names.toList()
            val pending = AtomicInteger(names.size)
            val answered = AtomicBoolean(false)
            val finish = {
                if (answered.compareAndSet(false, true)) consumer.accept(loaded.get())
            }
            if (names.isEmpty()) {
                finish()
                return
            }
            for (name in names) {
                manager.load(name) { ok ->
                    if (ok) loaded.incrementAndGet()
                    if (pending.decrementAndGet() == 0) finish()
                }
            }
        }
    }

    val callback = Callback()

    private val log = Log2.getLogger(TAG)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).apply { id = R.id.container })
        if (savedInstanceState == null) {
            lifecycleScope.launch { start() }
        }
    }

    private suspend fun start() {
        if (MmkvStore.instance.getFirstLaunchTime() <= 0L && !askAgreement()) {
            log.i("privacy agreement declined")
            finish()
            return
        }
        val preloaded = withTimeoutOrNull(PRELOAD_LIMIT_MS) {
            suspendCancellableCoroutine<Boolean> { continuation ->
                callback.preloader.start(LogAndResumeConsumer<Int>(callback, continuation))
            }
        }
        log.i("preloaded: ${preloaded ?: "timed out"}")
        val splash = showSplash()
        log.i("splash ended: $splash")
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    /** Shows the privacy dialogs; true once the user agrees. */
    private suspend fun askAgreement(): Boolean {
        if (showForResult(WelcomeDialog(), TAG_WELCOME) == Activity.RESULT_OK) return true
        return showForResult(WelcomeConfirmDialog(), TAG_CONFIRM) == Activity.RESULT_OK
    }

    private suspend fun showForResult(dialog: BaseDialogFragment, tag: String): Int =
        suspendCancellableCoroutine { continuation ->
            var code = BaseDialogFragment.RESULT_NONE
            val subscription = dialog.showForResult(supportFragmentManager, tag).subscribe(
                { code = it },
                { if (continuation.isActive) continuation.resume(BaseDialogFragment.RESULT_NONE) },
                { if (continuation.isActive) continuation.resume(code) },
            )
            continuation.invokeOnCancellation { subscription.dispose() }
        }

    /** Shows the splash ad page until it reports that it was closed or failed; gives that code. */
    private suspend fun showSplash(): Int = suspendCancellableCoroutine { continuation ->
        val manager = supportFragmentManager
        manager.setFragmentResultListener(BtnInterfaceObserver.REQUEST_KEY, this) { _, result ->
            val code = result.getInt(BtnInterfaceObserver.KEY_CODE)
            if (code != BtnInterfaceObserver.SHOWN) {
                manager.clearFragmentResultListener(BtnInterfaceObserver.REQUEST_KEY)
                if (continuation.isActive) continuation.resume(code)
            }
        }
        manager.beginTransaction()
            .add(R.id.container, SplashAdFragment(), TAG_SPLASH)
            .commitAllowingStateLoss()
    }

    companion object {
        private const val TAG = "SimpleStartupActivity"
        private const val TAG_WELCOME = "welcome"
        private const val TAG_CONFIRM = "welcome_confirm"
        private const val TAG_SPLASH = "splash"

        /** The longest the start waits for the preloading. */
        private const val PRELOAD_LIMIT_MS = 3000L
    }
}
