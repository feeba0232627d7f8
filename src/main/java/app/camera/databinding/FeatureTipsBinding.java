package app.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import app.lottery.resources.ViewIds;
import O000OOO0.oOo0o0oo.ooOOoO00;

/**
 * Binds the feature tips item: a background image, a try button and a title.
 */
public class FeatureTipsBinding extends CameraItemBaseBinding  {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Slots 1 to 3 hold these ids and slot 0 holds the root, so mapBindings gets 4.
        viewIdMap.put(ViewIds.featureTipsBg, 1);
        viewIdMap.put(ViewIds.featureTipsBtn, 2);
        viewIdMap.put(ViewIds.featureTipsTryTitle, 3);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FeatureTipsBinding(ooOOoO00 bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    // Receives the views mapped once by mapBindings
    private FeatureTipsBinding(ooOOoO00 bindingComponent, View root, Object[] bindings) {
        // Here the slot order happens to match the base constructor's parameter order.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatButton) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(O000OOO0.oOo0o0oo.ooO0oo0.oOooo0Oo.dataBinding, this);
        // This is the constructor's final step. It sets pendingFlags to 1, replacing the -1 left
        // by the initializer.
        oo0OoOoo();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, since the local field count is 0, so this always returns false.
        return false;
    }

    @Override
    public boolean OOOOOO0() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void o0oo0OOO() {
        synchronized (this) {
                pendingFlags = 0;
        }
    }

    @Override
    public void oo0OoOoo() {
        synchronized (this) {
            // Written under the lock so it cannot interleave with a reset to 0 in o0oo0OOO.
            pendingFlags = 1;
        }
        o0O00000();
    }
    // dirty flag
    public  long pendingFlags = -1;
}
