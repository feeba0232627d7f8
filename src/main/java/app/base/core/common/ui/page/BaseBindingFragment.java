package app.base.core.common.ui.page;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * {@link app.base.ui.BaseBindingFragment} for a page that names the type of its binding: {@link #getBinding()} and
 * {@link #requireBinding()} give it as {@code T}.
 */
public abstract class BaseBindingFragment<T extends ViewDataBinding> extends app.base.ui.BaseBindingFragment {

    @SuppressWarnings("unchecked")
    @Override
    public T getBinding() {
        return (T) super.getBinding();
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public T requireBinding() {
        return (T) super.requireBinding();
    }
}
