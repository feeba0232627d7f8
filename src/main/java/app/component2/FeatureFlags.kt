/*
 * Answers on/off queries for each feature, keyed by an integer argument.
 */
package app.component2

interface FeatureFlags {
    fun isDebugEnabled(int: Int): Boolean
    fun isTrackingEnabled(int: Int): Boolean
    fun isPushEnabled(int: Int): Boolean
    fun isAdEnabled(int: Int): Boolean
}
