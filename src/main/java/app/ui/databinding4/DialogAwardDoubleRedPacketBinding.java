package app.ui.databinding4;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout libcommon_dialog_award_double_red_packet, made by the lib_common mapper: its root only. */
public class DialogAwardDoubleRedPacketBinding extends RootViewBinding {

    public DialogAwardDoubleRedPacketBinding(DataBindingComponent component, View view) {
        super(component, view);
    }
}
