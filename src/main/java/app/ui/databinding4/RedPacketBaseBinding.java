/*
 * Declares the abstract binding for a red packet dialog and keeps the confirm button, title text,
 * content frame and close image as final public fields for direct access.
 */
package app.ui.databinding4;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class RedPacketBaseBinding extends ViewDataBinding
{
    public static final int variableCount;
    public final FrameLayout contentFrame;
    public final AppCompatImageView closeImage;
    public final AppCompatTextView titleText;
    public final AppCompatButton confirmButton;

    static
    {
        // The only value this field ever takes.
        variableCount = 0;
    }

    /**
     * Subclasses must pass views in this parameter order; with two AppCompatImageView and two
     * AppCompatTextView parameters, a swap still compiles and fails only at run time.
     */
    public RedPacketBaseBinding(Object component, View view, int localFieldCount,
                                AppCompatButton confirmButton, AppCompatTextView titleText,
                                FrameLayout contentFrame, ConstraintLayout rootView,
                                AppCompatImageView starImage, AppCompatImageView closeImage,
                                AppCompatTextView tipText)
    {
        super(component, view, localFieldCount);
        this.confirmButton = confirmButton;
        this.titleText = titleText;
        this.contentFrame = contentFrame;
        this.closeImage = closeImage;
    }
}
