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
    private val holder: PointFragmentHolder
) : BaseItemAdapter.OnItemClickListener<TypeTag> {
    override fun onItemClick(
        view: View,
        pos: Int,
        item: TypeTag
    ) {
        when (view.id) {
            R.id.fixit_btn -> {
                holder.fragment.apply {
                    when (item.getType()) {
                        byteArrayOf().asDecodedString(7) -> {
                            ExtensionServiceProxy.getInstance()
                                .init3(requireContext())
                        }
                        byteArrayOf().asDecodedString(-71) -> {
                            val permissions = arrayOf<String>()
                            RxPermissions(activity ?: return)
                                .request(*permissions)
                                .subscribeBy(
                                    onError = ThrowableLogger,
                                    onNext = {
                                        if (!it) {
                                            ToastUtils.getInstance()
                                                .postToast(
                                                    byteArrayOf().asDecodedString(14)
                                                )
                                            return@subscribeBy
                                        }

                                        (getViewModel() as PointViewModel)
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
