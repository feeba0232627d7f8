/*
 * Delays a callback until a view has been laid out by polling inside a coroutine launched in the
 * caller's scope, so showGuide itself returns at once.
 */
package app.guide.view

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object GuideHelper {

    // Polls every 50 ms for up to 3 s until targetView has a size, then runs callback.
    @JvmStatic
    fun showGuide(
        scope: CoroutineScope,
        targetView: View,
        callback: () -> Unit,
    ) {

        scope.launch {

            val start = System.currentTimeMillis()

            var isReady = false

            while (System.currentTimeMillis() - start < 3000) {

                // Either dimension being nonzero counts as ready.
                if (targetView.width > 0 || targetView.height > 0) {

                    isReady = true
                    break
                }

                delay(50)
            }

            // After the 3 s timeout the callback is dropped without any error.
            if (isReady) {

                callback.invoke()
            }
        }
    }
}
