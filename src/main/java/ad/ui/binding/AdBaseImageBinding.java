/*
 * Abstract binding base whose constructor receives a subclass's mapped views but passes only the
 * component, root and field count on to ViewDataBinding.
 */
package ad.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.vellafen.admodule.ui.CompatRecycledImageView;

public abstract class AdBaseImageBinding extends ViewDataBinding {

   public AdBaseImageBinding(Object obj, View view, int i, ImageButton imageButton, TextView textView, CompatRecycledImageView compatRecycledImageView, FrameLayout frameLayout, TextView textView2) {
        super(obj, view, i);
    }
}
