/*
 * Base binding for a logo ad layout. It keeps the close button, media frame, logo image and root
 * ConstraintLayout that a subclass maps and passes in. Unlike the other bases here, the root
 * layout is a field of this class, so subclasses reach it through this.rootLayout. inflate returns
 * the library's binding for that layout.
 */
package ad.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AdHeaderBinding extends ViewDataBinding {

   /**
    * The root ConstraintLayout is taken as the last argument and kept as rootLayout. The other
    * views are stored in argument order.
    */
   public AdHeaderBinding(Object obj, View view, int i, ImageButton imageButton, FrameLayout frameLayout, ImageView imageView, ConstraintLayout constraintLayout) {
        super(obj, view, i);
        this.closeButton = imageButton;
        this.mediaContainer = frameLayout;
        this.logoView = imageView;
        this.rootLayout = constraintLayout;
    }

    public final ImageButton closeButton;

    public final FrameLayout mediaContainer;

    public final ImageView logoView;

    public final ConstraintLayout rootLayout;
    public static final int NO_FLAG = 0;

    /** Inflates the layout of this binding ({@code ad_native_logo}) as its binding. */
    public static AdHeaderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the new view is added to root.
        return ViewDataBinding.inflateInternal(inflater, cn.kfandroidqf.kztctssquare.R.layout.ad_native_logo, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
