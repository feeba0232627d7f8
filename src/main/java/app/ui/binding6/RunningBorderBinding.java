/*
 * Holds the views of an ad card framed by a running border view. It has title, subtitle and
 * caption texts, logo and icon images, an action button, a close button and the root constraint
 * layout. A concrete subclass passes every view to the constructor, and callers read the final
 * fields directly.
 */
package app.ui.binding6;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.appcompat.widget.RunningBorderView;
import com.tz.gg.kits.textscale.TextScaleButton;
import com.tz.gg.kits.textscale.TextScaleTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class RunningBorderBinding extends ViewDataBinding {
    
    public final TextScaleButton actionButton;
    
    public final ImageButton closeButton;
    
    public final RunningBorderView borderView;
    
    public final ImageView logoImage;
    
    public final TextScaleTextView subtitle;
    
    public final ImageView iconImage;
    
    public final TextScaleTextView caption;
    
    public final ConstraintLayout rootLayout;
    
    public final TextScaleTextView title;
    
    /**
     * The parameter order differs from the field order, with the title first and the root last.
     * Subclasses must pass the views in exactly this order.
     */
    public RunningBorderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextScaleTextView title, TextScaleButton actionButton, ImageButton closeButton,
        RunningBorderView borderView, ImageView logoImage, TextScaleTextView subtitle,
        ImageView iconImage, TextScaleTextView caption, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.actionButton = actionButton;
        this.closeButton = closeButton;
        this.borderView = borderView;
        this.logoImage = logoImage;
        this.subtitle = subtitle;
        this.iconImage = iconImage;
        this.caption = caption;
        this.rootLayout = rootLayout;
    }
}
