package app.common.util

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import android.graphics.Paint
import android.os.Build
import android.os.Process
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import app.base.timeout.SuspendAction
import app.lifecycle.support.EventDispatcher
import app.lifecycle.support.ExternalCacheFlag
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.roundToInt

/**
 * The app's small shared helpers (coroutines, lazy values, screen units, views, collections, process checks).
 * Callers all over the code base import it; this is the one copy.
 */
object CoroutineHelper {

    // ---- coroutines ----

    /** Scope of the fire-and-forget work started by [launch] without a scope. */
    private val appScope: CoroutineScope by lazy { createScope() }

    /** A new scope for background work: one failing child does not cancel the others. */
    @JvmStatic
    fun createScope(): CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** Starts [block] in [scope] (on [context] added to the scope's context). */
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext = EmptyCoroutineContext,
        block: suspend CoroutineScope.() -> Unit
    ): Job = scope.launch(context, block = block)

    /** Starts [block] in the app-wide background scope. */
    fun launch(block: suspend CoroutineScope.() -> Unit): Job = appScope.launch(block = block)

    suspend fun delay(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)

    suspend fun <T> withContext(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
        kotlinx.coroutines.withContext(context, block)

    /**
     * Adds a step to [action]: the step hands [block] a continuation and waits until the block (or a callback it
     * passed the continuation to) resumes it. The step gives `false` (ending the chain) when [owner] is already
     * destroyed.
     */
    fun runSteps(owner: LifecycleOwner, action: SuspendAction, block: (Continuation<Boolean>) -> Unit) {
        action.add(object : SuspendAction.Step() {
            override suspend fun runStep(): Any {
                if (owner.lifecycle.currentState == Lifecycle.State.DESTROYED) return false
                return suspendCancellableCoroutine<Boolean> { continuation -> block(continuation) }
            }
        })
    }

    /** [runSteps] for the landing pages' step chains. */
    fun runOnLanding(owner: LifecycleOwner, support: SuspendAction, block: (Continuation<Boolean>) -> Unit) =
        runSteps(owner, support, block)

    /** Runs tasks once [owner] is resumed (at once when it is), on the main thread; dropped when it is destroyed. */
    @JvmStatic
    fun of(owner: LifecycleOwner): ResumedRunner = ResumedRunner(owner)

    class ResumedRunner(private val owner: LifecycleOwner) {
        fun post(task: Runnable): Job = owner.lifecycleScope.launch {
            owner.lifecycle.withResumed { task.run() }
        }
    }

    /** Sets [value] on [liveData] from any thread. */
    @JvmStatic
    fun <T> post(liveData: MutableLiveData<T>, value: T) = liveData.postValue(value)

    /** Adds [observer] to [lifecycle]. */
    @JvmStatic
    fun observeLifecycle(lifecycle: Lifecycle, observer: LifecycleObserver) = lifecycle.addObserver(observer)

    @JvmStatic
    fun addObscureObserver(lifecycle: Lifecycle, observer: LifecycleObserver) = lifecycle.addObserver(observer)

    /** Emits [fragment] once, on the main thread after the current work there. */
    @JvmStatic
    fun <T : Fragment> observe(fragment: T): Observable<T> =
        Observable.just(fragment).observeOn(AndroidSchedulers.mainThread())

    /** Hands an error that no subscriber can take to RxJava's global handler. */
    @JvmStatic
    fun onError(error: Throwable) = RxJavaPlugins.onError(error)

    // ---- lazy values ----

    fun <T> createLazy(initializer: () -> T): Lazy<T> = kotlin.lazy(initializer)

    fun <T> createLazy(mode: LazyThreadSafetyMode, initializer: () -> T): Lazy<T> = kotlin.lazy(mode, initializer)

    fun <T> lazy(initializer: () -> T): Lazy<T> = kotlin.lazy(initializer)

    fun <T> lazy(mode: LazyThreadSafetyMode, initializer: () -> T): Lazy<T> = kotlin.lazy(mode, initializer)

    fun <T> lazyValue(initializer: () -> T): Lazy<T> = kotlin.lazy(initializer)

    fun <T> lazyDefault(initializer: () -> T): Lazy<T> = kotlin.lazy(initializer)

    fun <T> lazyInit(initializer: () -> T): Lazy<T> = kotlin.lazy(initializer)

    // ---- screen units ----

    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()

    @JvmStatic
    fun dip2px(context: Context, dp: Float): Int = dpToPx(context, dp)

    @JvmStatic
    fun dp2px(context: Context, dp: Float): Int = dpToPx(context, dp)

    @JvmStatic
    fun px2sp(context: Context, px: Float): Int {
        val metrics = context.resources.displayMetrics
        @Suppress("DEPRECATION")
        return (px / metrics.scaledDensity + 0.5f).toInt()
    }

    /** dp to px on the device's screen, for code without a context. */
    @JvmStatic
    fun fromFloat(dp: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().displayMetrics).roundToInt()

    /** A computed height in whole pixels. */
    @JvmStatic
    fun toHeight(value: Float): Int = value.roundToInt()

    /**
     * Turns the geometry entries of an ad's parameters (`width`, `height`, `x`, `y`, given in dp) into pixels of
     * this screen, in place. Entries that are missing or not numbers stay as they are.
     */
    @JvmStatic
    fun convertParams(params: MutableMap<String, String>?) {
        if (params == null) return
        for (key in arrayOf("width", "height", "x", "y")) {
            val dp = params[key]?.trim()?.toFloatOrNull() ?: continue
            params[key] = fromFloat(dp).toString()
        }
    }

    // ---- views ----

    /** Takes [view] out of its parent, if it has one. */
    @JvmStatic
    fun removeView(view: View?) {
        (view?.parent as? ViewGroup)?.removeView(view)
    }

    @JvmStatic
    fun removeFromParent(view: View?) = removeView(view)

    /** VISIBLE when [visible], else GONE. */
    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    @JvmStatic
    fun applyState(view: View, selected: Boolean) {
        view.isSelected = selected
    }

    /** Underlines [view]'s text when [underline] (links such as the privacy policy), else removes the underline. */
    @JvmStatic
    fun applyFlag(view: TextView, underline: Boolean) {
        view.paintFlags = if (underline) {
            view.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        } else {
            view.paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
        }
    }

    /** Lets [view]'s children draw outside it and over its padding. */
    @JvmStatic
    fun disableClipOf(view: View?) {
        if (view is ViewGroup) {
            view.clipChildren = false
            view.clipToPadding = false
        }
    }

    /** Stops and destroys the web views inside [group] (at any depth), taking them out of their parents first. */
    @JvmStatic
    fun clearViews(group: ViewGroup) {
        for (index in group.childCount - 1 downTo 0) {
            when (val child = group.getChildAt(index)) {
                is WebView -> {
                    group.removeView(child)
                    child.stopLoading()
                    child.removeAllViews()
                    child.destroy()
                }
                is ViewGroup -> clearViews(child)
            }
        }
    }

    /** Shows the app's icon in [imageView] when it has no image yet, and makes it visible. */
    @JvmStatic
    fun updateImageView(imageView: ImageView) {
        if (imageView.drawable == null) {
            val context = imageView.context
            imageView.setImageDrawable(context.applicationInfo.loadIcon(context.packageManager))
        }
        imageView.visibility = View.VISIBLE
    }

    /** The activity behind [context] (unwrapping context wrappers), or null. */
    @JvmStatic
    fun getActivity(context: Context?): FragmentActivity? = unwrap(context)

    /** The lifecycle owner behind [context] (an activity, unwrapping context wrappers), or null. */
    @JvmStatic
    fun findOwner(context: Context?): LifecycleOwner? = unwrap(context)

    /** The first of [context] and the contexts it wraps that is a [T], or null. */
    private inline fun <reified T> unwrap(context: Context?): T? {
        var current = context
        while (current != null) {
            if (current is T) return current
            current = (current as? ContextWrapper)?.baseContext ?: return null
        }
        return null
    }

    // ---- collections, numbers, text ----

    /** Scene ids in random order. */
    @JvmStatic
    fun reorder(ids: List<Int>): List<Int> = ids.shuffled()

    /** Scene ids in random order, to pick from the front. */
    @JvmStatic
    fun pickIds(ids: List<Int>): List<Int> = ids.shuffled()

    @JvmStatic
    fun <T : Comparable<*>> compareItems(a: T?, b: T?): Int = kotlin.comparisons.compareValues(a, b)

    @JvmStatic
    fun <T : Comparable<*>> compareValues(a: T?, b: T?): Int = kotlin.comparisons.compareValues(a, b)

    @JvmStatic
    fun <K, V> mapOf(pair: Pair<K, V>): Map<K, V> = kotlin.collections.mapOf(pair)

    @JvmStatic
    fun <K, V> singletonMap(pair: Pair<K, V>): Map<K, V> = java.util.Collections.singletonMap(pair.first, pair.second)

    /** [text] as a number, or null when it is not one. */
    @JvmStatic
    fun parseFloat(text: String?): Float? = text?.trim()?.toFloatOrNull()

    @JvmStatic
    fun parseFloatOrNull(text: String?): Float? = parseFloat(text)

    // ---- logging, reporting ----

    /** Warnings and errors (level 3 and up) are always logged; lower levels only when debugging is on. */
    @JvmStatic
    fun isLoggable(level: Int): Boolean = level >= 3 || ExternalCacheFlag.hasFlagFile()

    /** Reports [event] for the page shown by [fragment]. */
    @JvmStatic
    fun report(fragment: Fragment, event: String) {
        EventDispatcher.openWithParams(event, fragment.javaClass.simpleName)
    }

    // ---- process, assets ----

    /** True in the app's main process (the one named after the package). */
    @JvmStatic
    fun isMainProcess(context: Context): Boolean {
        val name = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName()
        } else {
            val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
            manager?.runningAppProcesses?.firstOrNull { it.pid == Process.myPid() }?.processName
        }
        return name == null || name == context.packageName
    }

    /** The text of the asset at [path] (UTF-8), or "" when it cannot be read. */
    @JvmStatic
    fun readAssetText(path: String, context: Context): String =
        try {
            context.assets.open(path).bufferedReader(Charsets.UTF_8).use { it.readText() }
        } catch (e: java.io.IOException) {
            ""
        }
}
