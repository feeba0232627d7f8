// Stand-in for the vimedia ad SDK (com.vimedia.*): where an adapter puts the view of an ad it opens.
package com.vimedia.ad.common;

import android.app.Activity;
import android.view.View;

public interface ADContainer {
    void addADView(View view, String positionName);

    Activity getActivity();
}
