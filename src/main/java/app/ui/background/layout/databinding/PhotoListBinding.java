/*
 * Declares the views of the change_bg_fragment_gallery layout and offers static entry points that
 * inflate that layout or attach to an already inflated view. Every inflate overload without a
 * component argument fills in DataBindingUtil's default component and forwards to the overload
 * that takes one. The superclass then builds the concrete binding and casts it to this type. The
 * concrete class supplies the views through the constructor.
 */
package app.ui.background.layout.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PhotoListBinding extends ViewDataBinding {
    /**
     * Set to 0 in the static block below and not used by this class's own code.
     */
    public static final int NONE;
    @NonNull
    public final AppCompatImageButton backButton;

    @NonNull
    public final ImageView downImage;
    @NonNull
    public final LinearLayout folderLayout;
    @NonNull
    public final FrameLayout adLayout;
    @NonNull
    public final RecyclerView photoList;
    @NonNull
    public final RelativeLayout topBarLayout;

    @NonNull
    public final TextView titleText;

    static {
        NONE = 0;
    }

    /**
     * Parameter names differ from the fields they fill: adButton is stored as adLayout and topBar
     * as topBarLayout.
     */
    public PhotoListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageButton backButton,
        FrameLayout adButton,
        ImageView downImage,
        LinearLayout folderLayout,
        RecyclerView photoList,
        RelativeLayout topBar,
        TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.adLayout = adButton;
        this.downImage = downImage;
        this.folderLayout = folderLayout;
        this.photoList = photoList;
        this.topBarLayout = topBar;
        this.titleText = titleText;
    }

    // static inflaters and binders, as the data binding generator writes them for layout change_bg_fragment_gallery
    public static PhotoListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component so callers that have not set one still get a binding.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static PhotoListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        // The layout id comes from the application's R class, so this layout must exist in the
        // application's resources.
        return ViewDataBinding.<PhotoListBinding>inflateInternal(inflater, cn.kfandroidqf.kztctssquare.R.layout.change_bg_fragment_gallery, root, attachToRoot, component);
    }

    public static PhotoListBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static PhotoListBinding inflate(android.view.LayoutInflater inflater, Object component) {
        // With a null parent and attachToRoot false, the caller must add the returned binding's
        // root view to a parent itself.
        return ViewDataBinding.<PhotoListBinding>inflateInternal(inflater, cn.kfandroidqf.kztctssquare.R.layout.change_bg_fragment_gallery, null, false, component);
    }

    public static PhotoListBinding bind(android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static PhotoListBinding bind(android.view.View view, Object component) {
        // Binds to a view that is already inflated instead of creating new views; the result is
        // cast to this type, which matches the layout id given here.
        return (PhotoListBinding) bind(component, view, cn.kfandroidqf.kztctssquare.R.layout.change_bg_fragment_gallery);
    }
}
