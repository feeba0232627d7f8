/*
 * Base binding for a layout with a left and a right button and a frame container. The constructor
 * forwards setup to ViewDataBinding and keeps the two buttons and the container in final fields
 * for callers.
 */
package app.ui.background.layout.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class ChangeBgButtonsBinding extends ViewDataBinding {

    public final AppCompatButton leftButton;
    public final AppCompatButton rightButton;
    public final FrameLayout containerWrapper;

    public ChangeBgButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatButton btnLeft, AppCompatButton btnRight, FrameLayout containerWrapper
            , TextView magicToolTip
   ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftButton  = btnLeft;
        this.rightButton = btnRight;
        this.containerWrapper = containerWrapper;

    }
}
