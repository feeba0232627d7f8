/*
 * Abstract data binding exposing an action button, a title text view and a constraint layout
 * container, filled by subclasses with the views found in their layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonTextBinding extends ViewDataBinding {


    public final Button actionButton;
    public final TextView titleText;
    public final ConstraintLayout containerLayout;

    /**
     * The kept views are stored after the superclass constructor runs, so each final field is set
     * exactly once per binding instance.
     */
    public ButtonTextBinding(Object bindingComponent, View root, int localFieldCount,
                                Button actionBtn, TextView titleTv, ImageView iconIv,
                                ConstraintLayout rootLayout, TextView subtitleTv) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionBtn;
        this.titleText = titleTv;
        this.containerLayout = rootLayout;
    }
}
