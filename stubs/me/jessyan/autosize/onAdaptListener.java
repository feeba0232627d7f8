// Replacement for AndroidAutoSize (me.jessyan.autosize, not served by any registry here): told before and after a
// page is adapted to the design size.
package me.jessyan.autosize;

import android.app.Activity;

public interface onAdaptListener {
    void onAdaptBefore(Object target, Activity activity);

    void onAdaptAfter(Object target, Activity activity);
}
