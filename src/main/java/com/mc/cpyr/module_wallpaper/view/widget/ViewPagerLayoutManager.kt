/*
 * A vertical LinearLayoutManager that pages one item at a time and reports which page the list
 * settles on. When the RecyclerView attaches to the window, it gets a PagerSnapHelper and a child
 * attach listener built around this manager. Each scroll call records the latest requested delta.
 * When scrolling goes idle, the snapped item's position goes to pageSelectedListener.
 */
package com.mc.cpyr.module_wallpaper.view.widget

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import app.wallpaper.ui.pager.PageChangeListener
import app.wallpaper.ui.pager.ViewPagerScrollListener

class ViewPagerLayoutManager(context: Context?) : LinearLayoutManager(context,
    VERTICAL,
    false
) {

    /**
     * This makes drags and flings come to rest on a single item; it only takes effect once
     * attached in onAttachedToWindow.
     */
    private var mPagerSnapHelper: PagerSnapHelper = PagerSnapHelper()
    /**
     * It receives this manager and is registered on the RecyclerView in onAttachedToWindow, so it
     * gets child attach and detach events while scrolling.
     */
    private val mAttachStateListener: RecyclerView.OnChildAttachStateChangeListener =
        ViewPagerScrollListener(this)
    var recyclerView: RecyclerView? = null
    var pageSelectedListener: PageChangeListener? = null
    /**
     * Holds the last requested delta on either axis, including dy from vertical scrolls; its sign
     * gives the direction, and the value stays until the next scroll call.
     */
    var lastScrollDx: Int = 0



    override fun scrollVerticallyBy(
        dy: Int,
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State
    ): Int {
        // This is the requested dy, not the amount super returns as actually consumed.
        lastScrollDx = dy
        return super.scrollVerticallyBy(dy, recycler, state)
    }

    override fun scrollHorizontallyBy(
        dx: Int,
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State
    ): Int {
        lastScrollDx = dx
        return super.scrollHorizontallyBy(dx, recycler, state)
    }

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        // Attaching the snap helper here ties paging to whichever RecyclerView this manager is
        // placed in, and recyclerView keeps a reference to it.
        mPagerSnapHelper.attachToRecyclerView(view)
        recyclerView = view
        //添加滚动过程中子View的生命周期回调
        view.addOnChildAttachStateChangeListener(mAttachStateListener)
    }

    /**
     * 滚动状态的改变,空闲时，拖动/滑动中，惯性滑动
     *state { [SCROLL_STATE_IDLE], [SCROLL_STATE_DRAGGING] or [SCROLL_STATE_SETTLING]
     */
    override fun onScrollStateChanged(state: Int) {
        when (state) {
            RecyclerView.SCROLL_STATE_IDLE -> {
                val view = mPagerSnapHelper.findSnapView(this)
                if (view != null) {
                    //获得当前位置
                    val cur = getPosition(view)
                    // It reports only when exactly one child is laid out, meaning no neighbouring
                    // page is partly in view. For example, with 10 items and a snap to position 9,
                    // it reports (9, true) because 9 == itemCount - 1.
                    if (pageSelectedListener != null && childCount == 1) {
                        pageSelectedListener?.onPageChanged(cur, cur == itemCount - 1)
                    }
                }

            }
            RecyclerView.SCROLL_STATE_DRAGGING -> {
                val view = mPagerSnapHelper.findSnapView(this)
                if (view != null) {
                    //获得当前位置
                    getPosition(view)
                }
            }
            RecyclerView.SCROLL_STATE_SETTLING -> {
                val view = mPagerSnapHelper.findSnapView(this)
                if (view != null) {
                    //获得当前位置
                    getPosition(view)
                }
            }
        }
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        super.onLayoutChildren(recycler, state)
    }





}
