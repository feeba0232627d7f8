package app.common.base.core.ui.state

import androidx.lifecycle.MutableLiveData

/** Live data of the [ProgressState] of a load of [T]. */
open class StateLiveData<T> : MutableLiveData<ProgressState<T>>()
