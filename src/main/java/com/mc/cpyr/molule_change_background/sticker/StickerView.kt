package com.mc.cpyr.molule_change_background.sticker

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import kotlin.math.atan2
import kotlin.math.hypot
import kotlin.math.min

/**
 * The picture of the change-background page: its children (the background and the photo) with the [Sticker]s drawn
 * over them. While [isEdit] is on, the stickers follow one finger (move) and two fingers (scale and turn); with
 * [showIcons] the selected one ([currentSticker]) gets a frame. Once [isSaved], the stickers stay where they are.
 */
class StickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var isEdit = false
    var showIcons = true
    var isSaved = false

    var currentSticker: Sticker? = null

    private val stickers = mutableListOf<Sticker>()

    private val bitmapPaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
    private val framePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.WHITE
        strokeWidth = 2f * resources.displayMetrics.density
    }

    private var lastX = 0f
    private var lastY = 0f
    private var lastDistance = 0f
    private var lastAngle = 0f

    init {
        setWillNotDraw(false)
    }

    /** Puts [bitmap] in place of the stickers shown, fitted into the middle of the view, and selects it. */
    fun replaceSticker(bitmap: Bitmap) {
        stickers.clear()
        addSticker(bitmap)
    }

    /** Adds [bitmap] as a new sticker, fitted into the middle of the view, and selects it. */
    fun addSticker(bitmap: Bitmap) {
        val sticker = Sticker(bitmap)
        if (width > 0 && height > 0) {
            val scale = min(width.toFloat() / bitmap.width, height.toFloat() / bitmap.height)
            sticker.matrix.postScale(scale, scale)
            sticker.matrix.postTranslate((width - bitmap.width * scale) / 2f, (height - bitmap.height * scale) / 2f)
        }
        stickers.add(sticker)
        currentSticker = sticker
        invalidate()
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        for (sticker in stickers) {
            canvas.drawBitmap(sticker.bitmap, sticker.matrix, bitmapPaint)
        }
        val selected = currentSticker
        if (showIcons && !isSaved && selected != null) {
            canvas.drawRect(selected.mappedBounds(), framePaint)
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return isEdit && !isSaved && stickers.isNotEmpty()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEdit || isSaved) return super.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                currentSticker = stickers.lastOrNull { it.contains(event.x, event.y) }
                lastX = event.x
                lastY = event.y
                invalidate()
                return currentSticker != null
            }
            MotionEvent.ACTION_POINTER_DOWN -> if (event.pointerCount >= 2) {
                lastDistance = distance(event)
                lastAngle = angle(event)
            }
            MotionEvent.ACTION_MOVE -> {
                val sticker = currentSticker ?: return false
                if (event.pointerCount >= 2) {
                    val distance = distance(event)
                    val angle = angle(event)
                    val midX = (event.getX(0) + event.getX(1)) / 2f
                    val midY = (event.getY(0) + event.getY(1)) / 2f
                    if (lastDistance > 0f) {
                        val scale = distance / lastDistance
                        sticker.matrix.postScale(scale, scale, midX, midY)
                    }
                    sticker.matrix.postRotate(angle - lastAngle, midX, midY)
                    lastDistance = distance
                    lastAngle = angle
                } else {
                    sticker.matrix.postTranslate(event.x - lastX, event.y - lastY)
                    lastX = event.x
                    lastY = event.y
                }
                invalidate()
            }
            MotionEvent.ACTION_POINTER_UP -> {
                // Carry on moving with the finger that stays down
                val remaining = if (event.actionIndex == 0) 1 else 0
                lastX = event.getX(remaining)
                lastY = event.getY(remaining)
                lastDistance = 0f
            }
        }
        return true
    }

    private fun distance(event: MotionEvent): Float =
        hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1))

    private fun angle(event: MotionEvent): Float =
        Math.toDegrees(atan2((event.getY(1) - event.getY(0)).toDouble(), (event.getX(1) - event.getX(0)).toDouble())).toFloat()
}
