package app.module.changebg.edit.databinding;

import android.view.View;

import androidx.annotation.NonNull;

/** The bottom bar shown while the stickers are edited: cancel and save. */
public class ChangeBgBottomBarBinding extends StaticViewsBinding {
    @NonNull
    public final View cancelButton;
    @NonNull
    public final View saveButton;

    public ChangeBgBottomBarBinding(Object bindingComponent, View root, View cancelButton, View saveButton) {
        super(bindingComponent, root);
        this.cancelButton = cancelButton;
        this.saveButton = saveButton;
    }
}
