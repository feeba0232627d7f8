package ui.element.fragment;

/**
 * view side that a presenter is attached to
 */
public interface SearchFragment {

}
