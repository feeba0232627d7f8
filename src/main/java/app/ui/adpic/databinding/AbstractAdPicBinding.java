/*
 * Abstract data-binding base for a layout that holds one ImageView; its constructor passes the
 * binding component, root view and field count up to ViewDataBinding.
 */
package app.ui.adpic.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractAdPicBinding extends ViewDataBinding {

    public AbstractAdPicBinding(final Object _bindingComponent, final View _root,
        final int _localFieldCount, final ImageView adPic) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
