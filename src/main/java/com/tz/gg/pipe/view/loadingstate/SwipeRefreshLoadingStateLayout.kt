package com.tz.gg.pipe.view.loadingstate

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.common.util.CoroutineHelper
import app.links.LayoutRes
import pipe.loading.state.res.LoadingStateAttr
import pipe.loading.state.res.LoadingStateStyleable
import pipe.reload.listener.OnReloadingListener

/**
 * A SwipeRefreshLayout that provides empty and error state views with reload callbacks
 */
open class SwipeRefreshLoadingStateLayout : SwipeRefreshLayout {

    /**
     * Gets the reload callback from stateClickListener; while it is null, clicks on the state
     * views do nothing.
     */
    var onReloadingListener: OnReloadingListener? = null

    /**
     * Tells the two state views apart by comparing the clicked view with emptyView.view and
     * errorView.view; clicks from any other view fall through to the empty branch.
     */
    @JvmField
    val stateClickListener: View.OnClickListener = View.OnClickListener { v ->
        when {
            v == emptyView.view -> onReloadingListener?.onEmptyReload()
            v == errorView.view -> onReloadingListener?.onErrorReload()
            else -> {
            }
        }
    }

    /**
     * Set in the constructor before anything else reads it, so the lateinit access in the click
     * listener, onMeasure and onLayout does not throw after construction.
     */
    lateinit var emptyView: StateViewHolder

    lateinit var errorView: StateViewHolder

    /**
     * Set to true only for the span of onRestoreInstanceState, so that the setRefreshing call made
     * there skips disableClipping.
     */
    @JvmField
    var restoringState = false

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val typedArray = context.obtainStyledAttributes(
            attrs,
            LoadingStateStyleable.SwipeRefreshLoadingStateLayout,
            LoadingStateAttr.loadingStateStyle,
            0
        )
        // If the attribute is missing, the empty state falls back to the default state layout; the
        // error state does the same below.
        val emptyLayout = typedArray.getResourceId(
            LoadingStateStyleable.SwipeRefreshLoadingStateLayout_lsEmptyLayout,
            LayoutRes.sls__layout_state_view
        )
        val errorLayout = typedArray.getResourceId(
            LoadingStateStyleable.SwipeRefreshLoadingStateLayout_lsErrorLayout,
            LayoutRes.sls__layout_state_view
        )

        val inflater = LayoutInflater.from(context)
        // Inflated with attachToRoot false, so the state views get this layout's params but are
        // not added as children here.
        emptyView = StateViewHolder(inflater.inflate(emptyLayout, this, false))
        errorView = StateViewHolder(inflater.inflate(errorLayout, this, false))
        emptyView.view.setOnClickListener(stateClickListener)
        errorView.view.setOnClickListener(stateClickListener)

        // A result of 0 means no icon was set, so the icon from the inflated layout stays.
        val emptyIcon: Int = typedArray.getResourceId(
            LoadingStateStyleable.SwipeRefreshLoadingStateLayout_lsEmptyIcon,
            0
        )
        if (emptyIcon != 0) emptyView.icon?.setImageResource(emptyIcon)

        // A null or empty text keeps whatever text the inflated layout already holds.
        val emptyText = typedArray.getText(LoadingStateStyleable.SwipeRefreshLoadingStateLayout_lsEmptyText)
        if (!emptyText.isNullOrEmpty()) emptyView.text?.text = emptyText

        val errorIcon = typedArray.getResourceId(
            LoadingStateStyleable.SwipeRefreshLoadingStateLayout_lsErrorIcon,
            0
        )
        if (errorIcon != 0) errorView.icon?.setImageResource(errorIcon)

        val errorText = typedArray.getText(LoadingStateStyleable.SwipeRefreshLoadingStateLayout_lsErrorText)
        if (!errorText.isNullOrEmpty()) errorView.text?.text = errorText
        // Must run after the last read from typedArray, because a recycled TypedArray must not be
        // read again.
        typedArray.recycle()

        // With both flags off, this view saves no state of its own and is skipped when its parent
        // saves state.
        isSaveEnabled = false
        setSaveFromParentEnabled(false)

