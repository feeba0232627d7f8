// Stand-in for the vimedia ad SDK (com.vimedia.*): the action button of a native ad template: a rounded button of
// the button colour with a ripple of the ripple colour.
package com.vimedia.ad.nat;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class DYButtonView extends TextView {
    private int buttonColor = Color.TRANSPARENT;
    private int ripplesColor = Color.TRANSPARENT;

    public DYButtonView(Context context) {
        this(context, null);
    }

    public DYButtonView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DYButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER);
    }

    public void setButtonColor(int color) {
        buttonColor = color;
        updateBackground();
    }

    public void setRipplesColor(int color) {
        ripplesColor = color;
        updateBackground();
    }

    private void updateBackground() {
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(buttonColor);
        shape.setCornerRadius(getResources().getDisplayMetrics().density * 20);
        setBackground(new RippleDrawable(ColorStateList.valueOf(ripplesColor), shape, null));
    }
}
