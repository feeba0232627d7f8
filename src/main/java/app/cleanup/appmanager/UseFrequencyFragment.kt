/*
 * Shows a set of DownloadInfo items, taken from a BookSelectionState shared across the activity,
 * in a RecyclerView, and re-sorts that set when the page flags change. onCreate gets the shared
 * state and onCreateView inflates the layout. onActivityCreated then subscribes, so each selection
 * emission builds a new adapter over the set held in omAdd. Sorting rewrites that set in place,
 * and onResume attaches the search listener to the title stream.
 */
package app.cleanup.appmanager

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.cleanup.appmanager.ui.AppManagerAdapter
import app.download.info.DownloadInfo
import app.selection.model2.BookSelectionState
import app.cleanup.ui.tracking.EventTracker
import app.util.codec.StringCodec

class UseFrequencyFragment : Fragment() {


    lateinit var viewModel: BookSelectionState
    var recyclerView: RecyclerView? = null
    lateinit var adapter: AppManagerAdapter

    /**
     * The adapter is built over this same object, so refreshList reorders what is on screen;
     * assigning a different set here would detach it from the list.
     */
    var omAdd: MutableSet<DownloadInfo> = mutableSetOf()
    private val searchListener = SearchResultListener(this)

    /**
     * The selection observer must have built the adapter first; calling this earlier throws,
     * because the lateinit property is still unset.
     */
    fun bindItems(items: MutableSet<DownloadInfo>) {
        EventTracker.logScreenView(app.util.codec.StringDecoder.decryptString(byteArrayOf(), 84))
        adapter.updateItems(items)
        adapter.listener = NoOpIntListener2()
    }

    private fun refreshList(type: String){
        // A null or empty set, or a type that matches neither branch, leaves the list untouched.
        if(! omAdd.isNullOrEmpty())
            // 就地重排 omAdd，adapter 持有的是同一个集合
            when(type) {
                StringCodec.decode(byteArrayOf(), 127) -> {
                    var sortedList: MutableList<DownloadInfo> = ArrayList()
                    // Sorting yields a new list, and clearing then re-adding rebuilds the set in
                    // that order; the adapter sees the new order only if the set keeps insertion
                    // order.
                    sortedList = omAdd.sortedWith(DescendingComparator()) as MutableList<DownloadInfo>
                    omAdd.clear()
                    omAdd.addAll(sortedList)
                    adapter.notifyDataSetChanged()
                }
                app.util.codec.StringDecoder.decryptString(byteArrayOf(), 251) -> {
                    var sortedList: MutableList<DownloadInfo> = ArrayList()
                    sortedList = omAdd.sortedWith(AscendingNameComparator()) as MutableList<DownloadInfo>
                    omAdd.clear()
                    omAdd.addAll(sortedList)
                    adapter.notifyDataSetChanged()
                }
            }
    }
//观察者观察模式
//1、重写onChanged回调函数  2、赋可变集合给 omAdd
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        //页面创建完成后 获取所选集合Live 观察者，监听Live触发
        viewModel.selectedItems.observe(viewLifecycleOwner, object : Observer<Any?> {
            override fun onChanged(value: Any?) {
                var obj = value as Set<DownloadInfo>
                // Reads the current value instead of the parameter and asserts that it is
                // non-null, then creates a fresh adapter on every emission.
                omAdd = viewModel.selectedItems.value!! as MutableSet<DownloadInfo>
                recyclerView = view?.findViewById(R.id.rv_appList)
                adapter = AppManagerAdapter(omAdd,requireActivity(),false)
                // Stores this page's adapter under key 1 so that other holders of the shared state
                // can reach it.
                viewModel.pageItems.put(1,adapter)
                recyclerView?.layoutManager = LinearLayoutManager(requireContext())
                recyclerView?.adapter = adapter
                adapter.notifyDataSetChanged()
                adapter.listener = NoOpIntListener3()

            }
        })

        viewModel.checkedPagesFlow.observe(viewLifecycleOwner,object : Observer<Any?>{
            override fun onChanged(value: Any?) {
                var obj = value as Map<Int,Boolean>
                // The two keys are tested separately: if both 1 and 2 are true, two sorts run in
                // turn and the second order is the one left showing.
                if (viewModel.checkedPagesFlow.value?.get(1) == true)
                    refreshList(app.util.codec.StringDecoder.decryptString(byteArrayOf(), 158))
                if (viewModel.checkedPagesFlow.value?.get(2) == true)
                    refreshList(app.util.codec.StringDecoder.decryptString(byteArrayOf(), 212))
            }
        })

    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //查找搜索栏组件
        var search: EditText = activity!!.findViewById<EditText>(R.id.search)!!
        var btn_size: TextView= activity!!.findViewById<TextView>(R.id.unInstall_btn_size)!!
        var btn: LinearLayout= activity!!.findViewById<LinearLayout>(R.id.unInstall_btn)!!
        // Scoped to the activity, so sibling fragments get the same instance.
        viewModel=ViewModelProvider(this.requireActivity()).get(BookSelectionState::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.cleanup_item_app_manager_page_use_frequency, container, false)
    }

    override fun onResume() {
        super.onResume()
        // Observing again on each resume with the same observer and owner adds no duplicate
        // subscription.
        viewModel.title.observe(viewLifecycleOwner, searchListener)
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    /**
     * Lets code that holds only the fragment reach its state and rebind its list.
     */
    companion object {
        fun getViewModel(host: UseFrequencyFragment): BookSelectionState = host.viewModel

        fun refreshAdapter(host: UseFrequencyFragment, items: MutableSet<DownloadInfo>) = host.bindItems(items)
    }
}
