/*
 * Click callback that makes the given UnlockAdVideoFragment finish its host.
 */
package ads.flow.fragment

import android.view.View

class ClickListenerLambda(private val factory: UnlockAdVideoFragment) : (View) -> Unit {

    override fun invoke(view: View) {
        factory.finishHost()
    }

}