        disableClipping()
    }

    override fun checkLayoutParams(p: ViewGroup.LayoutParams?): Boolean =
            p != null && (p is LayoutParams)

    override fun generateDefaultLayoutParams(): ViewGroup.LayoutParams =
            LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    override fun generateLayoutParams(attrs: AttributeSet?): ViewGroup.LayoutParams =
            LayoutParams(context, attrs)

    /**
     * Params that are not this class are rebuilt through the ViewGroup.LayoutParams copy
     * constructor, so they keep width and height and start with zero margins.
     */
    override fun generateLayoutParams(p: ViewGroup.LayoutParams): ViewGroup.LayoutParams =
            if (checkLayoutParams(p)) p else LayoutParams(p)

    /**
     * After the normal refresh layout, each state view that is a child is centred across the width
     * and placed below the top padding. Example: measuredWidth 1080 and child width 600 give
     * spaceX 480 and translationX 240. A child wider than the layout starts at its left margin.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        val width = measuredWidth
        val height = measuredHeight
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child != emptyView.view && child != errorView.view) continue
            // This cast relies on checkLayoutParams, which makes every child carry this class's
            // LayoutParams.
            val lp = child.layoutParams as LayoutParams
            val childWidth = child.measuredWidth
            val childHeight = child.measuredHeight
            val spaceX = width - childWidth
            val translationX = if (spaceX > 0) spaceX / 2 else 0

            child.layout(
                lp.leftMargin + translationX, paddingTop + lp.topMargin,
                translationX + lp.leftMargin + childWidth, paddingTop + lp.topMargin + childHeight
            )
        }
    }

    /**
     * Re-measures only the state views, using the size left inside the padding. Example:
     * measuredWidth 1080 with padding of 16 on each side gives 1048, EXACTLY for MATCH_PARENT and
     * AT_MOST otherwise.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child != emptyView.view && child != errorView.view) continue

            val lp = child.layoutParams

            val widthSpec = if (lp.width == ViewGroup.LayoutParams.MATCH_PARENT)
                MeasureSpec.EXACTLY else MeasureSpec.AT_MOST
            val heightSpec = if (lp.height == ViewGroup.LayoutParams.MATCH_PARENT)
                MeasureSpec.EXACTLY else MeasureSpec.AT_MOST

            child.measure(
                MeasureSpec.makeMeasureSpec(
                        measuredWidth - paddingLeft - paddingRight, widthSpec
                ),
                MeasureSpec.makeMeasureSpec(
                        measuredHeight - paddingTop - paddingBottom, heightSpec
                )
            )

        }
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // We will set the refreshing state back after the state restoring ends
        restoringState = true
        // The current refreshing flag is read before super restores state and written back
        // afterwards, so restoring never changes it.
        val refreshing = isRefreshing
        super.onRestoreInstanceState(state)
        isRefreshing = refreshing
        restoringState = false
    }

    override fun setRefreshing(refreshing: Boolean) {
        super.setRefreshing(refreshing)
        // Suppressed during restoration because restoringState is true; otherwise clipping is
        // reapplied to the state views on every refresh change.
        if (!restoringState) disableClipping()
    }

    /**
     * Passes each state view to CoroutineHelper.disableClipOf. It needs emptyView and errorView to
     * be initialised already.
     */
    fun disableClipping() {
        CoroutineHelper.disableClipOf(emptyView.view)
        CoroutineHelper.disableClipOf(errorView.view)
    }

    /**
     * Custom layout params for views added to this layout
     */
    class LayoutParams : MarginLayoutParams {

        constructor(c: Context?, attrs: AttributeSet?) : super(c, attrs)

        constructor(width: Int, height: Int) : super(width, height)

        constructor(source: ViewGroup.LayoutParams?) : super(source)

    }

    /**
     * Both lookups give null when the layout has no android.R.id.text1 or android.R.id.icon, which
     * is why callers use safe calls.
     */
    class StateViewHolder(@JvmField val view: View) {
        @JvmField
        var text: TextView? = view.findViewById(android.R.id.text1)
        @JvmField
        var icon: ImageView? = view.findViewById(android.R.id.icon)
    }
}
