package app.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import app.lottery.resources.ViewIds;
import O000OOO0.oOo0o0oo.ooOOoO00;

/**
 * Binds the reward dialog layout. Views are looked up once, at construction, and no data fields
 * are observed.
 */
public class RewardDialogBinding extends PhraseBindingBase  {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Values 1 to 5 are slots in the mapped array, and slot 0 is the root card, so the size
        // passed to mapBindings must stay 6.
        viewIdMap.put(ViewIds.rewardImgBg, 1);
        viewIdMap.put(ViewIds.rewardTextTip1, 2);
        viewIdMap.put(ViewIds.rewardTextTip2, 3);
        viewIdMap.put(ViewIds.rewardBtnCancel, 4);
        viewIdMap.put(ViewIds.rewardBtnOK, 5);
    }
    // views
    public final androidx.cardview.widget.CardView rootCard;

    public RewardDialogBinding(ooOOoO00 bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    // Receives the views mapped once by mapBindings
    private RewardDialogBinding(ooOOoO00 bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order, so bindings[4]
        // comes first.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatButton) bindings[4]
                , (androidx.appcompat.widget.AppCompatButton) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
        this.rootCard = (androidx.cardview.widget.CardView) bindings[0];
        this.rootCard.setTag(null);
        root.setTag(O000OOO0.oOo0o0oo.ooO0oo0.oOooo0Oo.dataBinding, this);
        oo0OoOoo();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean OOOOOO0() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the initial -1.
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
            // The flag is set under the lock, and o0O00000 is called only after the lock is
            // released.
            pendingFlags = 1;
        }
        o0O00000();
    }
    // dirty flag
    public  long pendingFlags = -1;
}
