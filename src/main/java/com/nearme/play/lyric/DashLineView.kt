/*
 * Draws one horizontal dashed line across the vertical middle of the view, fading from transparent
 * at the left edge to the stroke color at the right. The paint is configured once in init.
 * onSizeChanged rebuilds the gradient shader for the new width, and onDraw rebuilds the path from
 * the current size on every draw.
 */
package com.nearme.play.lyric

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View

class DashLineView(context: Context?, attributeSet: AttributeSet?) :
    View(context, attributeSet) {

    private val paint: Paint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG)
    }
    private val path: Path by lazy {
        Path()
    }

    init {
        paint.apply {
            color = Color.parseColor("#FF888888")
            style = Paint.Style.STROKE
            strokeWidth = 5f
            // Each dash is 10 px of stroke followed by a 5 px gap, starting at phase 0.
            pathEffect = DashPathEffect(floatArrayOf(10f, 5f), 0F)
        }
    }

    override fun onDraw(canvas: Canvas) {
        // Integer division, so a height of 11 puts the line at y = 5.
        val h = height / 2
        path.reset()
        path.moveTo(0F, h.toFloat())
        path.lineTo(width.toFloat(), h.toFloat())
        canvas?.drawPath(path, paint)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The gradient runs from x = 0 to the full width with y fixed, so the color changes only
        // horizontally. Its colors take the place of the paint color when the dashes are drawn.
        paint.shader = LinearGradient(
            0f,
            0F,
            width.toFloat(),
            0F,
            intArrayOf(
                Color.TRANSPARENT,
                Color.parseColor("#FF888888")
            ),
            floatArrayOf(0f, 1.0f),
            Shader.TileMode.CLAMP
        )
    }

}
