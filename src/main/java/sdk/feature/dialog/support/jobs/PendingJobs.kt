package sdk.feature.dialog.support.jobs

import kotlinx.coroutines.Job
import java.util.Stack

/**
 * The jobs waiting to open a dialog page (a retry or a time-out of the opener), most recent on top of [stack]; the
 * page cancels the top one once it is open.
 */
class PendingJobs private constructor() {

    /** One waiting [job]. */
    class Entry(val job: Job)

    val stack = Stack<Entry>()

    companion object {
        private val instance = PendingJobs()

        @JvmStatic
        fun getInstance(): PendingJobs = instance
    }
}
