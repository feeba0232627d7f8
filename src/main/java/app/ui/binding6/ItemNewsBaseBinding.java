/*
 * Abstract binding base for a news item row: a ConstraintLayout root holding title, subtitle and
 * author views of the scalable text type. Subclasses look the views up and pass them in, and the
 * constructor stores each one in a public final field.
 */
package app.ui.binding6;

import android.view.View;

import com.tz.gg.kits.textscale.TextScaleTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemNewsBaseBinding extends ViewDataBinding {

    public final ConstraintLayout rootView;

    public final TextScaleTextView authorTv;

    public final TextScaleTextView subtitleTv;

    public final TextScaleTextView titleTv;

    public ItemNewsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextScaleTextView authorTv, TextScaleTextView subtitleTv
        , TextScaleTextView titleTv, ConstraintLayout rootView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.authorTv = authorTv;
        this.subtitleTv = subtitleTv;
        this.titleTv = titleTv;
        this.rootView = rootView;
    }
}
