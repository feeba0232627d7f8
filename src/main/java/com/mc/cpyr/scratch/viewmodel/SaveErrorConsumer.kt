package com.mc.cpyr.scratch.viewmodel

import com.mc.cpyr.lib_common.base.ErrorEvent
import io.reactivex.rxjava3.functions.Consumer

/** Saving the scratch record failed: the page hears it through the view model's error event. */
class SaveErrorConsumer(private val viewModel: MirorioViewModel) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        viewModel.errorEvent.value = ErrorEvent(error.message)
    }
}
