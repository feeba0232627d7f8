/*
 * Abstract ViewDataBinding base for the guide screen binding, constructed with the component, root
 * view, local field count and the screen's button, title text and image.
 */
package app.ui.databinding4;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class GuideBindingBase extends ViewDataBinding
{
    public GuideBindingBase(Object component, View view, int localFieldCount, AppCompatButton nextButton,
                            AppCompatTextView titleText, AppCompatImageView imageView) {
        super(component, view, localFieldCount);
    }
}
