/*
 * Maps the share dialog's views for ChangeBgDialogShareBinding. mapBindings walks the root and
 * fills a five-slot array: the root at 0 and the four views with ids at the slots VIEWS_WITH_IDS
 * gives them. The constructor hands those four to the superclass fields. The dirty flags track
 * only whether executeBindings has run since invalidateAll.
 */
package app.gallery.feature.changebg.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import cn.kfandroidqf.kztctssquare.R;

/** The views of change_bg_dialog_share; the layout has no variables, so there is nothing to bind. */
public class ChangeBgDialogShareBindingImpl extends ChangeBgDialogShareBinding {

    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        // Slots 1 to 4 must match the constructor's casts: close to ImageView, content to
        // FrameLayout, session and timeline to TextView. A view of another type fails with
        // ClassCastException at construction.
        VIEWS_WITH_IDS.put(R.id.share_close, 1);
        VIEWS_WITH_IDS.put(R.id.share_content, 2);
        VIEWS_WITH_IDS.put(R.id.share_session, 3);
        VIEWS_WITH_IDS.put(R.id.share_timeline, 4);
    }

    /**
     * -1 has every bit set; the constructor's invalidateAll sets it to 1.
     */
    private long dirtyFlags = -1L;

    public ChangeBgDialogShareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, VIEWS_WITH_IDS));
    }

    private ChangeBgDialogShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so no observable is watched.
        super(bindingComponent, root, 0,
                (ImageView) bindings[1],
                (FrameLayout) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false because the layout declares no variable, so every variable id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
