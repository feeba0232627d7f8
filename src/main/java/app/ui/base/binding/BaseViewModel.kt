package app.ui.base.binding

import O000OOO0.OO00o.o0oo0OOO
import app.core.arch.lifecycle.ui.base.vm.CoreViewModel
import app.module.base.placeholder.Placeholder

abstract class BaseViewModel : CoreViewModel() {
    /**
     * 关闭当前包含Activity，若包含dialog，支持dialog与Activity一起关闭
     */
    val finishEvent = o0oo0OOO<Boolean>()

    /**
     * [Placeholder] 事件，Fragment 收到后关闭当前对话框
     */
    val navigationEvent = o0oo0OOO<Placeholder>()
}
