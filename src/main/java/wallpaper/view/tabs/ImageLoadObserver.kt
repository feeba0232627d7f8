/*
 * Given a play-state LiveData, subscribes a DetailImageObserver that gets this object to reach the
 * fragment and image view.
 */
package wallpaper.view.tabs

import android.widget.ImageView
import androidx.lifecycle.MutableLiveData
import app.player.state.PlayStateHolder
import com.mc.cpyr.module_wallpaper.view.fragment.WallpaperDetailFragment

internal class ImageLoadObserver(
    val fragment: WallpaperDetailFragment,
    val imageView: ImageView,
) : Function1<MutableLiveData<PlayStateHolder>, Unit> {

    override fun invoke(data: MutableLiveData<PlayStateHolder>) {
        // With the fragment as lifecycle owner, delivery stops once it is destroyed.
        data.observe(fragment, DetailImageObserver<PlayStateHolder>(this))
    }
}
