/*
 * Applies a toggle to the list view model's shared state: the item's timeout is added to or
 * subtracted from totalSize, and the item is moved to the end of files when enabled or removed
 * when disabled. The state is then emitted through itemLiveData. If files is null, totalSize still
 * changes and the state is still emitted.
 */
package app.clean.tx.fragment.listener

import app.model2.Options
import app.home.viewmodel.ListViewModel
import com.vellafen.module.tx.TxCleanFragment

class ToggleItemLambda(@JvmField val fragment: TxCleanFragment) : (Boolean, Options) -> Unit {
    override fun invoke(enabled: Boolean, item: Options) {
        val vm = fragment.viewModel as ListViewModel
        val state = vm.state

        if (enabled) {
            state.totalSize += item.timeout

            state.files?.apply {
                if (contains(item)) remove(item)
            }
            state.files?.add(item)
        } else {
            state.totalSize -= item.timeout

            state.files?.apply {
                if (contains(item)) remove(item)
            }
        }

        vm.itemLiveData.emit(state)
    }
}
