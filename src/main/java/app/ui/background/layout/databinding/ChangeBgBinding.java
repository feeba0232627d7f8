/*
 * Holds direct references to the views of the change-background screen so callers can reach them
 * without looking each one up. It is abstract and gets every view from a subclass's constructor,
 * which stores them in its final fields; no binding logic runs here.
 */
package app.ui.background.layout.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.molule_change_background.sticker.StickerView;
import com.tz.gg.pipe.view.AutoInsetView;

public abstract class ChangeBgBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageButton backButton;
    @NonNull
    public final ChangeBgTabsBinding includedTopBar;
    @NonNull
    public final TwoButtonBinding includedButtons;
    @NonNull
    public final ChangeBgButtonsBinding includedPhotos;

    @NonNull
    public final AppCompatImageView downImage;
    @NonNull
    public final LinearLayout folderLayout;
    @NonNull
    public final LinearLayout photoLayout;
    @NonNull
    public final StickerView stickerView;
    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final TextView titleText;

    /**
     * Parameters arrive in a different order from the field declarations (stickerView comes before
     * folderLayout), so a subclass must pass its views in this constructor's order, not in field
     * order, or views are assigned to the wrong fields.
     */
    public ChangeBgBinding(Object _bindingComponent, View _root, int _localFieldCount,
                           AutoInsetView rootLayout,
                           AppCompatImageButton backButton,
                           ChangeBgTabsBinding includedTopBar,
                           TwoButtonBinding includedButtons,
                           ChangeBgButtonsBinding includedPhotos,
                           AppCompatImageView downImage,
                           StickerView stickerView,
                           LinearLayout folderLayout,
                           LinearLayout photoLayout,
                           LinearLayout bottomLayout,
                           LinearLayout flLayout,
                           TextView titleText) {
        // The superclass receives the root view and the count of observed fields before any view
        // is stored, so the fields are still unset while the superclass constructor runs.
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.includedTopBar = includedTopBar;
        this.includedButtons = includedButtons;
        this.includedPhotos = includedPhotos;
        this.downImage = downImage;
        this.stickerView = stickerView;
        this.folderLayout = folderLayout;
        this.photoLayout = photoLayout;
        this.bottomLayout = bottomLayout;
        this.titleText = titleText;
    }

}
