package ui.element.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * element host: the page logic that a support fragment ({@link SupportElementFragment}, {@link #getFragment()}) or a
 * framework fragment ({@link ElementFragment}, {@link #getFragment2()}) forwards its callbacks to. The root view is
 * made from {@link #getLayoutId()} (a layout id or a ready view); the hosting fragment then calls
 * {@link #parseArguments}, {@link #bindView} and {@link #initPresenter}; the content is loaded once per view, at the
 * first resume while the page is visible.
 */
public abstract class ElementHost extends FragmentDelegate {

    /** The activity the hosting fragment is attached to; null after detach. */
    public Activity activity;

    /** The root view made in createView; null before that and after the page drops it. */
    public View rootView;

    /** The hosting support fragment, made by {@link #getFragment()}. */
    public SupportElementFragment fragment;

    /** The hosting framework fragment, made by {@link #getFragment2()}. */
    public ElementFragment appFragment;

    /** The arguments given to the page (the hosting fragment's arguments, or the saved state). */
    public Bundle arguments;

    public boolean userVisible = true;
    public boolean hidden = false;
    public boolean resumed = false;
    public boolean contentLoaded = false;

    /** The support fragment that hosts this page (made on first call). */
    public Fragment getFragment() {
        if (fragment == null) {
            fragment = new SupportElementFragment();
            fragment.delegate = this;
        }
        return fragment;
    }

    /** The framework fragment that hosts this page (made on first call). */
    public android.app.Fragment getFragment2() {
        if (appFragment == null) {
            appFragment = new ElementFragment();
            appFragment.delegate = this;
        }
        return appFragment;
    }

    /** The page's layout: a layout resource id (Integer) or a ready view. */
    public abstract Object getLayoutId();

    /** Called before the root view is made. */
    public void onCreate(Bundle savedInstanceState) {
    }

    /** Called with the root view once it is made, to find and set up the page's views. */
    public void onViewCreated(View view) {
    }

    /** Loads the page's content; called once per view, at the first visible resume. */
    public void loadContent() {
    }

    /** Creates and attaches the page's presenter (see {@link PresenterElement}). */
    public void initPresenter() {
    }

    /** Keeps the hosting fragment's arguments, or else the saved state. */
    public void parseArguments(Bundle savedInstanceState) {
        Bundle args = null;
        if (fragment != null) {
            args = fragment.getArguments();
        } else if (appFragment != null) {
            args = appFragment.getArguments();
        }
        arguments = args != null ? args : savedInstanceState;
    }

    /** Binds the root view: hands it to {@link #onViewCreated(View)}. */
    public void bindView(View view) {
        if (view != null) {
            onViewCreated(view);
        }
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        onCreate(savedInstanceState);
        Object layout = getLayoutId();
        if (layout instanceof View) {
            rootView = (View) layout;
        } else if (layout instanceof Integer) {
            rootView = inflater.inflate((Integer) layout, container, false);
        } else {
            throw new IllegalStateException("getLayoutId must give a layout id or a view: " + layout);
        }
        contentLoaded = false;
        return rootView;
    }

    @Override
    public void setUserVisible(boolean visible) {
        userVisible = visible;
        loadIfVisible();
    }

    @Override
    public void hiddenChanged(boolean hidden) {
        this.hidden = hidden;
        loadIfVisible();
    }

    @Override
    public void onResume() {
        resumed = true;
        loadIfVisible();
    }

    @Override
    public void onPause() {
        resumed = false;
    }

    @Override
    public void onDetach() {
        activity = null;
    }

    /** Loads the content once the view exists and the page is resumed, visible and shown. */
    public void loadIfVisible() {
        if (!contentLoaded && rootView != null && resumed && userVisible && !hidden) {
            contentLoaded = true;
            loadContent();
        }
    }

    public Activity getActivity() {
        if (activity != null) {
            return activity;
        }
        if (fragment != null) {
            return fragment.getActivity();
        }
        return appFragment != null ? appFragment.getActivity() : null;
    }

    public Context getContext() {
        Activity host = getActivity();
        if (host != null) {
            return host;
        }
        return rootView != null ? rootView.getContext() : null;
    }

    public Resources getResources() {
        Context context = getContext();
        return context != null ? context.getResources() : Resources.getSystem();
    }

    /** A view of the page by id; null before the root view is made. */
    public <T extends View> T findViewById(int id) {
        return rootView != null ? rootView.<T>findViewById(id) : null;
    }
}
