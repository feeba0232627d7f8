/*
 * Abstract data binding base that hands the component, root view and local field count to
 * ViewDataBinding and exposes one AppCompatButton as actionButton.
 */
package app.ad.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonBaseBinding extends ViewDataBinding {

    public final AppCompatButton actionButton;


    public ButtonBaseBinding(Object obj, View view, int i, AppCompatButton appCompatButton) {
        super(obj, view, i);
        this.actionButton = appCompatButton;
    }
}
