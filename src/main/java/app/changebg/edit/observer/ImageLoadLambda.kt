/*
 * Loads the activity's template image into its background image view with Glide, taking the
 * request manager from the activity so the request follows that activity's lifecycle.
 */
package app.changebg.edit.observer

import app.background.edit.BackgroundEditActivity
import com.bumptech.glide.Glide
import java.util.Objects

class ImageLoadLambda(private val activity: BackgroundEditActivity) {

    suspend operator fun invoke() {
        Objects.requireNonNull(
            activity,
            "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed)."
        )
        val requestManager = Glide.get(activity).requestManagerRetriever.get(activity)
        val templateName = activity.templateName
        val requestBuilder = requestManager.load(templateName)
        // Glide's into clears any earlier request on backgroundImage before starting this one.
        requestBuilder.into(activity.binding.backgroundImage)
    }
}
