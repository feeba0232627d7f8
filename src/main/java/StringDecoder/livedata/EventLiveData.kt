package StringDecoder.livedata

import androidx.lifecycle.MutableLiveData

/** Live data for results posted as events (set from the main thread or posted from a worker). */
open class EventLiveData<T> : MutableLiveData<T>()
