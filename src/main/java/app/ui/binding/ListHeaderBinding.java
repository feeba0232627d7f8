/*
 * Abstract base that keeps references to a nested TwoTextBinding, an included
 * ToolbarContainerBindingBase binding, an arrow image, a RecyclerView and two text views.
 * Subclasses that map a matching layout use these references.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tz.gg.kits.textscale.TextScaleButton;

import app.ui.databinding3.ToolbarContainerBindingBase;

public abstract class ListHeaderBinding extends ViewDataBinding {
    public final TwoTextBinding handler;
    public final ToolbarContainerBindingBase state;
    public final ImageView arrow;
    public final RecyclerView listView;
    public final TextView titleTv;
    public final TextView subtitleTv;

    public ListHeaderBinding(Object obj, View view, int i, TwoTextBinding twoTextBinding, ToolbarContainerBindingBase toolbarContainerBindingBase, LinearLayout linearLayout, ImageView imageView, RecyclerView recyclerView, TextView textView, TextView textView2, TextScaleButton textScaleButton) {
        super(obj, view, i);
        // Each field is assigned purely from its argument's position, so a subclass must pass the
        // views in the declared parameter order.
        this.handler = twoTextBinding;
        this.state = toolbarContainerBindingBase;
        this.arrow = imageView;
        this.listView = recyclerView;
        this.titleTv = textView;
        this.subtitleTv = textView2;
    }
}
