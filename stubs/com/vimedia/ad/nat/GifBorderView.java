// Stand-in for the vimedia ad SDK (com.vimedia.*): the animated border of a native ad template (a plain, still view).
package com.vimedia.ad.nat;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class GifBorderView extends ImageView {
    public GifBorderView(Context context) {
        super(context);
    }

    public GifBorderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GifBorderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
