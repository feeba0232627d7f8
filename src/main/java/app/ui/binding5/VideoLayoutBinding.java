/*
 * Binds a two-slot view tree to VideoBinding. The root ConstraintLayout sits in slot 0 and is kept
 * in this class's rootLayout. The view with the video_view id sits in slot 1 and is handed to the
 * superclass. The dirty flag is set at construction and cleared by executeBindings, and no values
 * are bound.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.gallery.ui.CleanupPresenter;
import androidx.databinding.DataBindingComponent;

public class VideoLayoutBinding extends VideoBinding {

    /**
     * Holds the single entry made in the static block at the end of the class, mapping the
     * video_view id to slot 1.
     */
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();

    public final ConstraintLayout rootLayout;
    public long dirtyFlags;

    public VideoLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // 2 is the root plus one mapped id; a second mapped view would need 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIdIndexes));
    }

    private VideoLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (VideoView) bindings[1]
        );
        this.dirtyFlags = -1L;
        // rootLayout is set after super returns, because it is a field of this class and not of
        // the superclass.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the flag to 1 and schedules a rebind; hasPendingBindings is true until
        // executeBindings runs.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because nothing is observed; the local field count passed to super is 0.
        return false;
    }

    // maps view ids to their index in the bindings array
    static {
        viewIdIndexes.put(CleanupPresenter.video_view, 1);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
