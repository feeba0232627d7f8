package app.ui.binding6;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.appcompat.widget.fontscale.FontScaleTextView;
import androidx.databinding.ViewDataBinding;

public abstract class AdLayoutBaseBinding extends ViewDataBinding {

    public static final int noId = 0;
    
    public final FrameLayout adLayout;

    public final ImageButton closeBtn;

    public final FontScaleTextView titleTv;

    public final ImageView logoIv;

    public AdLayoutBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton closeBtn, ImageView logoIv, FrameLayout adLayout, FontScaleTextView from, FontScaleTextView markTv
        , FontScaleTextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeBtn = closeBtn;
        this.logoIv = logoIv;
        this.adLayout = adLayout;
        this.titleTv = title;
    }
}
