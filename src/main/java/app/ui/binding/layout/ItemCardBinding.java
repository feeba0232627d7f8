/*
 * Abstract binding for a card that shows an icon, a title and a subtitle for one TypedValue2 item.
 * Subclasses implement setItem to store the item and schedule the update of the views. The
 * constructor keeps the icon, title, subtitle and root layout but not the FrameLayout argument.
 */
package app.ui.binding.layout;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.model3.TypedValue2;

public abstract class ItemCardBinding extends ViewDataBinding {

    public final ImageView iconView;

    public final TextView titleView;

    /**
     * Last item passed to setItem, read when bindings execute; it is null until assigned and may
     * be set to null.
     */
    public TypedValue2 item;

    public final ConstraintLayout rootLayout;

    public final TextView subtitleView;

    public ItemCardBinding(Object obj, View rootView, int i, ImageView imageView, FrameLayout frameLayout, TextView textView, ConstraintLayout constraintLayout, TextView subtitleTextView) {
        super(obj, rootView, i);
        this.iconView = imageView;
        this.titleView = textView;
        this.rootLayout = constraintLayout;
        this.subtitleView = subtitleTextView;
    }

    public abstract void setItem(TypedValue2 item);
}
