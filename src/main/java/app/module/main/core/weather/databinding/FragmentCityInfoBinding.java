/*
 * Data binding for a layout that declares no variables. The public constructor has mapBindings
 * walk the inflated tree into a four-slot array, and the private constructor casts each slot into
 * its field: slot 0 is the root and slots 1 to 3 are the views keyed in sViewsWithIds. With
 * nothing to bind, the dirty flag only records whether a rebind has been asked for since
 * executeBindings last ran.
 */
package app.module.main.core.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout fragment_city_info: its root and the views its page looks up by id.
 */
public class FragmentCityInfoBinding extends ViewDataBinding {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 has no entry here; the private
     * constructor reads it as the root layout.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.module.main.core.weather.R.id.toolbar, 1);
        sViewsWithIds.put(app.module.main.core.weather.R.id.city_info_title_tv, 2);
        sViewsWithIds.put(app.module.main.core.weather.R.id.city_info_rv, 3);
    }

    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView cityInfoTitleTv;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView cityInfoRv;

    /**
     * Starts with all bits set, so the binding counts as pending until executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public FragmentCityInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the array length: the root plus the three ids in sViewsWithIds. Adding an id
        // means raising this count too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FragmentCityInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.toolbar = (androidx.appcompat.widget.Toolbar) bindings[1];
        this.cityInfoTitleTv = (android.widget.TextView) bindings[2];
        this.cityInfoRv = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.rootLayout.setTag(null);
        // Storing this binding under the dataBinding tag key lets data binding find this same
        // object from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so every variable id is refused with false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
