/*
 * Holds the five views of the text-size dialog as final fields, assigned once from the constructor
 * after the ViewDataBinding base is set up.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the text-size dialog (quavilor_dialog_choose_text_scale): the three-step seek bar, the three size
 * labels above it and the save button.
 */
public abstract class TextScaleBindingBase extends ViewDataBinding {

    @NonNull
    public final Button saveButton;
    @NonNull
    public final LinearLayout largeOption;
    @NonNull
    public final LinearLayout mediumOption;
    @NonNull
    public final SeekBar seekBar;
    @NonNull
    public final LinearLayout smallOption;

    /**
     * Subclasses must pass the views in this order. The three options share the LinearLayout type,
     * so mixing up small, medium and large would still compile.
     */
    protected TextScaleBindingBase(Object bindingComponent, View root, int localFieldCount,
            Button saveButton, LinearLayout largeOption, LinearLayout mediumOption, SeekBar seekBar,
            LinearLayout smallOption) {
        super(bindingComponent, root, localFieldCount);
        this.saveButton = saveButton;
        this.largeOption = largeOption;
        this.mediumOption = mediumOption;
        this.seekBar = seekBar;
        this.smallOption = smallOption;
    }
}
