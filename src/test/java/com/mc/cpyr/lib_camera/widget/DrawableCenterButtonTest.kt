/*
 * Builds a DrawableCenterButton from an empty attribute set with text only, measures it at exactly
 * 200 by 80, lays it out and draws it onto a bitmap canvas of that size.
 */
package com.mc.cpyr.lib_camera.widget

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The icon-centring button draws as a plain button when it has no side icon. */
@RunWith(RobolectricTestRunner::class)
class DrawableCenterButtonTest {

    /**
     * There is no assertion: the test passes when measuring, laying out and drawing throw nothing
     * while the button has no side icon.
     */
    @Test
    fun aButtonWithTextOnlyDraws() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val button = DrawableCenterButton(activity, Robolectric.buildAttributeSet().build())
        button.text = "OK"
        button.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(80, View.MeasureSpec.EXACTLY))
        button.layout(0, 0, 200, 80)
        button.draw(Canvas(Bitmap.createBitmap(200, 80, Bitmap.Config.ARGB_8888)))
    }
}
