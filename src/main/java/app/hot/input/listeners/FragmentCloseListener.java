/*
 * Closes the screen that hosts a HotNewsFragment when the clicked view is tapped, by finishing the
 * fragment's activity.
 */
package app.hot.input.listeners;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.util.codec.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentCloseListener implements View.OnClickListener {
    public final HotNewsFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Fragment fragment2 = this.fragment;
        HotNewsFragment.Companion companion = HotNewsFragment.Companion;
        // Throws if the listener was built with a null fragment.
        Intrinsics.checkNotNullParameter(fragment2, StringDecoder.decryptString(new byte[]{}, 169));
        Activity activity = fragment2.getActivity();
        // getActivity is null once the fragment is detached, and the click then does nothing.
        if (activity != null) {
            activity.finish();
        }
    }

    public FragmentCloseListener(HotNewsFragment hotNewsFragment) {
        this.fragment = hotNewsFragment;
    }
}
