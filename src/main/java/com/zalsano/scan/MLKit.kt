package com.zalsano.scan

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.media.AudioManager
import android.media.ToneGenerator
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage

/**
 * Barcode scanning for the scan screen. Each frame handed to processBitmap/processImage while
 * the processor is started goes through the ML Kit scanner; the result reaches the OnScanListener
 * on the main thread, after a beep and/or vibration when barcodes were found. There is no camera
 * in this build, so frames come only from those two methods.
 */
class MLKit(
    private val activity: Activity,
    private val previewView: CameraSourcePreview,
    private val graphicOverlay: GraphicOverlay
) {
    private var playBeep = false
    private var vibrate = false
    private var options: BarcodeScannerOptions? = null
    private var scanner: BarcodeScanner? = null
    private var processing = false
    private var onScanListener: OnScanListener? = null

    interface OnScanListener {
        fun onSuccess(barcodeList: List<Barcode>, graphicOverlay: GraphicOverlay, inputImage: InputImage?)
        fun onFail(exception: Int, e: Exception?)
    }

    fun setPlayBeepAndVibrate(playBeep: Boolean, vibrate: Boolean) {
        this.playBeep = playBeep
        this.vibrate = vibrate
    }

    /** Null scans for every format. */
    fun setBarcodeFormats(options: BarcodeScannerOptions?) {
        this.options = options
        scanner?.close()
        scanner = null
    }

    fun setOnScanListener(listener: OnScanListener) {
        onScanListener = listener
    }

    fun startProcessor() {
        processing = true
    }

    fun stopProcessor() {
        processing = false
    }

    fun release() {
        stopProcessor()
        scanner?.close()
        scanner = null
        onScanListener = null
        graphicOverlay.clear()
    }

    /** Shows the frame on the overlay and scans it. */
    fun processBitmap(bitmap: Bitmap) {
        if (!processing) return
        graphicOverlay.clear()
        graphicOverlay.setImageSourceInfo(bitmap.width, bitmap.height)
        graphicOverlay.add(CameraImageGraphic(graphicOverlay, bitmap))
        processImage(InputImage.fromBitmap(bitmap, 0))
    }

    fun processImage(image: InputImage) {
        if (!processing) return
        val client = scanner
            ?: BarcodeScanning.getClient(options ?: BarcodeScannerOptions.Builder().build()).also { scanner = it }
        client.process(image)
            .addOnSuccessListener { barcodes ->
                // Frames already under way when the processor stopped are dropped.
                if (!processing) return@addOnSuccessListener
                if (barcodes.isNotEmpty()) beepAndVibrate()
                onScanListener?.onSuccess(barcodes, graphicOverlay, image)
            }
            .addOnFailureListener { e ->
                if (processing) onScanListener?.onFail(ERROR_DETECT, e)
            }
    }

    private fun beepAndVibrate() {
        if (playBeep) {
            val tone = ToneGenerator(AudioManager.STREAM_MUSIC, 100)
            tone.startTone(ToneGenerator.TONE_PROP_BEEP, 150)
            previewView.postDelayed({ tone.release() }, 200)
        }
        if (vibrate) {
            val vibrator = activity.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            if (Build.VERSION.SDK_INT >= 26) {
                vibrator.vibrate(VibrationEffect.createOneShot(200, VibrationEffect.DEFAULT_AMPLITUDE))
            } else {
                @Suppress("DEPRECATION")
                vibrator.vibrate(200)
            }
        }
    }

    companion object {
        /** onFail code: the scanner could not process the frame. */
        const val ERROR_DETECT = 1
    }
}
