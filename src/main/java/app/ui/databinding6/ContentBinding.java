/*
 * Typed view holder for an image-and-text template: the constructor keeps the six child views it
 * is given in final fields, and the static inflate builds the view tree and returns the matching
 * binding in one call.
 */
package app.ui.databinding6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vellafen.admodule.ui.CompatRecycledImageView;
import com.tz.gg.kits.textscale.TextScaleButton;
import com.tz.gg.kits.textscale.TextScaleTextView;

public abstract class ContentBinding extends ViewDataBinding {

    /**
     * Blank final set in the static block, so unlike a literal constant its value is read from
     * this class at run time.
     */
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }

    /**
     * Passes the component, root view and local field count up unchanged; the remaining six
     * arguments go into their same-named fields, with _subTitleText landing in subtitleText.
     */
    public ContentBinding(Object _componentui, View _view, int _localFieldCount, ImageButton _backButton, TextScaleButton _actionButton, TextScaleTextView _subTitleText, FrameLayout _container, CompatRecycledImageView _imageView, TextScaleTextView _titleText) {
        super(_componentui, _view, _localFieldCount);
        this.backButton = _backButton;
        this.actionButton = _actionButton;
        this.subtitleText = _subTitleText;
        this.container = _container;
        this.imageView = _imageView;
        this.titleText = _titleText;
    }

    public final ImageButton backButton;
    public final TextScaleButton actionButton;
    public final TextScaleTextView subtitleText;
    public final FrameLayout container;
    public final CompatRecycledImageView imageView;
    public final TextScaleTextView titleText;

    /** Inflates the image and text ad template (layout ad_tmpl_image_text) into root. */
    public static ContentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the caller must add
        // the returned binding's root view to a parent itself.
        return ViewDataBinding.<ContentBinding>inflateInternal(inflater, cn.kfandroidqf.kztctssquare.R.layout.ad_tmpl_image_text, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

}
