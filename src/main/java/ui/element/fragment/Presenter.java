/*
 * Contract for a presenter that is attached to, and later detached from, a SearchFragment view.
 */
package ui.element.fragment;

public interface Presenter<T extends SearchFragment> {
    void attach(T target);

    void detach();
}
