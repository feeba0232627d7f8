package app.ui.databinding4;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout libcommon_render_inner_native, made by the lib_common mapper: its root only. */
public class RenderInnerNativeBinding extends RootViewBinding {

    public RenderInnerNativeBinding(DataBindingComponent component, View view) {
        super(component, view);
    }
}
