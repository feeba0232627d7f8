/*
 * Loads the emitted image path into the activity's downImage view with Glide, center-cropped,
 * keeping its current drawable as placeholder and showing a failure drawable if loading fails.
 */
package app.changebg.edit.observer

import androidx.lifecycle.Observer
import app.changebg.module.background.R
import com.bumptech.glide.Glide
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import app.background.edit.BackgroundEditActivity

class ImageLoadObserver<T>(private val activity: BackgroundEditActivity) :
    Observer<T> {
    override fun onChanged(value: T) {
        // Emitted values must be Strings; any other type throws ClassCastException here.
        val path = value as String
        MainScope().launch {
            val request = Glide.with(activity)
                .load(path)
                .centerCrop()
                .placeholder(activity.binding.downImage.drawable)
                .error(R.drawable.change_bg_img_fail_mid)

            request.into(activity.binding.downImage)
        }
    }
}
