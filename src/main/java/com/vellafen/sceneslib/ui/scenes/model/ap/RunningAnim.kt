/*
 * Suspends while the supplied runner performs its single execute call.
 */
package com.vellafen.sceneslib.ui.scenes.model.ap

import app.base.timeout.SuspendAction as LandingStyleSupport

suspend fun runningAnim(stepRunner: LandingStyleSupport) {
    stepRunner.execute()
}
