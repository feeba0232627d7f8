/*
 * Concrete binding for the full two-button ad layout, filling the fields of AdActionBinding.
 * mapBindings finds nine slots: the root and the eight ids in VIEW_ID_MAP. The private constructor
 * casts each slot and passes it up, so the field a view lands in depends on argument position, not
 * on the id's name. dirtyFlags tracks pending passes, which only reset the flag.
 */
package ad.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import ad.ui.core.ViewIds;

public class AdFullBinding extends AdActionBinding {

    /**
     * Non-zero means pending. -1 at creation, 1 after invalidateAll, 0 after executeBindings.
     */
    public long dirtyFlags = -1;

    public final ConstraintLayout rootLayout;

    /**
     * Slot for each view id. Slot 0 is left for the root, which is why mapBindings is asked for 9.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        VIEW_ID_MAP.put(ViewIds.media, 1);
        VIEW_ID_MAP.put(ViewIds.logo, 2);
        VIEW_ID_MAP.put(ViewIds.title, 3);
        VIEW_ID_MAP.put(ViewIds.desc, 4);
        VIEW_ID_MAP.put(ViewIds.btn_action_tip, 5);
        VIEW_ID_MAP.put(ViewIds.btn_negative, 6);
        VIEW_ID_MAP.put(ViewIds.btn, 7);
        VIEW_ID_MAP.put(ViewIds.ad_close_iv, 8);
    }

    public AdFullBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 9, null, VIEW_ID_MAP));
    }

    // Takes the views mapped once from the layout.
    private AdFullBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Traced through AdActionBinding: titleView gets slot 5 (ViewIds.btn_action_tip),
        // actionTipView gets slot 4 (ViewIds.desc) and descView gets slot 3 (ViewIds.title).
        // closeButton, negativeButton, logoView and mediaContainer get slots 8, 6, 2 and 1.
        super(dataBindingComponent, view, 0, (ImageButton) bindings[8], (Button) bindings[7], (TextView) bindings[5], (Button) bindings[6], (TextView) bindings[4], (ImageView) bindings[2], (FrameLayout) bindings[1], (TextView) bindings[3]);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        // Links the root view back to this binding through the library's dataBinding tag.
        view.setTag(R.id.dataBinding, this);
        // Construction ends with a pass requested.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Locked reads pair with the locked writes below.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears the flag without touching any view.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // Requests the pass after the lock is released.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }
}
