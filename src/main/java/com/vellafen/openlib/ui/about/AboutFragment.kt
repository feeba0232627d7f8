/*
 * Builds the about page. The fragment's binding shows a type-0 header item with the app's name and
 * version, and a vertical list shows the four rows from createItems, each inflated by AboutAdapter
 * and filled by AboutViewHolder. The view found by the customer id opens the feedback task. The
 * binding is held only from onCreateView to onDestroyView.
 */
package com.vellafen.openlib.ui.about

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.about.feed.OpenFeedTask
import app.common.base.core.adapter.BaseListAdapter
import app.common.base.core.adapter.BaseViewHolder
import app.lifecycle.ResourceIds
import app.lifecycle.support.AppProxy
import app.ui.databinding3.AboutContentBinding
import app.ui.databinding3.AboutFragmentBinding
import app.ui.databinding3.AboutHeaderBinding
import cn.kfandroidqf.kztctssquare.R

/**
 * The about page: the app's name and version on top, a list of [AboutItem] rows (the app icon, then the
 * identifiers that customer service asks for) and a "customer" row that opens the feedback page
 * ([OpenFeedTask]).
 */
class AboutFragment : Fragment() {

    /**
     * One row of the about page. [type] 1 shows [title] next to [content], 2 shows the app icon next to it;
     * the header binding underlines [title] for type 1.
     */
    class AboutItem(val type: Int, @JvmField val title: String?, @JvmField val content: CharSequence?)

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null outside the view's lifetime.
     */
    private var binding: AboutFragmentBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<AboutFragmentBinding>(inflater, R.layout.open_fragment_about, container, false)
        this.binding = binding
        // Bound values then follow the view's lifecycle rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        // Type 0 is neither row type: the name goes in as the title and the version as the
        // content.
        binding.setData(AboutItem(0, AppProxy.appName, AppProxy.appVersion))
        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            adapter = AboutAdapter(requireContext(), createItems())
        }
        // If the layout has no view with this id, no click handler is set and nothing fails.
        binding.root.findViewById<View>(ResourceIds.customer)?.setOnClickListener {
            OpenFeedTask(this).run()
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment keeps no reference to the destroyed views.
        binding = null
    }

    /**
     * The list order is the row order: icon first, then version, app id and device id.
     */
    private fun createItems(): List<AboutItem> = listOf(
        AboutItem(2, null, AppProxy.appName),
        AboutItem(1, getString(R.string.open_about_version), AppProxy.appVersion),
        AboutItem(1, getString(R.string.open_about_app_id), AppProxy.getAppId()),
        AboutItem(1, getString(R.string.open_about_device_id), AppProxy.getInstanceId())
    )

    class AboutAdapter(context: android.content.Context, list: List<AboutItem>?) :
        BaseListAdapter<AboutViewHolder, AboutItem>(context, list) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AboutViewHolder {
            val binding = DataBindingUtil.inflate<AboutContentBinding>(inflater, R.layout.open_item_about, parent, false)
            return AboutViewHolder(binding)
        }

        override fun onBindViewHolder(holder: AboutViewHolder, position: Int) {
            // A null item leaves the holder unbound.
            getItem(position)?.let { holder.bind(it) }
        }
    }

    class AboutViewHolder(binding: AboutHeaderBinding) : BaseViewHolder(binding) {
        fun bind(data: AboutItem) {
            (binding as AboutHeaderBinding).apply {
                setItem(data)
                // Applies the new item at once, so a recycled row does not show its old item for a
                // frame.
                executePendingBindings()
            }
        }

        override fun bind(data: Any?, position: Int) {
            // The cast throws for data that is not an AboutItem.
            bind(data as AboutItem)
        }
    }
}
