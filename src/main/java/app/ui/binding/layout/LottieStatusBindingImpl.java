/*
 * Binds one menu row to an ItemInfo. setItem stores the item, marks bit 1 dirty, notifies
 * observers of BR.item and requests a rebind; executeBindings later writes the item's title and
 * subtitle. Views are mapped once from their binding tags into six slots, and those tags are
 * cleared afterwards. The icon and animation are not touched here.
 */
package app.ui.binding.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;

import com.airbnb.lottie.LottieAnimationView;

import app.model3.ItemInfo;

/**
 * Binding of a menu row of the "mine" page (layout mine_item_menu): the row's icon or animation (set by the
 * adapter) and the item's title and subtitle.
 */
public class LottieStatusBindingImpl extends LottieStatusBinding {
    public long mDirtyFlags;
    public static final SparseIntArray sViewsWithIds = null;

    public LottieStatusBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    // slots: 0 root, 1 icon, 2 animation, 3 title, 4 subtitle, 5 content
    private LottieStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, null, (TextView) bindings[3], (ImageView) bindings[1], null,
                (LottieAnimationView) bindings[2], (TextView) bindings[4], (TextView) bindings[5]);
        ((View) bindings[0]).setTag(null);
        this.iconView.setTag(null);
        this.animationView.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.contentView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setItem(ItemInfo item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x1;
        }
        notifyPropertyChanged(cn.kfandroidqf.kztctssquare.BR.item);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (cn.kfandroidqf.kztctssquare.BR.item == variableId) {
            setItem((ItemInfo) variable);
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Flags are read and cleared in one locked step, so a setItem arriving during the bind
            // sets a fresh bit and triggers another pass.
            mDirtyFlags = 0;
        }
        // 0x3 covers bit 1 from setItem and bit 2 from invalidateAll; with neither set, there is
        // nothing to write.
        if ((dirtyFlags & 0x3L) == 0) {
            return;
        }
        ItemInfo current = this.item;
        // With no item, both texts get null, and the check below hides the subtitle.
        String title = current != null ? current.getTitle() : null;
        String subtitle = current != null ? current.getSubTitle() : null;
        TextViewBindingAdapter.setText(this.titleView, title);
        TextViewBindingAdapter.setText(this.subtitleView, subtitle);
        // For example, a subtitle of "" or null gives GONE, so the row keeps no empty gap, while
        // any other text, even a single space, gives VISIBLE.
        this.subtitleView.setVisibility(subtitle == null || subtitle.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
