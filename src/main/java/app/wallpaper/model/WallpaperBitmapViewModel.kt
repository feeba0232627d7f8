package app.wallpaper.model

import O000OOO0.OO00o.o0oo0OOO
import android.graphics.Bitmap
import app.ui.base3.BaseViewModel

class WallpaperBitmapViewModel : BaseViewModel() {

    var bitmapLiveData = o0oo0OOO<Bitmap>()

}
