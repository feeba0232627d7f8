/*
 * Holds final references to a title text, a logo image, a subtitle text and the root constraint
 * layout. A concrete subclass supplies each view in this order through the constructor.
 */
package app.ui.binding6;

import android.view.View;
import android.widget.ImageView;

import com.tz.gg.kits.textscale.TextScaleTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TitleLogoBinding extends ViewDataBinding {
    
    public final TextScaleTextView title;
    
    public final ImageView logoImage;
    
    public final TextScaleTextView subtitle;
    
    public final ConstraintLayout rootLayout;
    
    public TitleLogoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextScaleTextView title, ImageView logoImage, TextScaleTextView subtitle,
        ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.logoImage = logoImage;
        this.subtitle = subtitle;
        this.rootLayout = rootLayout;
    }
}
