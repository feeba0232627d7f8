/*
 * Binds a nine-slot view tree to GalleryPickerBinding. Views are placed in slots by viewIdIndexes,
 * with the root in slot 0. The private constructor passes those slots, in the superclass's
 * parameter order, to the fields of the base class. The dirty flag is the only state:
 * invalidateAll sets it to 1, executeBindings sets it to 0, and nothing is written to the views.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.gallery.ui.CleanupPresenter;
import androidx.databinding.DataBindingComponent;

public class PreviewGalleryBinding extends GalleryPickerBinding {

    /**
     * Filled by the static block at the end of the class with slots 1 to 8; slot 0 stays for the
     * root.
     */
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();

    public long dirtyFlags;

    public PreviewGalleryBinding(DataBindingComponent bindingComponent, View root) {
        // 9 counts the root plus the eight mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIdIndexes));
    }

    private PreviewGalleryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot-to-field pairs as written: slot 3 (album_icon id) to backView, slot 5 (back id) to
        // headerLayout, slot 1 (preview_recycler id) to galleryRecycler, slot 2 (gallery_recycler
        // id) to previewRecycler, slot 8 (empty_view id) to albumLayout, and slot 7 (title id) to
        // emptyView. A cast that does not match the inflated view's type throws ClassCastException
        // at construction.
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (RelativeLayout) bindings[5]
                , (TextView) bindings[4]
                , (LinearLayout) bindings[8]
                , (RecyclerView) bindings[2]
                , (RecyclerView) bindings[1]
                , (RelativeLayout) bindings[6]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[7]
        );
        this.dirtyFlags = -1L;
        // contentLayout holds slot 0, the root, which the superclass has just stored.
        this.contentLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
            // This is the whole binding step, because no expressions exist; afterwards
            // hasPendingBindings returns false.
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
        return false;
    }

    // maps view ids to their index in the bindings array
    static {
        viewIdIndexes.put(CleanupPresenter.preview_recycler, 1);
        viewIdIndexes.put(CleanupPresenter.gallery_recycler, 2);
        viewIdIndexes.put(CleanupPresenter.album_icon, 3);
        viewIdIndexes.put(CleanupPresenter.bucket_name, 4);
        viewIdIndexes.put(CleanupPresenter.back, 5);
        viewIdIndexes.put(CleanupPresenter.recycle_icon, 6);
        viewIdIndexes.put(CleanupPresenter.title, 7);
        viewIdIndexes.put(CleanupPresenter.empty_view, 8);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
