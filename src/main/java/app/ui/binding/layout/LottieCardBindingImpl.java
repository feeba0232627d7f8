/*
 * Binds one recommendation row. setItem stores a Placeholder item, marks bit 1 dirty, notifies
 * observers of BR.item and asks for a rebind. The views are mapped once by slot with no id map, so
 * mapBindings finds them through the layout's binding tags, which the constructor then clears.
 * executeBindings only clears the flags, so no item value reaches the views here.
 */
package app.ui.binding.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.airbnb.lottie.LottieAnimationView;

import app.model3.Placeholder;

/**
 * Binding of the app-recommendation row of the "mine" page (layout mine_item_menu_apk): its icon or animation,
 * which the adapter sets from the item's type. The item carries no texts, so nothing else is bound.
 */
public class LottieCardBindingImpl extends LottieCardBinding {
    public long mDirtyFlags;
    public static final SparseIntArray sViewsWithIds = null;

    public LottieCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    // slots: 0 root, 1 icon, 2 animation, 3 title, 4 subtitle
    private LottieCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[3], (ImageView) bindings[1], null,
                (LottieAnimationView) bindings[2], (TextView) bindings[4], null);
        ((View) bindings[0]).setTag(null);
        this.iconView.setTag(null);
        this.animationView.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setItem(Placeholder placeholder) {
        this.item = placeholder;
        synchronized (this) {
            // OR keeps bit 2 if invalidateAll set it, so a pending full rebind is not downgraded.
            mDirtyFlags |= 0x1;
        }
        notifyPropertyChanged(cn.kfandroidqf.kztctssquare.BR.item);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.item is accepted; any other id returns false, so a caller can tell this binding
        // has no such variable.
        if (cn.kfandroidqf.kztctssquare.BR.item == variableId) {
            setItem((Placeholder) variable);
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full rebind and replaces any item bit.
            mDirtyFlags = 0x2;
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
