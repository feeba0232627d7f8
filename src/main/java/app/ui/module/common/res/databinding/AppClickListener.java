/*
 * Data binding for layout nf_fragment_scenes, with no variables: the constructor maps the inflated
 * views by id into an array and keeps five of them as final fields. inflate builds the views from
 * the layout, and bind wraps a view that is already inflated; both use the default binding
 * component. mDirtyFlags tracks whether a rebind is pending, and executeBindings only clears it,
 * since nothing is bound.
 */
package app.ui.module.common.res.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import binding.support.R;

/**
 * Binding of the popup scenes page layout nf_fragment_scenes (com.tz.gg.zz.popup.ui.PopupScenesFragment): the ad
 * container, the mask, the container of the step pages and the two close buttons. Index 0 is the root view.
 */
public class AppClickListener extends ViewDataBinding {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root, so the mapped ids
     * start at 1.
     */
    private static final SparseIntArray viewIdIndexes = new SparseIntArray();

    static {
        viewIdIndexes.put(cn.kfandroidqf.kztctssquare.R.id.ad_container, 1);
        viewIdIndexes.put(cn.kfandroidqf.kztctssquare.R.id.scenes_mask_view, 2);
        viewIdIndexes.put(cn.kfandroidqf.kztctssquare.R.id.scenes_fragment_container, 3);
        viewIdIndexes.put(cn.kfandroidqf.kztctssquare.R.id.scenes_close_button, 4);
        viewIdIndexes.put(cn.kfandroidqf.kztctssquare.R.id.scenes_corner_close_button, 5);
    }

    @NonNull
    public final FrameLayout adContainer;
    @NonNull
    public final View maskView;
    @NonNull
    public final FrameLayout fragmentContainer;
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final ImageView cornerCloseButton;

    /**
     * Starts with every bit set, so bindings count as pending until executeBindings clears them.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public AppClickListener(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 6 is the root plus the five mapped views. The null means the layout includes no
        // other binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdIndexes));
    }

    private AppClickListener(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed here is the count of observed fields, which is why onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0);
        this.adContainer = (FrameLayout) bindings[1];
        this.maskView = (View) bindings[2];
        this.fragmentContainer = (FrameLayout) bindings[3];
        this.closeButton = (ImageView) bindings[4];
        this.cornerCloseButton = (ImageView) bindings[5];
        ((View) bindings[0]).setTag(null);
        // Tags the root with this binding under R.id.dataBinding, so a later lookup on the view
        // finds it.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @NonNull
    public static AppClickListener inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<AppClickListener>inflateInternal(inflater,
                cn.kfandroidqf.kztctssquare.R.layout.nf_fragment_scenes, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppClickListener bind(@NonNull View view) {
        return (AppClickListener) bind(DataBindingUtil.getDefaultComponent(), view,
                cn.kfandroidqf.kztctssquare.R.layout.nf_fragment_scenes);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
