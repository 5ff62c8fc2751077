package com.cydera.rwmanila.ui.screens.qrclockinscanner

import android.graphics.Rect
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.google.zxing.BinaryBitmap
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.ReaderException
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader

/**
 * Reads the first QR code of each camera frame from its luminance (Y) plane and reports its text
 * and bounding box, or nulls for a frame without one. The frame is closed after each call, so the
 * camera can deliver the next one.
 */
class QRCodeAnalyzer(private val onResult: (rawValue: String?, boundingBox: Rect?) -> Unit) : ImageAnalysis.Analyzer {
    override fun analyze(image: ImageProxy) {
        try {
            val plane = image.planes[0]
            val buffer = plane.buffer.duplicate().apply { rewind() }
            val bytes = ByteArray(buffer.remaining()).also { buffer.get(it) }
            val source = PlanarYUVLuminanceSource(bytes, plane.rowStride, image.height, 0, 0, image.width, image.height, false)
            val result = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source)))
            val xs = result.resultPoints.map { it.x.toInt() }
            val ys = result.resultPoints.map { it.y.toInt() }
            onResult(result.text, Rect(xs.min(), ys.min(), xs.max(), ys.max()))
        } catch (e: ReaderException) {
            onResult(null, null)
        } finally {
            image.close()
        }
    }
}
