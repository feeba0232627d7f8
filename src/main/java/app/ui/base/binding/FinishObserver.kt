package app.ui.base.binding

import O000OOO0.OO00o.o0oOoO

/**
 * @description Activity关闭回调
 */
class FinishObserver<T>(val activity: BaseBindingActivity<*, *>) :
    o0oOoO<T> {

    override fun onChanged(t: T?) {
        if ((t as Boolean?) == true) activity.finish()
    }
}
