/*
 * Binds a small layout of a ConstraintLayout root and three views. mapBindings fills a four-slot
 * array using viewIdMap, slots 1 to 3 go to the superclass in slot order, and slot 0 becomes
 * rootLayout. Construction ends in invalidateAll, so pendingFlags is 1 and hasPendingBindings
 * returns true until executeBindings resets it to 0.
 */
package app.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import app.lottery.resources.ViewIds;
import androidx.databinding.DataBindingComponent;

public class FeatureTipsBinding extends CameraItemBaseBinding  {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(ViewIds.featureTipsBg, 1);
        viewIdMap.put(ViewIds.featureTipsBtn, 2);
        viewIdMap.put(ViewIds.featureTipsTryTitle, 3);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FeatureTipsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    // Receives the views mapped once by mapBindings
    private FeatureTipsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatButton) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears only the view's plain tag; the keyed tag set on the next line is stored
        // separately and is not affected.
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: this binding observes no fields, so a field change never schedules a
        // rebind.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
                pendingFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Written under the lock so it cannot interleave with a reset to 0 in executeBindings.
            pendingFlags = 1;
        }
        requestRebind();
    }
    // dirty flag
    public  long pendingFlags = -1;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports success for any variable id and value without storing either, so a caller gets
        // true even though nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }
}
