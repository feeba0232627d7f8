/*
 * Binds the main activity layout. The public constructor maps the view tree into a three-slot
 * array using idMap (root container at 0, pager at 1, bottom tab at 2) and hands the views to
 * MainActivityBindingBase. With no variables or observed fields, dirtyFlags alone tracks pending
 * work: invalidateAll sets it to 1 and requests a rebind, and executeBindings resets it to 0.
 */
package app.ui.databinding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import androidx.databinding.DataBindingComponent;
import app.core.mobile.main.R;

public class MainActivityBinding extends MainActivityBindingBase {
    public static final SparseIntArray idMap = new SparseIntArray();

    static {
        idMap.put(R.id.pager, 1);
        idMap.put(R.id.bottom_tab, 2);
    }

    /**
     * Any nonzero value makes hasPendingBindings return true; executeBindings clears it to 0.
     */
    public long dirtyFlags = -1L;

    public MainActivityBinding(DataBindingComponent bindingComponent, View v) {
        this(bindingComponent, v, ViewDataBinding.mapBindings(bindingComponent, v, 3, null, idMap));
    }

    // Views are looked up once and handed to the base constructor.
    private MainActivityBinding(DataBindingComponent bindingComponent, View v, Object[] bindings) {
        // Slot 2 goes in as the bottom navigation view, slot 0 as the container and slot 1 as the
        // pager, matching idMap.
        super(bindingComponent, v, 0, (BottomNavigationView) bindings[2], (ConstraintLayout) bindings[0], (ViewPager) bindings[1]);
        // The base constructor has already assigned container, so it can be used here.
        container.setTag(null);
        v.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L)
                return true;
        }
        return false;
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
