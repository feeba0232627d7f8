package app.ui.databinding4;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * A binding that holds its layout's root and no variables: a module mapper makes one for each of its layouts whose
 * binding class is not in the tree and whose views nothing looks up by binding (their users find them by id).
 */
public abstract class RootViewBinding extends ViewDataBinding {

    protected RootViewBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
