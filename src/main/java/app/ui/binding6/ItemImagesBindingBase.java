package app.ui.binding6;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.tz.gg.kits.textscale.TextScaleTextView;

/**
 * The views of a feed item with three images in a row (author, the images and their row, title, root) that
 * {@link ItemImagesBinding} maps, in the order it passes them.
 */
public abstract class ItemImagesBindingBase extends ViewDataBinding {
    public final TextScaleTextView itemAuthorTv;
    public final ImageView itemImg1Iv;
    public final ImageView itemImg2Iv;
    public final ImageView itemImg3Iv;
    public final LinearLayout itemImgLayout;
    public final TextScaleTextView itemTitleTv;
    public final ConstraintLayout rootLayout;

    public ItemImagesBindingBase(Object bindingComponent, View root, int localFieldCount,
                                 TextScaleTextView itemAuthorTv, ImageView itemImg1Iv, ImageView itemImg2Iv,
                                 ImageView itemImg3Iv, LinearLayout itemImgLayout, TextScaleTextView itemTitleTv,
                                 ConstraintLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.itemAuthorTv = itemAuthorTv;
        this.itemImg1Iv = itemImg1Iv;
        this.itemImg2Iv = itemImg2Iv;
        this.itemImg3Iv = itemImg3Iv;
        this.itemImgLayout = itemImgLayout;
        this.itemTitleTv = itemTitleTv;
        this.rootLayout = rootLayout;
    }
}
