/*
 * Rebuilds the fragment's ListViewModel state from a clean result list of Options. It resets files
 * and both size counters, sums every item's timeout into usedSize and totalSize, stores the items
 * and pushes the state to itemLiveData.
 */
package app.clean.tx.fragment.listener

import app.model2.Options
import app.home.viewmodel.ListViewModel
import com.vellafen.module.tx.TxCleanFragment

class ApplyCleanResultLambda(@JvmField val viewModel: TxCleanObserver) : Function1<Any?, Unit?> {
    override fun invoke(p1: Any?) {
        // The unchecked cast throws if the argument is not an ArrayList.
        val result = p1 as ArrayList<Options>
        val fragment = viewModel.fragment
        TxCleanFragment.SENTINEL_ZERO
        val listViewModel = (fragment.viewModel as ListViewModel?)!!
        //赋值结果集
        listViewModel.state.files = ArrayList()
        listViewModel.state.usedSize = 0
        listViewModel.state.totalSize = 0
        //统计大小
        result.forEach {
            // Both counters get the same sum: timeouts 3 and 5 give usedSize 8 and totalSize 8.
            listViewModel.state.usedSize += it.timeout
            listViewModel.state.totalSize += it.timeout
        }
        listViewModel.state.files?.clear()
        listViewModel.state.files?.addAll(result)
        listViewModel.itemLiveData.update(listViewModel.state)
    }
}
