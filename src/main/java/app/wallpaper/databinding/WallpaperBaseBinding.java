/*
 * Abstract binding base for a wallpaper preview screen, holding the preview button, back button,
 * list, title, root layout, an info image and a view group. WallpaperImageBinding maps the views
 * and passes them in through the constructor in a fixed order. Fields are final and set once, so
 * callers read views directly from them.
 */
package app.wallpaper.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mc.cpyr.lib_camera.widget.PreviewProgressBtn;

public abstract class WallpaperBaseBinding extends ViewDataBinding {

    public static final int INVALID_ID=0;

    public final PreviewProgressBtn previewButton;
    public final AppCompatImageButton backButton;
    public final RecyclerView recyclerView;
    public final TextView titleView;
    public final ConstraintLayout rootLayout;
    public final ImageView imageView;
    public final Group wallpaperGroup;

    /**
     * Parameter names differ from field names: adUnlockImgButton becomes previewButton, tvTitle
     * becomes titleView, and imgInfo becomes imageView.
     */
    public WallpaperBaseBinding(Object dataBindingComponent, View rootView, int value,
                                   PreviewProgressBtn adUnlockImgButton, AppCompatImageButton backButton,
                                   RecyclerView recyclerView, TextView tvTitle, ConstraintLayout rootLayout,
                                   AppCompatImageView imgContent1, AppCompatImageView imgContent2, ImageView imgInfo,
                                   AppCompatImageView imgTime, Group wallpaperGroup) {
        super(dataBindingComponent, rootView, value);
        this.previewButton = adUnlockImgButton;
        this.backButton = backButton;
        this.recyclerView = recyclerView;
        this.titleView = tvTitle;
        this.rootLayout = rootLayout;
        this.imageView = imgInfo;
        this.wallpaperGroup = wallpaperGroup;
    }

}
