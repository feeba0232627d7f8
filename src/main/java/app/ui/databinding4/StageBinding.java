/*
 * Binds a stage screen built from an image, a title, an open button and a close image inside a
 * constraint layout root. The constructor maps the view tree into five slots, passes four of them
 * to StageBaseBinding in that class's argument order, keeps slot 0 as the root, tags the view with
 * this binding and calls invalidateAll. From then on, dirtyFlags shows whether a rebind is
 * pending: invalidateAll sets it to 1 and requests a rebind, and executeBindings sets it back to 0
 * without updating any view.
 */
package app.ui.databinding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.main.module.ResourceIds;

public class StageBinding extends StageBaseBinding
{
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    static
    {
        // Slots 1 to 4 come from these IDs; slot 0 is left for the root, hence the array size of
        // 5.
        viewIdMap.put(ResourceIds.stageMainIv, 1);
        viewIdMap.put(ResourceIds.stageMainTitle, 2);
        viewIdMap.put(ResourceIds.stageOpenBtn, 3);
        viewIdMap.put(ResourceIds.stageCloseIv, 4);
    }

    public StageBinding(DataBindingComponent component, View view)
    {
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, viewIdMap));
    }

    private StageBinding(DataBindingComponent component, View view, Object[] bindings)
    {
        // Arguments go in the parent's order: close image slot 4, main image slot 1, title slot 2,
        // open button slot 3.
        super(component, view, 0,
                (AppCompatImageView) bindings[4],
                (AppCompatImageView) bindings[1],
                (AppCompatTextView) bindings[2],
                (AppCompatButton) bindings[3]);
        rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag after mapping has read it.
        rootLayout.setTag(null);
        // Registers this binding on the view so lookups on the view return it.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets dirtyFlags to 1, so hasPendingBindings returns true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            // Any non-zero value counts as pending.
            if (dirtyFlags != 0) {
                return true;
            }
            else
            {
                return false;
            }
        }
    }

    @Override
    public void executeBindings()
    {
        synchronized (this)
        {
            // Only clears the flag; no view values are written.
            dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            dirtyFlags = 1;
        }
        // Called after leaving the synchronized block, so scheduling the rebind does not hold this
        // binding's monitor.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since this binding observes no fields.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }
}
