/*
 * Holds a guide type number and a visibility check that is evaluated each time it is called.
 */
package app.guide.state

data class GuideState(
    val type: Int,
    val visibility: () -> Boolean,
)
