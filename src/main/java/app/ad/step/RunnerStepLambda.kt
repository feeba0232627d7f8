package app.ad.step

import lib.base.helper.step.support.timeout.LandingStyleSupport

suspend fun LandingStyleSupport.runStep() {
    awaitStep()
}
