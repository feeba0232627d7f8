/*
 * Copies each emitted title string, null included, into the activity's title text view.
 */
package app.changebg.edit.observer

import androidx.lifecycle.Observer
import app.background.edit.BackgroundEditActivity

class TitleTextObserver(private val binding: BackgroundEditActivity) : Observer<String?> {

    override fun onChanged(value: String?) {
        binding.binding.titleText.text = value
    }

}
