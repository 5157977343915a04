package com.zalsano.scan

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Area of the scan screen where the camera preview shows. No camera is driven here; frames to
 * scan reach MLKit through MLKit.processBitmap/processImage.
 */
class CameraSourcePreview(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
