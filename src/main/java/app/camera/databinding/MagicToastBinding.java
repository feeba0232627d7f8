/*
 * Binds a ConstraintLayout root holding a Lottie animation view and a text view. mapBindings fills
 * three slots through viewIdMap, the superclass gets slots 1 and 2, and slot 0 becomes rootLayout.
 * Construction ends with invalidateAll, leaving pendingFlags at 1; executeBindings resets it and
 * touches no view, since the binding has no variables.
 */
package app.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import app.lottery.resources.ViewIds;
import androidx.databinding.DataBindingComponent;

public class MagicToastBinding extends LottieBinding{

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(ViewIds.magicToastAnim, 1);
        viewIdMap.put(ViewIds.magicToastTips, 2);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public MagicToastBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    // Receives the views mapped once by mapBindings
    private MagicToastBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 must be a LottieAnimationView and slot 2 an AppCompatTextView in the inflated
        // layout, or the casts throw ClassCastException.
        super(bindingComponent, root, 0
                , (com.airbnb.lottie.LottieAnimationView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
                // Clears the flag set by invalidateAll; there is no view work to do before it.
                pendingFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            pendingFlags = 1;
        }
        requestRebind();
    }
    // dirty flag
    public  long pendingFlags = -1;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
