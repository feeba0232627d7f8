package app.landing.style.base.support.timeout

import app.base.timeout.SuspendAction

/** The popup host's step chain ([SuspendAction]) under the name the popup-scenes code uses. */
typealias LandingStyleSupport = SuspendAction
