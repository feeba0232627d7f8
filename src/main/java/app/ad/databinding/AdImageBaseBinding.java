/*
 * Abstract data binding base for a native ad layout with a title, description, action text, icon,
 * close button and container. A subclass casts its mapped views into the constructor, which passes
 * the component, root view and local field count to ViewDataBinding and stores the views in public
 * final fields.
 */
package app.ad.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class AdImageBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final TextView titleText;
    public final ImageButton closeButton;
    public final TextView actionText;

    public final ShapeableImageView iconImage;
    public final TextView descText;

    public final FrameLayout containerLayout;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The three TextView parameters are told apart only by position: the first becomes titleText,
     * the second actionText and the third descText.
     */
    public AdImageBaseBinding(Object obj, View view, int i, TextView textView, ImageButton imageButton, TextView textView2, ImageView imageView, ShapeableImageView shapeableImageView, TextView textView3, FrameLayout frameLayout) {
        super(obj, view, i);
        this.titleText = textView;
        this.closeButton = imageButton;
        this.actionText = textView2;
        this.iconImage = shapeableImageView;
        this.descText = textView3;
        this.containerLayout = frameLayout;
    }
}
