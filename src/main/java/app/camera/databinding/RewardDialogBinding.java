/*
 * Binds a layout whose root is a CardView. viewIdMap gives five view ids slots 1 to 5, mapBindings
 * fills six slots, and the private constructor passes two buttons, an image and two texts to the
 * superclass before keeping slot 0 as rootCard. The root is then tagged with this binding, and
 * invalidateAll marks it dirty and requests a rebind; no variable or observed field feeds the
 * views.
 */
package app.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import app.lottery.resources.ViewIds;
import androidx.databinding.DataBindingComponent;

public class RewardDialogBinding extends PhraseBindingBase  {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(ViewIds.rewardImgBg, 1);
        viewIdMap.put(ViewIds.rewardTextTip1, 2);
        viewIdMap.put(ViewIds.rewardTextTip2, 3);
        viewIdMap.put(ViewIds.rewardBtnCancel, 4);
        viewIdMap.put(ViewIds.rewardBtnOK, 5);
    }
    // views
    public final androidx.cardview.widget.CardView rootCard;

    public RewardDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    // Receives the views mapped once by mapBindings
    private RewardDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order puts slots 4 and 5 first, and both are AppCompatButton. Swapping
        // those two indices would compile and run but wire each field to the other button.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatButton) bindings[4]
                , (androidx.appcompat.widget.AppCompatButton) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
        // The root field is named rootCard and is cast from slot 0, so the layout root must be a
        // CardView.
        this.rootCard = (androidx.cardview.widget.CardView) bindings[0];
        this.rootCard.setTag(null);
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
                pendingFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag is set under the lock, and requestRebind is called only after the lock is
            // released.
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
