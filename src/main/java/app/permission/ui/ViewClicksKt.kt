/*
 * Forwards view clicks to a listener or lambda, passing at most one click per 500 ms window.
 */
package app.permission.ui

import android.view.View
import com.jakewharton.rxbinding4.view.clicks
import java.util.concurrent.TimeUnit

fun View.setDebouncedClickListener(listener: View.OnClickListener) {
    // throttleFirst passes the first click and drops the rest for 500 ms; for example, taps at 0,
    // 200 and 600 ms deliver the ones at 0 and 600.
    this.clicks()
        .throttleFirst(500L, TimeUnit.MILLISECONDS)
        .subscribe { listener.onClick(this) }
}

fun View.setDebouncedClickAction(action: (View) -> Unit) {
    this.clicks()
        .throttleFirst(500L, TimeUnit.MILLISECONDS)
        .subscribe { action.invoke(this) }
}

/** [setDebouncedClickAction] for callers that pass the view as an argument. */
@JvmName("setDebouncedClickActionOn")
fun setDebouncedClickAction(view: View, action: (View) -> Unit) {
    view.setDebouncedClickAction(action)
}
