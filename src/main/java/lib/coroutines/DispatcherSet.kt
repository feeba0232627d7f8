package lib.coroutines

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The dispatchers the app's coroutines switch to. */
object DispatcherSet {

    /** For blocking work: disk, database, network. */
    @JvmField
    val Background: CoroutineDispatcher = Dispatchers.IO

    val background: CoroutineDispatcher
        get() = Background

    val dispatcher: CoroutineDispatcher
        get() = Background
}
