/*
 * Finishes the given activity only when the observed value is Boolean true.
 */
package app.ui.base.binding

import androidx.lifecycle.Observer

/**
 * @description Activity关闭回调
 */
class FinishObserver<T>(val activity: BaseBindingActivity<*, *>) :
    Observer<T?> {

    override fun onChanged(t: T?) {
        if ((t as Boolean?) == true) activity.finish()
    }
}
