/*
 * Holds a title TextView and two Buttons for a layout, taking them from a subclass's constructor
 * and storing them in final fields.
 */
package app.ui.background.layout.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TwoButtonBinding extends ViewDataBinding {
    @NonNull
    public final Button leftButton;
    @NonNull
    public final Button rightButton;
    @NonNull
    public final TextView titleView;

    /**
     * The title comes first in the argument list, then the left and right buttons, and subclasses
     * must pass them in that order.
     */
    public TwoButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
                            TextView titleView,Button leftButton, Button rightButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
    }

}
