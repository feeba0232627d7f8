/*
 * Binds a loading layout made of a relative layout root and one progress bar. The constructor maps
 * the view tree into a two-slot array, gives slot 0 and slot 1 to LoadingRelativeBinding, tags the
 * view with this binding and marks it dirty. Only a dirty flag is kept: invalidateAll sets it to 1
 * and asks for a rebind, and executeBindings resets it to 0 without changing any view.
 */
package app.ui.databinding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.main.module.ResourceIds;

public class LoadingBinding extends LoadingRelativeBinding
{
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags = -1L;

    static
    {
        // The progress bar's ID maps to slot 1; slot 0 holds the root.
        viewIdMap.put(ResourceIds.loading_pb, 1);
    }

    public LoadingBinding(DataBindingComponent component, View view)
    {
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, null, viewIdMap));
    }

    private LoadingBinding(DataBindingComponent component, View view, Object[] bindings)
    {
        super(component, view, 0,
                (RelativeLayout) bindings[0],
                (ProgressBar) bindings[1]);
        // Clears the tag on the inherited root field after mapping has read it.
        root.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            // Non-zero means invalidateAll has run since the last executeBindings.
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
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
