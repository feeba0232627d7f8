/*
 * Declares the constructor for a layout with a close button, cash button, title, progress view,
 * root layout and total-gold text, and keeps none of these views in a field.
 */
package app.ui.databinding4;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CashProgressBinding2 extends ViewDataBinding {

    /**
     * Subclasses must still pass all six views in this order, though the body reads none of them.
     */
    public CashProgressBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageButton tvClose
        , androidx.appcompat.widget.AppCompatButton btnCash
        , androidx.appcompat.widget.AppCompatTextView tvTitle
        , com.mc.cpyr.lib_common.widgets.CashProgressLayout CashProgressView
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , androidx.appcompat.widget.AppCompatTextView tvTotalGold
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
