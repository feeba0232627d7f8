package com.mc.cpyr.scratch.viewmodel

import android.util.Log
import io.reactivex.rxjava3.functions.Consumer

/** The scratch record was saved: logged. */
object SaveSuccessConsumer : Consumer<Any> {
    override fun accept(result: Any) {
        Log.i(MirorioViewModel::class.java.simpleName, result.toString())
    }
}
