/*
 * ImageView subclass that clips its drawing to a circle. onSizeChanged rebuilds the circle path
 * from the padded content box whenever the size changes, and onDraw uses that path as the canvas
 * clip around the normal ImageView drawing.
 */
package com.bramerio.kj.glide

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import android.widget.ImageView

/**
 * ImageView that shows its image clipped to the largest circle that fits in the view.
 */
class CircleImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ImageView(context, attrs, defStyleAttr) {

    private val clipPath = Path()

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Example: w=100, h=80 and padding 10 on every side give an 80x60 content box and a circle
        // centred at (50,40) with radius 30.
        val left = paddingLeft.toFloat()
        val top = paddingTop.toFloat()
        val contentWidth = (w - paddingLeft - paddingRight).toFloat()
        val contentHeight = (h - paddingTop - paddingBottom).toFloat()
        clipPath.reset()
        clipPath.addCircle(
            left + contentWidth / 2f,
            top + contentHeight / 2f,
            minOf(contentWidth, contentHeight) / 2f,
            Path.Direction.CW
        )
    }

    override fun onDraw(canvas: Canvas) {
        // Before the first size change the path is empty, so the image is drawn unclipped rather
        // than clipped to nothing.
        if (clipPath.isEmpty) {
            super.onDraw(canvas)
            return
        }
        // save and restoreToCount keep the clip from leaking into whatever draws on the canvas
        // afterwards.
        val saveCount = canvas.save()
        canvas.clipPath(clipPath)
        super.onDraw(canvas)
        canvas.restoreToCount(saveCount)
    }
}
