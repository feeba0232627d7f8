package app.common.ui.base.dialog

import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * The base of the app's dialogs (and of the fragments built like them: a [DialogFragment] added to a container
 * acts as a plain fragment).
 *
 * A subclass supplies its content through one of the content hooks ([inflateBinding], [createBinding], [createView],
 * [createContentView], [inflate], the two-argument [onCreateView], or a layout id from
 * [getLayoutId] / [getContentLayoutId]); the first that gives something is used. Window hooks (size, gravity,
 * background, dim, animations, style and theme) are applied when the dialog starts. Lifecycle hooks are called at
 * fixed points: "ready" hooks once the view exists, "cleared" hooks when it goes, "dismissed" hooks when the
 * dialog goes. Every hook has a neutral default; 0 means "not set" for the size, style and layout hooks.
 *
 * A result code set with [setResult] is handed out when the dialog is dismissed, to the [showForResult]
 * observer and, when [getRequestCode] is set, as a fragment result under [requestKey].
 */
abstract class BaseDialogFragment : DialogFragment() {

    /** The binding that the content hooks gave, while the view exists. */
    protected var contentBinding: ViewDataBinding? = null
        private set

    private var resultCode: Int = RESULT_NONE
    private var results: PublishSubject<Int>? = null
    private var firstResumeDone = false

    // ---- content hooks ----

    open fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding? = null

    /** Gives a [View] or a [ViewDataBinding]. */
    open fun createView(inflater: LayoutInflater, container: ViewGroup?): Any? = null

    open fun createContentView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding? = null

