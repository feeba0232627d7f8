package app.cleanup.appmanager

object NoOpMapListener : O000OOO0.OO00o.o0oOoO<Any?> {

    override fun onChanged(value: Any?) {
        // 无需处理
    }
}
