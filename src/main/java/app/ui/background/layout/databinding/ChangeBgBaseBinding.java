/*
 * Holds the shared views of a two-button layout as final fields for subclasses. The constructor
 * forwards binding setup to ViewDataBinding. It keeps btnLeft as leftButton, btnRight as
 * rightButton, folderLayout as contentView and the tooltip text view as magicToolTip.
 */
package app.ui.background.layout.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class ChangeBgBaseBinding extends ViewDataBinding {
    public final static int VIEW_INDEX;
    public final AppCompatButton leftButton;
    public final AppCompatButton rightButton;
    public final View contentView;
    public final TextView magicToolTip;

    static {
        VIEW_INDEX = 0;
    }

    public ChangeBgBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatButton btnLeft, AppCompatButton btnRight, View folderLayout
            , TextView magicToolTip, TextView title
   ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftButton  = btnLeft;
        this.rightButton = btnRight;
        this.contentView = folderLayout;
        this.magicToolTip= magicToolTip;
    }
}
