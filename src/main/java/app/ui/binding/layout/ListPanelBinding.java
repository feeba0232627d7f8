/*
 * Abstract binding for a panel with an icon, a title, an action button and a list, giving callers
 * typed access to those views. The constructor keeps those four and does not store the
 * AutoInsetView or the ConstraintLayout it receives. Each argument position feeds a fixed field,
 * so subclasses must pass views in the declared parameter order.
 */
package app.ui.binding.layout;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tz.gg.pipe.view.AutoInsetView;

public abstract class ListPanelBinding extends ViewDataBinding {

    public final Button actionButton;

    public final ImageView iconView;

    public final RecyclerView listView;

    public final TextView titleView;

    public ListPanelBinding(Object obj, View rootView, int i, AutoInsetView autoInsetView, ImageView imageView, Button button, TextView textView, ConstraintLayout constraintLayout, RecyclerView recyclerView) {
        super(obj, rootView, i);
        this.iconView = imageView;
        this.actionButton = button;
        this.titleView = textView;
        this.listView = recyclerView;
    }
}
