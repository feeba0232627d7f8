/*
 * Requests runtime permissions for a Fragment through RxPermissions. The required and optional
 * names are merged into one request, and the Boolean outcome goes to the callback wrapped in
 * ResultConsumer.
 */
package app.download.callback

import androidx.fragment.app.Fragment
import com.tbruyelle.rxpermissions3.RxPermissions
import app.util.codec.TextDecoder
import io.reactivex.rxjava3.internal.functions.Functions

object PermissionRequester {

    /**
     * 权限请求（公共方法）
     * @param fragment 当前发起请求的Fragment
     * @param required 请求的变长必须项权限
     * @param optional 可选项
     * @param callback 权限请求回调
     */
    fun requestPermissions(fragment: Fragment,
                           required: Array<String>,
                           optional: Array<String>? = null,
                           callback: Function1<Boolean, Unit>) {
        // Optional names are appended after the required ones. A null optional array adds none,
        // and duplicates are kept.
        val permissions: MutableList<String> = mutableListOf(*required)
        optional?.let { permissions.addAll(it) }
        val executorHost = RxPermissions(fragment)
        executorHost.request(*permissions.toTypedArray()).subscribe(ResultConsumer<Boolean>(callback), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION)
    }

    private val TAG = TextDecoder.decode(byteArrayOf(), 76)

}
