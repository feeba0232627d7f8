/*
 * Binds a media tile: four views found by id and the root itself go to IconItemBinding, with the
 * root, a RelativeLayout, passed as the second view. Data is not bound here; the dirty flag only
 * records the rebind requested at construction.
 */
package app.ui.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Generated-style binding of cleanup_item_media_child: a media file tile (thumbnail, check box, badge, size). */
@SuppressWarnings("unchecked")
public class VideoItemBinding extends app.ui.databinding2.IconItemBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot order differs from the superclass arguments, which take slots 3, 0, 1, 4, 2:
        // badge_icon first, then the root, right_icon, title_text and left_icon.
        sViewsWithIds.put(cn.kfandroidqf.kztctssquare.R.id.right_icon, 1);
        sViewsWithIds.put(cn.kfandroidqf.kztctssquare.R.id.left_icon, 2);
        sViewsWithIds.put(cn.kfandroidqf.kztctssquare.R.id.badge_icon, 3);
        sViewsWithIds.put(cn.kfandroidqf.kztctssquare.R.id.title_text, 4);
    }
    // nonzero while a rebind is pending
    public long mDirtyFlags = -1L;

    public VideoItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private VideoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            );
        ((View) bindings[0]).setTag(null);
        // Tags the root with this binding so the library can find it from the view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // False for any id; no variable is stored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change is reported.
        return false;
    }
}
