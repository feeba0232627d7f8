package app.ui.binding6;

import android.view.View;

import androidx.appcompat.widget.fontscale.FontScaleTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemNewsBaseBinding extends ViewDataBinding {

    public final ConstraintLayout rootView;

    public final FontScaleTextView authorTv;

    public final FontScaleTextView subtitleTv;

    public final FontScaleTextView titleTv;

    public ItemNewsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FontScaleTextView authorTv, FontScaleTextView subtitleTv
        , FontScaleTextView titleTv, ConstraintLayout rootView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.authorTv = authorTv;
        this.subtitleTv = subtitleTv;
        this.titleTv = titleTv;
        this.rootView = rootView;
    }
}
