/*
 * Runs with the completion cause of a job and logs it. When the job ends for any reason other than
 * cancellation, it also removes its own entry from the owner's stack.
 */
package app.core.tasks

import java.util.concurrent.CancellationException
import app.logging.Log2 as Logger
import app.util.codec.StringDecoder

class CompletionHandler(
    private val owner: BaseViewModel,
    private val entry: BaseViewModel.Entry
) : (Throwable?) -> Unit {

    override fun invoke(cause: Throwable?) {
        // A null cause means normal completion and takes the else branch, so the entry is removed.
        if (cause is CancellationException) {
            Logger.getLogger(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 155)).log(
                O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 252)
            )
        } else {
            Logger.getLogger(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 241)).log(
                StringDecoder.decryptString(byteArrayOf(), 16)
            )
            // Removes the first entry equal to this one and does nothing if none is present.
            owner.stack.remove(entry)
        }
    }
}
