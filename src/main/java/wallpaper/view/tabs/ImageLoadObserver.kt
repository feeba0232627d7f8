package wallpaper.view.tabs

import android.graphics.Bitmap
import android.widget.ImageView
import androidx.lifecycle.LiveData
import com.mc.cpyr.module_wallpaper.view.fragment.WallpaperDetailFragment

internal class ImageLoadObserver(
    val fragment: WallpaperDetailFragment,
    val imageView: ImageView,
) : Function1<LiveData<Bitmap>, Unit> {

    override fun invoke(data: LiveData<Bitmap>) {
        data.observe(fragment, DetailImageObserver(this))
    }
}
