package app.pipe.control

/** Passes the trigger engine's errors to the app's error sink ([crash.report.api.ErrorReporter]). */
object ErrorReporter {

    fun report(error: Throwable) {
        crash.report.api.ErrorReporter.report(error.message, error as? Exception ?: RuntimeException(error))
    }
}
