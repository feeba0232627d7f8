package app.ui.binding6;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.tz.gg.kits.textscale.TextScaleTextView;

/**
 * The views of a feed item with one cover image (author, cover, title, root) that {@link ItemCoverBinding} maps,
 * in the order it passes them.
 */
public abstract class ItemCoverBindingBase extends ViewDataBinding {
    public final TextScaleTextView itemAuthorTv;
    public final ImageView itemIv;
    public final TextScaleTextView itemTitleTv;
    public final ConstraintLayout rootLayout;

    public ItemCoverBindingBase(Object bindingComponent, View root, int localFieldCount,
                                TextScaleTextView itemAuthorTv, ImageView itemIv, TextScaleTextView itemTitleTv,
                                ConstraintLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.itemAuthorTv = itemAuthorTv;
        this.itemIv = itemIv;
        this.itemTitleTv = itemTitleTv;
        this.rootLayout = rootLayout;
    }
}
