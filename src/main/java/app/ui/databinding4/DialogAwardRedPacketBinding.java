package app.ui.databinding4;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout libcommon_fragment_dial_suc_dialog, made by the lib_common mapper: its root only. */
public class DialogAwardRedPacketBinding extends RootViewBinding {

    public DialogAwardRedPacketBinding(DataBindingComponent component, View view) {
        super(component, view);
    }
}
