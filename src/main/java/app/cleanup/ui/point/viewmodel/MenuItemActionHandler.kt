/*
 * Handles clicks in the point screen's menu list; only clicks on the fix button act. The item's
 * type is compared against decoded string constants to choose an action. One type starts the
 * extension service proxy with the fragment's context. Another requests runtime permissions and,
 * once granted, asks the PointViewModel to reload the menu; a refusal posts a toast instead. The
 * remaining matched types do nothing.
 */
package app.cleanup.ui.point.viewmodel

import android.view.View
import app.base.ui.BaseItemAdapter
import app.cache.request.TypeTag
import app.config.state.ExtensionServiceProxy
import com.vellafen.module.cleanup.R
import com.vellafen.module.cleanup.ui.point.PointFragment
import com.tbruyelle.rxpermissions3.RxPermissions
import io.reactivex.rxjava3.kotlin.subscribeBy
import ui.ToastUtils
import app.util.codec.asDecodedString

class MenuItemActionHandler(
    private val holder: PointFragment
) : BaseItemAdapter.OnItemClickListener<TypeTag> {
    override fun onItemClick(
        view: View,
        pos: Int,
        item: TypeTag
    ) {
        when (view.id) {
            // Clicks on any other view in the row are ignored.
            R.id.fixit_btn -> {
                holder.apply {
                    // Branches are tried in order, so the first matching constant wins; a type
                    // matching none of them does nothing.
                    when (item.type) {
                        byteArrayOf().asDecodedString(7) -> {
                            // requireContext throws if the fragment is not attached.
                            ExtensionServiceProxy
                                .init3(requireContext())
                        }
                        byteArrayOf().asDecodedString(-71) -> {
                            val permissions = arrayOf<String>()
                            // Returns from onItemClick without requesting anything when the
                            // fragment has no activity.
                            RxPermissions(activity ?: return)
                                .request(*permissions)
                                .subscribeBy(
                                    onError = ThrowableLogger,
                                    onNext = {
                                        if (!it) {
                                            // A refusal stops here with a toast and leaves the
                                            // menu as it is.
                                            ToastUtils.getInstance()
                                                .postToast(
                                                    byteArrayOf().asDecodedString(14)
                                                )
                                            return@subscribeBy
                                        }

                                        (viewModel as PointViewModel)
                                            .getMenuList()
                                    }
                                )
                        }
                        // These types have no action.
                        byteArrayOf().asDecodedString(
                            108
                        ) -> {

                        }
                        byteArrayOf().asDecodedString(
                            70
                        ) -> {

                        }
                        byteArrayOf().asDecodedString(
                            48
                        ) -> {

                        }
                    }
                }
            }
        }
    }
}
