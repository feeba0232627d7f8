/*
 * Shows a scene's pre page: the title, description and button text come from the background of the
 * host in the activity-scoped StatusViewModel. The packages, taken from that host when it is a
 * RandomColorFragment, fill a horizontal list drawn by ApkItemBinder. A tap hands this fragment
 * and true to the callback set by newInstance, at most once.
 */
package app.scenes.preapk

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ad.callback.BiConsumer
import app.di.providers.LayoutRes
import app.news.popup.RandomColorFragment
import app.pages.dao.AppEntry
import app.popup.scene.core.ui.binder.item.ApkItemBinder
import app.popup.scene.ui.StatusViewModel
import cn.kfandroidqf.kztctssquare.R
import com.drakeet.multitype.MultiTypeAdapter

/**
 * Pre page of the installation-package scene: the scene's title and status text, the packages it found
 * (icon and size) and the button that starts the cleaning; the click is handed to [callback].
 */
class PreApkScenesFragment : Fragment() {

    /**
     * Held only in memory, not in arguments, so a copy that the framework recreates through the
     * empty constructor starts with null and ignores taps.
     */
    var callback: BiConsumer<Fragment, Boolean>? = null

    /**
     * Activity-scoped, so it is shared with the activity's other fragments; the first read must
     * come after attach, because requireActivity throws before that.
     */
    val viewModel by lazy {
        ViewModelProvider(requireActivity()).get(StatusViewModel::class.java)
    }

    private val adapter = MultiTypeAdapter().also { it.register(AppEntry::class, ApkItemBinder()) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(LayoutRes.nf_fragment_scenes_pre_apk, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val host = viewModel.host
        val background = host.background
        view.findViewById<TextView>(R.id.pre_title_tv)!!.text = background.description
        view.findViewById<TextView>(R.id.pre_desc_tv)!!.text = background.text
        view.findViewById<RecyclerView>(R.id.apk_list_rv)!!.also {
            it.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            it.adapter = adapter
        }
        // Empty when the host is another type or returns null.
        adapter.items = (host as? RandomColorFragment)?.currentItems().orEmpty()
        adapter.notifyDataSetChanged()
        view.findViewById<Button>(R.id.pre_deep_clean_btn)!!.also {
            it.text = background.buttonText
            it.setOnClickListener {
                callback?.accept(this, true)
                // Cleared so that a second tap does nothing.
                callback = null
            }
        }
    }

    companion object {
        fun newInstance(callback: BiConsumer<Fragment, Boolean>): PreApkScenesFragment =
            PreApkScenesFragment().also { it.callback = callback }
    }
}
