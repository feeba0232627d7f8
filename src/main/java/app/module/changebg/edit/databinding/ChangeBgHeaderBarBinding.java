package app.module.changebg.edit.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

/** The header bar of the edit page: its title and the buttons on either side. */
public class ChangeBgHeaderBarBinding extends StaticViewsBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final View leftButton;
    @NonNull
    public final View rightButton;

    public ChangeBgHeaderBarBinding(Object bindingComponent, View root,
                                    TextView titleText, View leftButton, View rightButton) {
        super(bindingComponent, root);
        this.titleText = titleText;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
    }
}
