package app.ui.background.layout.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.databinding4.RootViewBinding;

/** Binding of layout change_bg_layout_edit_image_part3, made by the change_background mapper: its root only. */
public class ChangeBgEditImagePart3Binding extends RootViewBinding {

    public ChangeBgEditImagePart3Binding(DataBindingComponent component, View view) {
        super(component, view);
    }
}
