/*
 * Abstract binding base that exposes a photo ImageView, a play-icon ImageView and their
 * CoordinatorLayout root. PhotoItemBinding supplies these from slots 1, 2 and 0.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public abstract class PhotoCoordinatorBinding extends ViewDataBinding {

    public final ImageView photoImage;
    public final ImageView playIcon;
    public final CoordinatorLayout coordinatorRoot;

    public PhotoCoordinatorBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView photoImage
            , ImageView playIcon
            , CoordinatorLayout coordinatorRoot
    ) {
        // The two ImageViews share a type, so the caller's argument order decides which is
        // photoImage and which is playIcon.
        super(bindingComponent, root, localFieldCount);
        this.photoImage = photoImage;
        this.playIcon = playIcon;
        this.coordinatorRoot = coordinatorRoot;
    }

}
