/*
 * ElementHost that builds its presenter in initPresenter and attaches itself as the view, then
 * detaches that presenter after the host's own onDetach has run.
 */
package ui.element.fragment;

/**
 * element mvp model
 */
public abstract class PresenterElement<P extends Presenter> extends ElementHost implements SearchFragment {

    public P presenter;

    @Override
    public void onDetach() {
        super.onDetach();
        if (presenter != null) {
            presenter.detach();
        }
    }

    @Override
    public void initPresenter() {
        presenter = createPresenter();
        // createPresenter must not return null, because attach is called on its result without a
        // check.
        presenter.attach(this);
    }

    public abstract P createPresenter();
}