    open fun inflate(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding? = null

    open fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding? = null

    open fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding? = null

    open fun getLayoutId(): Int = 0

    open fun getContentLayoutId(): Int = 0

    /** Data-binding variable id under which the dialog sets itself on its binding; 0 sets nothing. */
    open val bindingVariable: Int
        get() = 0

    /** Called once the content binding exists. */
    open fun onBindingCreated() {}

    /** Called by binding subclasses around their binding's life; nothing here calls it. */
    open fun onViewBound() {}

    // ---- "ready" hooks: called in this order once the view exists ----

    open fun setupDialogViews() {}

    open fun setupViews() {}

    open fun onPrepare() {}

    open fun onReady() {}

    open fun onDialogReady() {}

    open fun onLayoutFinished() {}

    open fun initView() {}

    open fun initListener() {}

    open fun initData() {}

    open fun loadDialogData() {}

    open fun loadData() {}

    /** Called on the first [onResume]. */
    open fun onFirstResume() {}

    // ---- window hooks ----

    open fun getDialogWidth(): Int = 0

    /** Width of the dialog's column of content; used when [getDialogWidth] is not set. */
    open fun getColumnWidth(): Int = 0

    open fun getDialogHeight(): Int = 0

    open fun getWindowHeight(): Int = 0

    open fun getLayoutSize(): Int = 0

    open val contentHeight: Int
        get() = 0

    /** Full height of a dialog that starts at [getCollapsedHeight]. */
    open fun getExpandedHeight(): Int = 0

    /** Least height of the content. */
    open fun getCollapsedHeight(): Int = 0

    open fun getGravity(): Int = 0

    open fun getBackgroundDrawable(): Drawable? = null

    open fun createBackground(): Drawable? = null

    open fun createBackgroundDrawable(): Drawable? = null

    open fun getDialogBackground(): Drawable? = null

    open fun getWindowBackground(): Drawable? = null

    /** Dim behind the dialog in percent (0..100); a negative value leaves the theme's dim. */
    open val dimAmount: Int
        get() = -1

    open fun getWindowAnimations(): Int = 0

    open fun getDialogStyle(): Int = 0

    open fun getStyle(): Int = 0

    open fun getWindowStyle(): Int = 0

    open fun getDialogTheme(): Int = 0

    open fun getThemeResId(): Int = 0

    /** Called after the window hooks were applied. */
    open fun onDialogStarted() {}

    // ---- "cleared" and "dismissed" hooks ----

    open fun onClearViews() {}

    open fun onLayoutCleared() {}

    open fun onBindingCleared() {}

    open fun releaseResources() {}

    open fun onPreDismiss() {}

    open fun onDismiss() {}

    open fun onDialogDismiss() {}

    open fun onDialogDismissed() {}

    open fun onDismissed() {}

    open fun onCancel() {}

    open fun onCancelled() {}

    // ---- results ----

    /** Request code of this dialog's result; 0 sends no fragment result. */
    open fun getRequestCode(): Int = 0

    fun setResult(code: Int) {
        resultCode = code
    }

    /** A button of the dialog was pressed: its [code] becomes the dialog's result. */
    fun onButtonClick(code: Int) {
        setResult(code)
    }

    /** Shows the dialog; the observable gives the result code when it is dismissed, then completes. */
    fun showForResult(manager: FragmentManager, tag: String?): Observable<Int> {
        val subject = PublishSubject.create<Int>()
        results = subject
        resultCode = RESULT_NONE
        show(manager, tag)
        return subject
    }

    /** Sets [code] as the dialog's result and closes it. */
    fun dismissWithResult(code: Int) {
        setResult(code)
        dismissDialog()
    }

    /** Closes the dialog (or removes the fragment) if it is showing. */
    fun dismissDialog() {
        if (isAdded) dismissAllowingStateLoss()
    }

    // ---- lifecycle ----

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val style = firstSet(getDialogStyle(), getStyle(), getWindowStyle())
        val theme = firstSet(getDialogTheme(), getThemeResId())
        if (style != 0 || theme != 0) setStyle(style, theme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val content: Any? = inflateBinding(inflater, container)
            ?: createBinding(inflater, container)
            ?: createView(inflater, container)
            ?: createContentView(inflater, container)
            ?: inflate(inflater, container)
            ?: onCreateView(inflater, container)
            ?: inflateLayout(inflater, container, firstSet(getLayoutId(), getContentLayoutId()))
        val view = when (content) {
            is ViewDataBinding -> {
                contentBinding = content
                content.lifecycleOwner = viewLifecycleOwner
                if (bindingVariable != 0) content.setVariable(bindingVariable, this)
                onBindingCreated()
                content.root
            }
            is View -> content
            else -> super.onCreateView(inflater, container, savedInstanceState)
        }
        val least = getCollapsedHeight()
        if (view != null && least > 0) view.minimumHeight = least
        return view
    }

    private fun inflateLayout(inflater: LayoutInflater, container: ViewGroup?, layoutId: Int): Any? {
        if (layoutId == 0) return null
        return DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutId, container, false)
            ?: inflater.inflate(layoutId, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupDialogViews()
        setupViews()
        onPrepare()
        onReady()
        onDialogReady()
        onLayoutFinished()
        initView()
        initListener()
        initData()
        loadDialogData()
        loadData()
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window ?: return
        val params = window.attributes
        val width = firstSet(getDialogWidth(), getColumnWidth())
        val height = firstSet(getDialogHeight(), getWindowHeight(), getLayoutSize(), contentHeight, getExpandedHeight())
        if (width != 0) params.width = width
        if (height != 0) params.height = height
        val gravity = getGravity()
        if (gravity != 0) params.gravity = gravity
        val dim = dimAmount
        if (dim >= 0) params.dimAmount = dim.coerceAtMost(100) / 100f
        val animations = getWindowAnimations()
        if (animations != 0) params.windowAnimations = animations
        window.attributes = params
        val background = getBackgroundDrawable() ?: createBackground() ?: createBackgroundDrawable()
            ?: getDialogBackground() ?: getWindowBackground()
        if (background != null) window.setBackgroundDrawable(background)
        onDialogStarted()
    }

    override fun onResume() {
        super.onResume()
        if (!firstResumeDone) {
            firstResumeDone = true
            onFirstResume()
        }
    }

    override fun onDestroyView() {
        onClearViews()
        onLayoutCleared()
        releaseResources()
        contentBinding?.let {
            it.unbind()
            contentBinding = null
            onBindingCleared()
        }
        super.onDestroyView()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        onCancel()
        onCancelled()
    }

    override fun onDismiss(dialog: DialogInterface) {
        onPreDismiss()
        super.onDismiss(dialog)
        onDismiss()
        onDialogDismiss()
        onDialogDismissed()
        onDismissed()
        deliverResult()
    }

    private fun deliverResult() {
        val code = resultCode
        val requestCode = getRequestCode()
        if (requestCode != 0 && code != RESULT_NONE && isAdded) {
            parentFragmentManager.setFragmentResult(requestKey(requestCode), Bundle().apply { putInt(KEY_RESULT, code) })
        }
        results?.let {
            if (code != RESULT_NONE) it.onNext(code)
            it.onComplete()
        }
        results = null
    }

    companion object {
        /** No result was set. */
        const val RESULT_NONE = Int.MIN_VALUE

        /** Key of the result code in the fragment result bundle. */
        const val KEY_RESULT = "result"

        /** The fragment result key of a request code. */
        @JvmStatic
        fun requestKey(requestCode: Int): String = "dialog_result_$requestCode"

        private fun firstSet(vararg values: Int): Int = values.firstOrNull { it != 0 } ?: 0
    }
}
