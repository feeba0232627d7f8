/*
 * Exposes one view, the frame that holds the saved panel's ad. It has no variables, so it keeps
 * StaticViewsBinding's empty rebinding.
 */
package app.module.changebg.edit.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

/** The ad slot of the saved panel. */
public class ChangeBgAdIncludeBinding extends StaticViewsBinding {
    @NonNull
    public final FrameLayout adContainer;

    public ChangeBgAdIncludeBinding(Object bindingComponent, View root, FrameLayout adContainer) {
        super(bindingComponent, root);
        this.adContainer = adContainer;
    }
}
