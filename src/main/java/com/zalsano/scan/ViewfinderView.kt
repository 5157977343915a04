/*
 * Draws a scan frame over the camera preview: a centred square whose side is 60% of the view's
 * shorter side, the area outside it dimmed with translucent black, and the square outlined by a
 * 4px white stroke.
 */
package com.zalsano.scan

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * Scan frame drawn over the preview: a centred square with a border, the area around it dimmed.
 */
class ViewfinderView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private val maskPaint = Paint().apply { color = Color.argb(96, 0, 0, 0) }
    private val framePaint = Paint().apply {
        color = Color.WHITE
        style = Paint.Style.STROKE
        strokeWidth = 4f
    }

    override fun onDraw(canvas: Canvas) {
        // For a 1080x1920 view: size 648, left 216, top 636, right 864, bottom 1284.
        val size = minOf(width, height) * 0.6f
        val left = (width - size) / 2
        val top = (height - size) / 2
        val right = left + size
        val bottom = top + size
        canvas.drawRect(0f, 0f, width.toFloat(), top, maskPaint)
        canvas.drawRect(0f, bottom, width.toFloat(), height.toFloat(), maskPaint)
        canvas.drawRect(0f, top, left, bottom, maskPaint)
        canvas.drawRect(right, top, width.toFloat(), bottom, maskPaint)
        canvas.drawRect(left, top, right, bottom, framePaint)
    }
}
