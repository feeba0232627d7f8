/*
 * Keeps the attached view in target and resets it to null on detach, so subclasses must null-check
 * target afterwards.
 */
package ui.element.fragment;

/**
 * presenter holder with mvp model
 */
public abstract class PresenterHolder<T extends SearchFragment> implements Presenter<T> {
    public T target;

    @Override
    public void attach(T target) {
        this.target = target;
    }

    @Override
    public void detach() {
        this.target = null;
    }
}
