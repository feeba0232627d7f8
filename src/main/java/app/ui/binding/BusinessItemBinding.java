/*
 * Binds a list item with a button, a title, an image and a name text, and restyles the button and
 * title on each full rebind. The constructor maps the view tree into five slots and tags the root
 * with this binding. It then calls invalidateAll, which sets dirty bit 2 and schedules a rebind;
 * executeBindings later consumes that bit. No variable or observed field feeds this binding, so
 * only invalidateAll makes it dirty again.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.common.util.CoroutineHelper;
import app.ui.DrawableIds;
import app.ui.ViewIds;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;

public class BusinessItemBinding extends ButtonTextBinding {

    /**
     * Maps view ids to slots of the array built by mapBindings; slots 0 to 2 are not listed here
     * and are found through the layout's binding tags.
     */
    public static final SparseIntArray VIEW_ID_MAP;

    /**
     * Bit set of pending work, read and written only while holding this object's lock.
     */
    public long dirtyFlags;

    static {
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(ViewIds.item_business_iv, 3);
        VIEW_ID_MAP.put(ViewIds.item_business_name_tv, 4);
    }

    public BusinessItemBinding(DataBindingComponent dataBindingComponent, View view) {
        // Five slots: root container at 0, button 1, title 2, image 3, name text 4.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, VIEW_ID_MAP));
    }

    private BusinessItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] views) {
        super(dataBindingComponent, view, 0, (Button) views[1], (TextView) views[2],
                (ImageView) views[3], (ConstraintLayout) views[0], (TextView) views[4]);
        dirtyFlags = -1;
        // Clears the tags mapBindings used to locate these views.
        this.actionButton.setTag(null);
        this.titleText.setTag(null);
        this.containerLayout.setTag(null);
        // Lets the binding be retrieved later from its root view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        long localDirtyFlags;
        Drawable drawableRes = null;
        synchronized (this) {
            // Snapshots and clears the flags under the lock, so an invalidateAll arriving during
            // the view work below marks a fresh pass instead of being wiped.
            localDirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }
        // True on the first pass and after each invalidateAll: dirtyFlags 2 gives 2 & 3 = 2, which
        // is non-zero, so the drawable is loaded and then applied below.
        if ((localDirtyFlags & (0x1L | 0x2L)) != 0) {
            if ((localDirtyFlags & (0x1L | 0x2L)) != 0) {
                localDirtyFlags = localDirtyFlags | 0x4L;
            }
            drawableRes = AppCompatResources.getDrawable(this.actionButton.getContext(),
                    DrawableIds.scenes_btn_round_transparent_nor);
        }
        if ((localDirtyFlags & (0x1L | 0x2L)) != 0) {
            this.actionButton.setBackground(drawableRes);
            CoroutineHelper.applyState(this.actionButton, false);
            CoroutineHelper.applyState(this.titleText, false);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the only bit set, and it falls inside the 0x3 mask that executeBindings
            // tests.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id and stores nothing, so setting a variable never changes the
        // views.
        boolean variableSet = true;
        return variableSet;
    }
}
