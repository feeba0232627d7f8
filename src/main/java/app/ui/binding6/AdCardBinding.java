/*
 * Holds final references to the views of an ad card: a title text, a logo image, a close image, a
 * preview image, an action container with its button text, and the root constraint layout. A
 * concrete subclass finds these views and passes them to the constructor. Callers then read the
 * fields directly. The binding declares no data variables, so the views show whatever the layout
 * or the calling code gives them.
 */
package app.ui.binding6;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.tz.gg.kits.textscale.TextScaleTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AdCardBinding extends ViewDataBinding {
    
    public final TextScaleTextView title;
    
    public final ImageView logoImage;
    
    public final ImageView closeImage;
    
    public final ImageView previewImage;
    
    public final LinearLayout actionContainer;
    
    public final TextScaleTextView buttonText;
    
    public final ConstraintLayout rootLayout;
    
    public AdCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextScaleTextView title, ImageView logoImage, ImageView closeImage, ImageView previewImage,
        LinearLayout actionContainer, TextScaleTextView buttonText, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.logoImage = logoImage;
        this.closeImage = closeImage;
        this.previewImage = previewImage;
        this.actionContainer = actionContainer;
        this.buttonText = buttonText;
        this.rootLayout = rootLayout;
    }
}
