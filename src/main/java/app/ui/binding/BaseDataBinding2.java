/*
 * Abstract ViewDataBinding base that only passes its constructor arguments on to the superclass.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseDataBinding2 extends ViewDataBinding {
    public BaseDataBinding2(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
