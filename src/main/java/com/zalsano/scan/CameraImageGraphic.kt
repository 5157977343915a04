/*
 * Draws a bitmap onto a GraphicOverlay canvas, mapped through the overlay graphic's transformation
 * matrix.
 */
package com.zalsano.scan

import android.graphics.Bitmap
import android.graphics.Canvas

class CameraImageGraphic(overlay: GraphicOverlay, private val bitmap: Bitmap) : GraphicOverlay.Graphic(overlay) {
    override fun draw(
        canvas: Canvas
    ) {
        // Draws with no Paint, using the inherited transformationMatrix.
        canvas.drawBitmap(bitmap, transformationMatrix, null)
    }
}
