/*
 * Maps the views of the image and text ad template into the fields of ContentBinding. The public
 * constructor runs mapBindings over seven slots using sViewsWithIds, and the private constructor
 * casts each slot for the base constructor. The binding has no variables and observes nothing. Its
 * flag methods only track a pending rebind, which clears the flag without touching any view.
 */
package app.ui.databinding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.tz.gg.kits.textscale.TextScaleButton;
import com.tz.gg.kits.textscale.TextScaleTextView;
import com.vellafen.admodule.ui.CompatRecycledImageView;

import cn.kfandroidqf.kztctssquare.R;

/** Binding of the image and text ad template layout ad_tmpl_image_text: no variables, only the six views of {@link ContentBinding}. */
public class ContentBindingImpl extends ContentBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 6 must match the indexes the private constructor casts. Slot 0 holds the
        // tagged root, which makes seven slots in all.
        sViewsWithIds.put(R.id.back_button, 1);
        sViewsWithIds.put(R.id.action_button, 2);
        sViewsWithIds.put(R.id.subtitle_text, 3);
        sViewsWithIds.put(R.id.container, 4);
        sViewsWithIds.put(R.id.image_view, 5);
        sViewsWithIds.put(R.id.title_text, 6);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Starts at -1, with all bits set, so hasPendingBindings is true until the first
     * executeBindings.
     */
    private long dirtyFlags = -1L;

    public ContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows ContentBinding's constructor. If a view at a mapped id has
        // another type, for example a plain Button at action_button, the cast throws
        // ClassCastException.
        super(bindingComponent, root, 0,
                (ImageButton) bindings[1],
                (TextScaleButton) bindings[2],
                (TextScaleTextView) bindings[3],
                (FrameLayout) bindings[4],
                (CompatRecycledImageView) bindings[5],
                (TextScaleTextView) bindings[6]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        // Stores this binding under the data binding tag on the root, so the library can later
        // find the binding from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
