/*
 * Shows the activity-shared set of DownloadInfo items in a RecyclerView and keeps that list in
 * step with a shared BookSelectionState view model, installed-package broadcasts and sort flags.
 * When the view model's selected set changes, the fragment takes that same set, builds a new
 * adapter and registers it under page key 3. Sort flags at keys 5 and 6 reorder the set in place.
 * A package broadcast removes matching items. The receiver is registered once in onStart and
 * unregistered in onDestroy, and the adapter must exist before any sort or broadcast touches it.
 */
package app.cleanup.appmanager

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.util.codec.StringDecryptor
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cleanup.appmanager.core.R
import app.download.info.DownloadInfo
import app.selection.model2.BookSelectionState
import app.cleanup.appmanager.ui.AppManagerAdapter
import app.cleanup.ui.tracking.EventTracker
import app.util.codec.StringCodec
import receiver.install.events.PackageEventReceiver

class AppInstallTimeFragment : Fragment() {
    lateinit var viewModel: BookSelectionState
    /**
     * Created only in the selectedItems observer, so sortApps, refreshAdapter or the receiver
     * running before the first emission would throw UninitializedPropertyAccessException.
     */
    lateinit var adapter: AppManagerAdapter
    var recyclerView: RecyclerView? = null
    lateinit var receiver: PackageChangeReceiver
    private val filterListener = FilterListener(this)
    /**
     * After the first emission this points at the view model's own set, not a copy, so sorting and
     * removal here change the shared data seen by other pages.
     */
    var selectedApps = mutableSetOf<DownloadInfo>()
    companion object {
        // Hands the given set to the adapter and swaps its listener for a no-op one, dropping
        // whatever listener the observer installed.
        fun refreshAdapter(listFragment: AppInstallTimeFragment, set: MutableSet<DownloadInfo>) {
            EventTracker.logScreenView(StringCodec.decode(byteArrayOf(), 84))
            // 更新 MutableSet 中的数据
            listFragment.adapter.updateItems(set)
            listFragment.adapter.listener = NoOpIntListener()
        }

        // Reorders by clearing the set and re-adding the sorted list, which only holds if the set
        // keeps insertion order, as the LinkedHashSet from mutableSetOf does; an empty set or an
        // unmatched key leaves everything untouched.
        private fun sortApps(listFragment: AppInstallTimeFragment, s: String) {
            if (listFragment.selectedApps.isNotEmpty()) {
                when (s) {
                    StringCodec.decode(byteArrayOf(), 40) -> {
                        var tempList = mutableListOf<DownloadInfo>()
                        tempList = listFragment.selectedApps.sortedWith(
                            DescendingKeyComparator()
                        ) as MutableList<DownloadInfo>
                        listFragment.selectedApps.clear()
                        listFragment.selectedApps.addAll(tempList)
                        listFragment.adapter.updateItems(listFragment.selectedApps)
                    }

                    StringCodec.decode(byteArrayOf(), 2) -> {
                        var tempList = mutableListOf<DownloadInfo>()
                        tempList = listFragment.selectedApps.sortedWith(
                            AppInstallTimeComparator()
                        ) as MutableList<DownloadInfo>
                        listFragment.selectedApps.clear()
                        listFragment.selectedApps.addAll(tempList)
                        listFragment.adapter.updateItems(listFragment.selectedApps)
                    }
                }
            }
        }

        // Same clear-and-refill reordering as sortApps but on the caller's set, and it never
        // refreshes the adapter, so the caller must push the result itself.
        fun sortAppSet(listFragment: AppInstallTimeFragment, set: MutableSet<DownloadInfo>, s: String) {
            if (set.isNotEmpty()) {
                when (s) {
                    StringDecryptor.decrypt(byteArrayOf(), 80) -> {
                        var tempList = mutableListOf<DownloadInfo>()
                        tempList =
                            set.sortedWith(ReverseItemIndexComparator<DownloadInfo>()) as MutableList<DownloadInfo>
                        set.clear()
                        set.addAll(tempList)
                    }

                    StringCodec.decode(byteArrayOf(), 14) -> {
                        var tempList = mutableListOf<DownloadInfo>()
                        tempList =
                            set.sortedWith(ItemIndexComparator<DownloadInfo>()) as MutableList<DownloadInfo>
                        set.clear()
                        set.addAll(tempList)
                    }
                }
            }
        }

        fun getViewModel(listFragment: AppInstallTimeFragment): BookSelectionState {
            return listFragment.viewModel
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.cleanup_item_app_manager_page_install_time, container, false)
    }
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoping the provider to the activity gives every page fragment the same
        // BookSelectionState instance.
        viewModel = ViewModelProvider(requireActivity())[BookSelectionState::class.java]
        viewModel.selectedItems.observe(viewLifecycleOwner,object :Observer<MutableSet<DownloadInfo>?>{
            override fun onChanged(value: MutableSet<DownloadInfo>?) {
                val selectedAp = getViewModel(this@AppInstallTimeFragment).selectedItems.value
                // Throws if the LiveData holds null; each emission rebinds the field to the view
                // model's set.
                this@AppInstallTimeFragment.selectedApps = selectedAp!!
                recyclerView = this@AppInstallTimeFragment.view?.findViewById(R.id.rv_appList)
                // A fresh adapter per emission; re-putting it at key 3 keeps pageItems pointing at
                // the adapter actually shown.
                adapter =
                    AppManagerAdapter(this@AppInstallTimeFragment.selectedApps, requireActivity(), true)
                // 以页面索引 3 在视图模型中登记本页适配器
                getViewModel(this@AppInstallTimeFragment).pageItems.put(3, adapter)
                    recyclerView?.layoutManager = LinearLayoutManager(requireContext())
                recyclerView?.adapter = adapter
                adapter.listener = NoOpIntListener1()
            }

        })
        // Both flags are checked independently, so when keys 5 and 6 are both true the set is
        // sorted twice and the second ordering is what remains.
        viewModel.checkedPagesFlow.observe(viewLifecycleOwner,object :Observer<Map<Int, Boolean>?>{
            override fun onChanged(value: Map<Int, Boolean>?) {
                if (getViewModel(this@AppInstallTimeFragment).checkedPagesFlow.value?.get(5) == true) {
                    sortApps(this@AppInstallTimeFragment, StringCodec.decode(byteArrayOf(), 203))
                }

                if (getViewModel(this@AppInstallTimeFragment).checkedPagesFlow.value?.get(6) == true) {
                    sortApps(this@AppInstallTimeFragment, StringCodec.decode(byteArrayOf(), 254))
                }
            }
        })

    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val searchEditText = activity?.findViewById<EditText>(R.id.search)!!
        val unInstallButton = activity?.findViewById<TextView>(R.id.unInstall_btn_size)!!
    }
    override fun onStart() {
        super.onStart()
        // 接收器只注册一次，在 onDestroy 注销
        if (this::receiver.isInitialized) return
        receiver = PackageChangeReceiver()
        // 注册广播接收器
        val filter = IntentFilter().apply {
            addAction(StringCodec.decode(byteArrayOf(), 220))
            addAction(StringCodec.decode(byteArrayOf(), 232))
            // Package broadcasts carry a data URI, and an IntentFilter with no data scheme only
            // matches intents without data, so the scheme is needed for any match.
            addDataScheme(StringCodec.decode(byteArrayOf(), 252))
        }
        // On newer Android versions a dynamically registered receiver must declare an export flag;
        // exported lets broadcasts from the system reach it.
        ContextCompat.registerReceiver(requireContext(), receiver, filter, ContextCompat.RECEIVER_EXPORTED)
    }
    /**
     * Inner so it can reach the fragment's selectedApps and adapter directly.
     */
    inner class PackageChangeReceiver : PackageEventReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            super.onReceive(context, intent)
            when (intent?.action) {
                StringDecryptor.decrypt(byteArrayOf(), 19) -> {
                    val packageName = intent?.dataString
                    // The decoded prefix joined to the item's name is compared with the whole data
                    // string, so an item is removed only on an exact match.
                    selectedApps.removeIf { StringDecryptor.decrypt(byteArrayOf(), 56) + it.name == packageName }
                    adapter.updateItems(selectedApps)
                    // Notifies the adapter registered at key 3, normally the same one just
                    // updated, so every holder of that page redraws.
                    getViewModel(this@AppInstallTimeFragment).pageItems[3]?.notifyDataSetChanged()
                }
            }
        }
    }
    override fun onResume() {
        super.onResume()
        val title = getViewModel(this).title
        // LiveData ignores a second observe of the same observer with the same owner, so repeated
        // resumes do not stack listeners.
        title.observe(viewLifecycleOwner, filterListener)
    }
    override fun onDestroy() {
        // 在 Fragment 销毁时取消注册广播接收器
        requireContext().unregisterReceiver(receiver)
        super.onDestroy()
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
