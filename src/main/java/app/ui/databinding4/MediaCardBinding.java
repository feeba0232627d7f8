/*
 * Binds a media card layout. The public constructor maps the view tree into seven slots, and the
 * private one passes six of them to MediaCardRootBinding and keeps slot 0 as rootLayout. A single
 * dirty flag tracks pending work: invalidateAll sets it and requests a rebind, and executeBindings
 * clears it without touching any view, since there are no variables or observed fields.
 */
package app.ui.databinding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.ui.ResourceIds;

public class MediaCardBinding extends MediaCardRootBinding {

    /**
     * Ids fill slots 1 to 6; slot 0 is not listed and comes from binding tags.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(ResourceIds.mediaLyt, 1);
        VIEW_IDS.put(ResourceIds.media, 2);
        VIEW_IDS.put(ResourceIds.logo, 3);
        VIEW_IDS.put(ResourceIds.title, 4);
        VIEW_IDS.put(ResourceIds.subTitle, 5);
        VIEW_IDS.put(ResourceIds.btn_close, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public MediaCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the highest mapped index, 6, plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, VIEW_IDS));
    }
    private MediaCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not the slot order: close button (6),
        // logo (3), media (2), media layout (1), subtitle (5), title (4).
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout =  (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }
}
