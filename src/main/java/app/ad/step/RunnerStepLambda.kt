/*
 * Suspending extension that calls the receiver's execute and suspends until it completes.
 */
package app.ad.step

import app.base.timeout.SuspendAction as LandingStyleSupport

suspend fun LandingStyleSupport.runStep() {
    execute()
}
