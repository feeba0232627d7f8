package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.vellafen.openlib.widget.EmptyStatusBarView;

/**
 * The views of the title + loading / content page that {@link TitleLoadingBinding} maps, in the order it passes
 * them: the content and loading parts, and the title bar (status bar space, text-scale button, time).
 */
public abstract class TitleLoadingBindingBase extends ViewDataBinding {
    public final FrameLayout contentLayout;
    public final LinearLayout loadingLayout;
    public final ProgressBar loadingPb;
    public final TextView loadingTv;
    public final ConstraintLayout titleLayout;
    public final EmptyStatusBarView titleStatus;
    public final ImageView titleTextScaleIv;
    public final TextView titleTimeTv;

    public TitleLoadingBindingBase(Object bindingComponent, View root, int localFieldCount,
                                   FrameLayout contentLayout, LinearLayout loadingLayout, ProgressBar loadingPb,
                                   TextView loadingTv, ConstraintLayout titleLayout, EmptyStatusBarView titleStatus,
                                   ImageView titleTextScaleIv, TextView titleTimeTv) {
        super(bindingComponent, root, localFieldCount);
        this.contentLayout = contentLayout;
        this.loadingLayout = loadingLayout;
        this.loadingPb = loadingPb;
        this.loadingTv = loadingTv;
        this.titleLayout = titleLayout;
        this.titleStatus = titleStatus;
        this.titleTextScaleIv = titleTextScaleIv;
        this.titleTimeTv = titleTimeTv;
    }
}
