package app.feed.api.core.data.result;

import kotlin.ResultKt;

/**
 * Kotlin's {@code Result.throwOnFailure()} for Kotlin callers: the standard library publishes it
 * for inlined code only, so Kotlin code outside the library cannot call it, while Java can.
 */
public final class ResultChecks {

    private ResultChecks() {
    }

    /**
     * Throws the exception that result carries when it is a failed {@code kotlin.Result};
     * any other value passes.
     */
    public static void checkResult(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
