/*
 * Supplies the hooks that the two fragment classes forward their lifecycle calls to. createView,
 * setUserVisible, hiddenChanged, onPause, onResume and onDetach throw NullPointerException through
 * throw null unless a subclass overrides them. onStop, onDestroyView and onDestroy default to
 * doing nothing.
 */
package ui.element.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * fragment delegate
 */
public class FragmentDelegate {
    /**
     * on create root view
     */
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        throw null;
    }

    /**
     * on fragment visible hint changed
     */
    public void setUserVisible(boolean visible) {
        throw null;
    }

    /**
     * on hidden state changed
     */
    public void hiddenChanged(boolean hidden) {
        throw null;
    }

    public void onPause() {
        throw null;
    }

    public void onStop() {
    }

    public void onResume() {
        throw null;
    }

    public void onDestroyView() {
    }

    public void onDestroy() {
    }

    public void onDetach() {
        throw null;
    }
}
