/*
 * Holds one Bitmap in observable LiveData so observers receive image updates.
 */
package app.wallpaper.model

import androidx.lifecycle.MutableLiveData
import android.graphics.Bitmap
import app.ui.base3.BaseViewModel

class WallpaperBitmapViewModel : BaseViewModel() {

    var bitmapLiveData = MutableLiveData<Bitmap>()

}
