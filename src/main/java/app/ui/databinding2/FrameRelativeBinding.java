package app.ui.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the three views of one layout. Subclasses pass them in the order frame, first relative,
 * second relative, after the local field count.
 */
public abstract class FrameRelativeBinding extends ViewDataBinding {
    public final FrameLayout frameLayout;
    public final RelativeLayout relativeLayout1;
    public final RelativeLayout relativeLayout2;

    public FrameRelativeBinding(Object _bindingComponent, View _root,
                                int localFieldCount, FrameLayout frameLayout, RelativeLayout relativeLayout1,
                                RelativeLayout relativeLayout2) {
        super(_bindingComponent, _root, localFieldCount);
        this.frameLayout = frameLayout;
        this.relativeLayout1 = relativeLayout1;
        this.relativeLayout2 = relativeLayout2;
    }

    /** The frame, under the name the WeChat / QQ clean page reads (its header). */
    public FrameLayout getHeaderLayout() {
        return frameLayout;
    }

    /** The first relative layout, under the names the WeChat / QQ clean page reads (its junk section). */
    public RelativeLayout getSectionLayout() {
        return relativeLayout1;
    }

    public RelativeLayout getTopBar() {
        return relativeLayout1;
    }

    /** The second relative layout, under the names the WeChat / QQ clean page reads (its recommendations). */
    public RelativeLayout getRecommendLayout() {
        return relativeLayout2;
    }

    public RelativeLayout getBottomBar() {
        return relativeLayout2;
    }
}
