/*
 * Abstract data binding base for a layout with two buttons, an image view and two text views; the
 * constructor passes only the component, root and field count to ViewDataBinding.
 */
package app.camera.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

abstract public class PhraseBindingBase extends ViewDataBinding {

    public PhraseBindingBase(Object _bindingComponent, View _root, int _localFieldCount
         , androidx.appcompat.widget.AppCompatButton btnAnswer
         , androidx.appcompat.widget.AppCompatButton btnMean
         , androidx.appcompat.widget.AppCompatImageView ivGo
         , androidx.appcompat.widget.AppCompatTextView tvAnswer
         , androidx.appcompat.widget.AppCompatTextView tvMean
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
