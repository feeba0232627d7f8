package app.shared.extensions.ui.fragment.tracking

import androidx.fragment.app.Fragment
import app.lifecycle.support.EventDispatcher

/** Reports an event of this page to the app's event dispatcher. */
fun Fragment.trackEvent(event: String) = EventDispatcher.open(event)
