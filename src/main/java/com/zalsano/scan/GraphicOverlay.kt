package com.zalsano.scan

import android.content.Context
import android.graphics.Canvas
import android.graphics.Matrix
import android.util.AttributeSet
import android.view.View

/**
 * Drawn over the camera preview: holds the graphics of the last scanned frame and draws each with
 * the overlay's transformationMatrix (image to view coordinates).
 */
class GraphicOverlay(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private val graphics = ArrayList<Graphic>()
    val transformationMatrix = Matrix()

    abstract class Graphic(private val overlay: GraphicOverlay) {
        val transformationMatrix: Matrix
            get() = overlay.transformationMatrix

        abstract fun draw(canvas: Canvas)
    }

    fun clear() {
        graphics.clear()
        postInvalidate()
    }

    fun add(graphic: Graphic) {
        graphics.add(graphic)
        postInvalidate()
    }

    /** Scales an image of the given size to fill this view, keeping its aspect ratio (centre crop). */
    fun setImageSourceInfo(imageWidth: Int, imageHeight: Int) {
        transformationMatrix.reset()
        if (width == 0 || height == 0 || imageWidth == 0 || imageHeight == 0) return
        val scale = maxOf(width.toFloat() / imageWidth, height.toFloat() / imageHeight)
        transformationMatrix.setScale(scale, scale)
        transformationMatrix.postTranslate((width - imageWidth * scale) / 2, (height - imageHeight * scale) / 2)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        graphics.forEach { it.draw(canvas) }
    }
}
