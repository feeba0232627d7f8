package app.phrase.lambda

import app.phrase.dao.PhraseCallback
import app.metrics.model.Snapshot

class PhraseLoadLambda(private val repository: PhraseCallback) {

    operator fun invoke(): Snapshot {
        return Snapshot(
            state = repository.state,
            result = repository.fetchResult()
        )
    }
}
