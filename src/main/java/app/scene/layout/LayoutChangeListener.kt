/*
 * One-shot layout listener that, once its view has been laid out, adds a finger animation aimed at
 * the deep-clean button of a visible ScenesFragment and stores the result as the fragment's
 * fingerPrompt.
 */
package app.scene.layout

import android.view.View

class LayoutChangeListener(
    private val scene: ScenesFragment,
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int,
    ) {
        // Unregistering first means only the first layout pass runs this, so later relayouts add
        // no extra animations.
        v.removeOnLayoutChangeListener(this)
        if (scene.isVisible) {
            scene.fingerPrompt =
                with(scene.fingerHelper) {
                    addFingerAnimation(
                        parentView = scene.sceneBinding.rootLayout,
                        targetView = scene.sceneBinding.deepCleanButton,
                        offsetX = 130,
                    )
                }
        }
    }
}
