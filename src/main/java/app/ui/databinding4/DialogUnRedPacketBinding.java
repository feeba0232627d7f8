package app.ui.databinding4;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout libcommon_dialog_un_red_packet, made by the lib_common mapper: its root only. */
public class DialogUnRedPacketBinding extends RootViewBinding {

    public DialogUnRedPacketBinding(DataBindingComponent component, View view) {
        super(component, view);
    }
}
