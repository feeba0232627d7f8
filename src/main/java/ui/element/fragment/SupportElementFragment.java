/*
 * Forwards androidx Fragment lifecycle callbacks to an optional FragmentDelegate, in the same way
 * as ElementFragment: super is called first, and nothing more happens while the delegate is null.
 * The delegate is cast to ElementHost in onAttach and onViewCreated, so it must be one. After the
 * view is created, the host runs parseArguments, bindView and initPresenter in sequence.
 */
package ui.element.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * element entity in support library
 */
public class SupportElementFragment extends Fragment {

    /**
     * Assign before attach; onAttach casts this to ElementHost outside any try block, so any other
     * FragmentDelegate fails there with ClassCastException.
     */
    public FragmentDelegate delegate;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (delegate != null) {
            ElementHost host = (ElementHost) delegate;
            // A context that is not an Activity makes this cast throw; the catch swallows the
            // error and leaves host.activity unchanged.
            try {
                host.activity = (Activity) context;
            } catch (Throwable e) {
                // context is not an activity
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (delegate != null) {
            // Whatever view the delegate returns is what onViewCreated later receives.
            return delegate.createView(inflater, container, savedInstanceState);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (delegate != null) {
            delegate.onDestroy();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (delegate != null) {
            delegate.onDestroyView();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (delegate != null) {
            delegate.onDetach();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (delegate != null) {
            delegate.hiddenChanged(hidden);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (delegate != null) {
            delegate.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (delegate != null) {
            delegate.onResume();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (delegate != null) {
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (delegate != null) {
            delegate.onStop();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // bindView is given the host's rootView field, not the view parameter, so that field must
        // already be set. The host parses arguments first and creates its presenter last, once the
        // views are bound.
        if (delegate != null) {
            ((ElementHost) delegate).parseArguments(savedInstanceState);
            ((ElementHost) delegate).bindView(((ElementHost) delegate).rootView);
            ((ElementHost) delegate).initPresenter();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (delegate != null) {
            // The visibility flag is forwarded without checking whether the view has been created.
            delegate.setUserVisible(isVisibleToUser);
        }
    }
}
