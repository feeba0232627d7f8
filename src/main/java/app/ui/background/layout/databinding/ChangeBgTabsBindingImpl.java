/*
 * Data binding for a tab layout over a list, with nothing to bind: every override is a no-op or
 * returns false.
 */
package app.ui.background.layout.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

/** {@link ChangeBgTabsBinding} over views found in its host's layout; it has no variables to bind. */
public class ChangeBgTabsBindingImpl extends ChangeBgTabsBinding {

    public ChangeBgTabsBindingImpl(Object bindingComponent, View root, TabLayout tabLayout, RecyclerView recyclerView) {
        // Zero local fields, so nothing is observed.
        super(bindingComponent, root, 0, tabLayout, recyclerView);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, because this binding never has work waiting.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Returns false for every variable id, so setting any variable has no effect.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
