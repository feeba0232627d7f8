/*
 * Abstract binding base that exposes, as public final fields, image, text and layout views handed
 * over by a subclass constructor.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class OverlayItemBinding extends ViewDataBinding {

    public final ImageView imageView;
    public final RelativeLayout leftLayout;
    public final TextView textView;
    public final RelativeLayout rightLayout;
    public final ImageView badgeImage;
    public final ConstraintLayout rootLayout;

    public OverlayItemBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView imageView
            , RelativeLayout leftLayout
            , TextView textView
            , RelativeLayout rightLayout
            , RelativeLayout centerLayout
            , ImageView badgeImage
            , ConstraintLayout rootLayout
    ) {
        // The parameter list must match the subclass's call position by position; leftLayout,
        // rightLayout and centerLayout are all RelativeLayouts, so a swap there still compiles.
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.leftLayout = leftLayout;
        this.textView = textView;
        this.rightLayout = rightLayout;
        this.badgeImage = badgeImage;
        this.rootLayout = rootLayout;
    }

}
