/*
 * Abstract base for content detail bindings; its constructor receives the detail views but
 * forwards only the component, root view and observed-field count to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ContentBaseBinding extends ViewDataBinding {
    public ContentBaseBinding(Object object, View view, int fieldNum,
                              TextView descTv, LinearLayout detailLayout,
                              TextView nameTv, ImageView contentIv) {
        super(object, view, fieldNum);
    }
}
