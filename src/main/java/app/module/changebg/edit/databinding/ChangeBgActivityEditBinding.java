/*
 * Adds the edit page's own views to the change-background binding: the constructor hands the
 * shared views to ChangeBgBinding and keeps ten more as final fields. The header, bottom and ad
 * bars are StaticViewsBinding objects that only expose their views. The page's click actions work
 * through these fields: they switch the sticker and menu panels by visibility and load the chosen
 * background into backgroundImage.
 */
package app.module.changebg.edit.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;

import com.mc.cpyr.molule_change_background.sticker.StickerView;
import com.tz.gg.pipe.view.AutoInsetView;

import app.ui.background.layout.databinding.ChangeBgBinding;
import app.ui.background.layout.databinding.ChangeBgButtonsBinding;
import app.ui.background.layout.databinding.ChangeBgTabsBinding;
import app.ui.background.layout.databinding.TwoButtonBinding;

/**
 * Binding of the change-background edit page (change_bg_activity_edit): the views of {@link ChangeBgBinding} with
 * the header and bottom bars, the menu / sticker / saved panels and the background picture.
 */
public abstract class ChangeBgActivityEditBinding extends ChangeBgBinding {
    /**
     * The nested header-bar binding; its title and side buttons are read through it rather than
     * held as fields here.
     */
    @NonNull
    public final ChangeBgHeaderBarBinding headerBar;
    @NonNull
    public final ChangeBgBottomBarBinding bottomBar;
    /**
     * The ad view of the saved panel goes into adInclude.adContainer.
     */
    @NonNull
    public final ChangeBgAdIncludeBinding adInclude;
    /** The background picture of the page: the same view as {@link #downImage}. */
    @NonNull
    public final AppCompatImageView backgroundImage;
    /**
     * SaveClickAction makes this visible again when the sticker edits are kept.
     */
    @NonNull
    public final LinearLayout menuLayout;
    /**
     * SaveClickAction hides this together with stickerActionLayout. It uses INVISIBLE, so both
     * panels still take up their space in the layout.
     */
    @NonNull
    public final FrameLayout stickerLayout;
    @NonNull
    public final LinearLayout stickerActionLayout;
    @NonNull
    public final FrameLayout editPanel;
    @NonNull
    public final LinearLayout toolbarPanel;
    @NonNull
    public final FrameLayout savedPanel;

    /**
     * The fifteen arguments from _bindingComponent to titleText belong to ChangeBgBinding and the
     * last ten to this page. Keep the order exactly in step with the super constructor: several
     * arguments share a type (LinearLayout, FrameLayout), so a swap still compiles but binds the
     * wrong view.
     */
    public ChangeBgActivityEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
                                       TextView titleText,
                                       ChangeBgHeaderBarBinding headerBar,
                                       ChangeBgBottomBarBinding bottomBar,
                                       ChangeBgAdIncludeBinding adInclude,
                                       AppCompatImageView backgroundImage,
                                       LinearLayout menuLayout,
                                       FrameLayout stickerLayout,
                                       LinearLayout stickerActionLayout,
                                       FrameLayout editPanel,
                                       LinearLayout toolbarPanel,
                                       FrameLayout savedPanel) {
        // Java requires this call to come first; after it, the parent holds the shared views and
        // the data-binding local field count.
        super(_bindingComponent, _root, _localFieldCount, rootLayout, backButton, includedTopBar, includedButtons,
                includedPhotos, downImage, stickerView, folderLayout, photoLayout, bottomLayout, flLayout, titleText);
        // Each final field is set exactly once, here. @NonNull is only an annotation, so the
        // constructor stores whatever it is given without checking it.
        this.headerBar = headerBar;
        this.bottomBar = bottomBar;
        this.adInclude = adInclude;
        this.backgroundImage = backgroundImage;
        this.menuLayout = menuLayout;
        this.stickerLayout = stickerLayout;
        this.stickerActionLayout = stickerActionLayout;
        this.editPanel = editPanel;
        this.toolbarPanel = toolbarPanel;
        this.savedPanel = savedPanel;
    }
}
