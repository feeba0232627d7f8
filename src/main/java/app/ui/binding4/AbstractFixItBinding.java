/*
 * Abstract binding base that exposes a button, an icon and two text views as public final fields,
 * set once from the views a subclass constructor passes in.
 */
package app.ui.binding4;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractFixItBinding extends ViewDataBinding {

    public final Button button;
    public final ImageView icon;
    public final TextView subtitle;
    public final TextView title;
    
    public AbstractFixItBinding(Object bindingComponent, View root, int localFieldCount, Button button, ImageView icon, TextView subtitle, TextView title) {
        super(bindingComponent, root, localFieldCount);
        // The parameter order is button, icon, subtitle, title, so a subclass that passes views in
        // another order binds them to the wrong fields.
        this.button = button;
        this.icon = icon;
        this.subtitle = subtitle;
        this.title = title;
    }

}
