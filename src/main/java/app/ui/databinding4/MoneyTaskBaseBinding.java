/*
 * Declares the constructor for a money-task dialog layout with a close image, a wait text, a root
 * layout and a tip text, and keeps none of those views in fields.
 */
package app.ui.databinding4;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class MoneyTaskBaseBinding extends ViewDataBinding {

    public MoneyTaskBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView dialogCloseIv
        , androidx.appcompat.widget.AppCompatTextView dialogMoneyTaskAwaitTv
        , androidx.constraintlayout.widget.ConstraintLayout dialogMoneyTaskRoot
        , androidx.appcompat.widget.AppCompatTextView dialogMoneyTaskTipTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
