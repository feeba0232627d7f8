package crash.report.api

/** Receives the errors that [ErrorReporter.report] is given: a message and the exception, either may be missing. */
interface ErrorHandler {
    fun onError(text: String?, e: Exception?)
}
