/*
 * Maps the four views of a landing guide item (button, title, icon, subtitle) plus its root row,
 * and hands the four to the ButtonImageBinding constructor, keeping only the root here. Only the
 * dirty flag is tracked: invalidateAll sets it, executeBindings clears it, and no value is written
 * to any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import cn.kfandroidqf.kztctssquare.R;

/** Binding of scenes_item_landing_guide, one recommended scene (icon, texts, button). */
public class LandingGuideBinding extends ButtonImageBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Keys are view ids and values are slots in the mapped array. Slot 0 is the root, so
        // mapBindings is asked for 5 slots.
        sViewsWithIds.put(R.id.tx_guide_button, 1);
        sViewsWithIds.put(R.id.tx_guide_title, 2);
        sViewsWithIds.put(R.id.tx_guide_icon, 3);
        sViewsWithIds.put(R.id.tx_guide_subtitle, 4);
    }
    // nonzero while a rebind is pending
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout;

    public LandingGuideBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private LandingGuideBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the order the parent constructor takes them: 1 button, 2 title, 3
        // icon, 4 subtitle.
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (TextView) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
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
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as set; nothing is stored.
        return true;
    }
}
