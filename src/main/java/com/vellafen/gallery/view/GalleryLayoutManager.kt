/*
 * Lays the photos out in one horizontal row and snaps the nearest one to the centre. attach wires
 * the snap helper and two listeners onto the list. A photo is reported as selected when scrolling
 * comes to rest or, for the first time, when a layout completes. selectedPosition remembers the
 * last photo reported, so the same one is never reported twice in a row.
 */
package com.vellafen.gallery.view

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * The album's horizontal photo strip: one row that snaps the nearest photo to the centre. When the strip comes to
 * rest the centred photo is reported as selected ([OnItemSelectedListener]); a tap on a photo is reported through
 * [OnItemClickListener].
 */
class GalleryLayoutManager(context: Context) : LinearLayoutManager(context, HORIZONTAL, false) {

    interface OnItemClickListener {
        fun onItemClick(recyclerView: RecyclerView?, item: View?, position: Int)
    }

    interface OnItemSelectedListener {
        fun onItemSelected(recyclerView: RecyclerView?, item: View?, position: Int)
    }

    var onItemClickListener: OnItemClickListener? = null
    var onItemSelectedListener: OnItemSelectedListener? = null

    private val snapHelper = LinearSnapHelper()
    private var recyclerView: RecyclerView? = null
    /**
     * Starts with no position, which lets onLayoutCompleted report the first centred photo.
     */
    private var selectedPosition = RecyclerView.NO_POSITION

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // Waiting for the idle state reports the photo only after the snap has settled, not
            // for each photo that passes the centre.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) notifySelected()
        }
    }

    private val childListener = object : RecyclerView.OnChildAttachStateChangeListener {
        override fun onChildViewAttachedToWindow(view: View) {
            view.setOnClickListener { child ->
                val position = getPosition(child)
                if (position != RecyclerView.NO_POSITION) {
                    onItemClickListener?.onItemClick(recyclerView, child, position)
                }
            }
        }

        override fun onChildViewDetachedFromWindow(view: View) {
            view.setOnClickListener(null)
        }
    }

    /** Puts this layout on [target] and starts reporting taps and the centred photo. */
    fun attach(target: RecyclerView) {
        // Takes the listeners off any list this layout was on before, so that list no longer
        // reports taps or selections.
        recyclerView?.let {
            it.removeOnScrollListener(scrollListener)
            it.removeOnChildAttachStateChangeListener(childListener)
        }
        recyclerView = target
        target.layoutManager = this
        snapHelper.attachToRecyclerView(target)
        target.addOnScrollListener(scrollListener)
        target.addOnChildAttachStateChangeListener(childListener)
    }

    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
        // Only the first layout that finds a centred photo reports it; after that, selection
        // changes come from the scroll listener.
        if (selectedPosition == RecyclerView.NO_POSITION) notifySelected()
    }

    private fun notifySelected() {
        val centre = snapHelper.findSnapView(this) ?: return
        val position = getPosition(centre)
        // If the strip comes to rest on position 3 again after 3 was already reported, nothing is
        // sent.
        if (position == RecyclerView.NO_POSITION || position == selectedPosition) return
        selectedPosition = position
        onItemSelectedListener?.onItemSelected(recyclerView, centre, position)
    }
}
