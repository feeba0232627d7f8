/*
 * Builds a Snapshot by reading the callback's current progress state, then fetching its stamp, in
 * that order.
 */
package app.phrase.lambda

import app.phrase.dao.PhraseCallback
import app.metrics.model.Snapshot

internal class PhraseLoadLambda(private val repository: PhraseCallback) {

    operator fun invoke(): Snapshot {
        return Snapshot(
            progress = repository.state,
            stamp = repository.fetchResult()
        )
    }
}
