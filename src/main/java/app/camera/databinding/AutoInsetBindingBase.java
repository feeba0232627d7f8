/*
 * Abstract data binding base that keeps the included camera result binding in a public field; its
 * constructor passes the component, root and field count to ViewDataBinding.
 */
package app.camera.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

abstract public class AutoInsetBindingBase extends ViewDataBinding {
    public static final int DEFAULT_INDEX = 0;
    public final CameraResultBinding contentBinding;

    public AutoInsetBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , CameraResultBinding contentBinding
         , com.tz.gg.pipe.view.AutoInsetView insetView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentBinding = contentBinding;
    }
}
