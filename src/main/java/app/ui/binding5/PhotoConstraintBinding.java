/*
 * Abstract binding base that holds two ImageViews from a ConstraintLayout tree as public final
 * fields.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class PhotoConstraintBinding extends ViewDataBinding {

    public final ImageView firstImage;
    public final ImageView secondImage;

    public PhotoConstraintBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView firstImage
            , ImageView secondImage
            , ConstraintLayout constraintRoot
    ) {
        // firstImage and secondImage share a type, so the caller's argument order alone decides
        // which view each field gets.
        super(bindingComponent, root, localFieldCount);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
    }

}
