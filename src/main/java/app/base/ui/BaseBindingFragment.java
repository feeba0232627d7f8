package app.base.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.common.ui.base.dialog.BaseDialogFragment;

/**
 * A page fragment whose content is a data binding: the subclass makes it in {@code createBinding} (or
 * {@link #onCreateBinding}) and reads it back with {@link #getBinding()} / {@link #requireBinding()}.
 * The content, "ready" and "cleared" hooks are those of {@link BaseDialogFragment}; this class adds the page hooks:
 * once the view exists, after the "ready" hooks, {@link #setUpViews()}, {@link #bindContent()},
 * {@link #setupNavigation()}, {@link #onAfterViewReady()}, {@link #onViewCreated()}, {@link #onFragmentReady()}
 * , {@link #onDataReady()}, {@link #initBackHandler(Bundle)}, {@link #setupList()}, {@link #loadPictures()} and
 * {@link #loadComposition()} in this order; {@link #onFirstVisible()} and {@link #reportPageShown()} on the first
 * resume; {@link #clearAdState()}, {@link #onAdDismissed()}, {@link #onInterruptCleared()} and
 * {@link #onNavigateBack()} when the view goes.
 */
public abstract class BaseBindingFragment extends BaseDialogFragment {

    /** The page's binding, or null when its view does not exist. */
    public ViewDataBinding getBinding() {
        return getContentBinding();
    }

    /** The page's binding; an error when its view does not exist. */
    @NonNull
    public ViewDataBinding requireBinding() {
        ViewDataBinding binding = getContentBinding();
        if (binding == null) {
            throw new IllegalStateException("the binding of " + this + " does not exist (no view)");
        }
        return binding;
    }

    @Nullable
    public ViewDataBinding onCreateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return null;
    }

    @Nullable
    @Override
    public ViewDataBinding createBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return onCreateBinding(inflater, container);
    }

    public void setUpViews() {
    }

    public void bindContent() {
    }

    public void setupNavigation() {
    }

    public void onAfterViewReady() {
    }

    public void onViewCreated() {
    }

    public void onFragmentReady() {
    }

    public void onDataReady() {
    }

    public void onFirstVisible() {
    }

    public void reportPageShown() {
    }

    /** Registers the page's back handling; gets the saved state of {@link #onViewCreated(View, Bundle)}. */
    public void initBackHandler(@Nullable Bundle savedInstanceState) {
    }

    public void setupList() {
    }

    public void loadPictures() {
    }

    public void loadComposition() {
    }

    public void clearAdState() {
    }

    public void onAdDismissed() {
    }

    public void onInterruptCleared() {
    }

    public void onNavigateBack() {
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setUpViews();
        bindContent();
        setupNavigation();
        onAfterViewReady();
        onViewCreated();
        onFragmentReady();
        onDataReady();
        initBackHandler(savedInstanceState);
        setupList();
        loadPictures();
        loadComposition();
    }

    @Override
    public void onDestroyView() {
        clearAdState();
        onAdDismissed();
        onInterruptCleared();
        onNavigateBack();
        super.onDestroyView();
    }

    @Override
    public void onFirstResume() {
        onFirstVisible();
        reportPageShown();
    }
}
