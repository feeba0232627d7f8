/*
 * Data binding for fragment_tq_home with no variables: construction maps the root LinearLayout,
 * the toolbar FrameLayout and the HomeContentView into fields, and later rebinds only clear a
 * dirty mark, since nothing is bound.
 */
package app.weather.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout fragment_tq_home: its root and the views its page looks up by id.
 */
public class FragmentTqHomeBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        // Each view looked up by id maps to its slot in the array that mapBindings returns:
        // toolbar to 1, content_view to 2; slot 0 is read as the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.home.R.id.toolbar, 1);
        sViewsWithIds.put(app.home.R.id.content_view, 2);
    }

    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.FrameLayout toolbar;
    @NonNull
    public final app.weather.home.view.HomeContentView contentView;

    /**
     * Starts at -1, with every bit set, so hasPendingBindings is true before executeBindings first
     * runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentTqHomeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root and the two ids of sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentTqHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing is observed, matching onFieldChange returning false.
        super(bindingComponent, root, 0);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.toolbar = (android.widget.FrameLayout) bindings[1];
        this.contentView = (app.weather.home.view.HomeContentView) bindings[2];
        this.rootLayout.setTag(null);
        // Stores this binding on the root under the dataBinding key, where
        // DataBindingUtil.getBinding finds it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /** Inflates the layout fragment_tq_home into [parent] (attached when [attachToParent]). */
    @NonNull
    public static FragmentTqHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, app.home.R.layout.fragment_tq_home, parent, attachToParent);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag; any nonzero value counts as pending.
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
        // No variable id is known, so every call is refused.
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
