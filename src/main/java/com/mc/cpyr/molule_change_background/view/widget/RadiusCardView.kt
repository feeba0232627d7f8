/*
 * Makes a CardView that clips its drawing to a rounded rectangle whose four corner radii are set
 * independently. The radii are read once from XML attributes when the view is built. Each onDraw
 * rebuilds the reused clipPath from the current drawing rect and clips the canvas before CardView
 * paints.
 */
package com.mc.cpyr.molule_change_background.view.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import androidx.cardview.widget.CardView
import app.gallery.core.R

class RadiusCardView(context: Context, attrs: AttributeSet?) :
    CardView(context, attrs, 0) {

    @JvmField
    val topLeftRadius: Float
    @JvmField
    val topRightRadius: Float
    @JvmField
    val bottomLeftRadius: Float
    @JvmField
    val bottomRightRadius: Float
    @JvmField
    val clipPath = Path()


    init {

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.RadiusCardView)
        // Any radius missing from the XML falls back to 0f, which gives a square corner.
        topLeftRadius =
            typedArray.getDimension(R.styleable.RadiusCardView_topLeftRadius, 0f)
        topRightRadius =
            typedArray.getDimension(R.styleable.RadiusCardView_topRightRadius, 0f)
        bottomLeftRadius =
            typedArray.getDimension(R.styleable.RadiusCardView_bottomLeftRadius, 0f)
        bottomRightRadius =
            typedArray.getDimension(R.styleable.RadiusCardView_bottomRightRadius, 0f)


        // Recycling must come after all four reads, because the array cannot be read once it is
        // returned.
        typedArray.recycle()

    }


    val rectF: RectF
        get() {
            val rect = Rect()
            getDrawingRect(rect)
            return RectF(rect)
        }

    override fun onDraw(canvas: Canvas) {
        val rectF = rectF
        // The path is shared across draws, so without this reset each addRoundRect would stack
        // onto the old shapes.
        clipPath.reset()
        // Radii pairs (x, y) clockwise from the top-left corner
        clipPath.addRoundRect(
            rectF,
            floatArrayOf(
                topLeftRadius,
                topLeftRadius,
                topRightRadius,
                topRightRadius,
                bottomRightRadius,
                bottomRightRadius,
                bottomLeftRadius,
                bottomLeftRadius
            ), Path.Direction.CW
        )
        canvas.clipPath(clipPath)
        super.onDraw(canvas)
    }
}
