/*
 * Declares the abstract binding for a linear layout screen, built with a left image, a content
 * frame and a linear root container, and exposes the container as a final public field.
 */
package app.ui.databinding4;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class SimpleLinearBinding extends ViewDataBinding
{
    public final LinearLayout rootContainer;

    public SimpleLinearBinding(Object component, View view, int localFieldCount, AppCompatImageView leftImage,
                               FrameLayout contentFrame, LinearLayout rootContainer) {
        super(component, view, localFieldCount);
        this.rootContainer = rootContainer;
    }
}
