// Stand-in for the vimedia Pangle (Headline) ad adapter (com.libAD.adapter): the app uses only its log tag.
package com.libAD.adapter;

public final class HeadlineAdapter {
    public static final String TAG = "HeadlineAdapter";

    private HeadlineAdapter() {
    }
}
