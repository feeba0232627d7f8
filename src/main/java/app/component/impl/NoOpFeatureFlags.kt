/*
 * Answers false to every feature query, whatever flag is passed, so ad, debug, push and tracking
 * features always read as disabled.
 */
package app.component.impl

import app.component2.FeatureFlags

class NoOpFeatureFlags : FeatureFlags {

    override fun isAdEnabled(flag: Int): Boolean {
        return false
    }

    override fun isDebugEnabled(flag: Int): Boolean {
        return false
    }

    override fun isPushEnabled(flag: Int): Boolean {
        return false
    }

    override fun isTrackingEnabled(flag: Int): Boolean {
        return false
    }
}
