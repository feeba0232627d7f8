package app.launch.ui.timeout

import O000OOO0.OO00o.o0oo0OOO
import app.module.base.ui.binding.BaseViewModel
import oOooO0O0.oOooo0Oo.o0Oo0O
import oOooO0O0.oOooo0Oo.oo00OO0

class TimeoutViewModel : BaseViewModel() {
    val progress = o0oo0OOO<Float>()
    var job: o0Oo0O? = null

    override fun cancel() {
        job?.let { oo00OO0.o00o0ooo(it, null, 1, null) }
    }
}
