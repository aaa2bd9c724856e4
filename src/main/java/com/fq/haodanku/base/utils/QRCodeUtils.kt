/*
 * Renders text as a QR code bitmap through ZXing, copying the bit matrix into a pixel array.
 */
package com.fq.haodanku.base.utils

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter

object QRCodeUtils {

    /**
     * 生成二维码：black on white, width x height px; null for empty text or when encoding fails.
     */
    @JvmStatic
    fun createQRCode(text: String?, width: Int, height: Int): Bitmap? {
        if (text.isNullOrEmpty()) return null
        return try {
            // UTF-8 lets non-ASCII text encode, and MARGIN 1 keeps a one-module quiet zone instead
            // of ZXing's wider default.
            val hints = mapOf(EncodeHintType.CHARACTER_SET to "UTF-8", EncodeHintType.MARGIN to 1)
            val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, width, height, hints)
            val pixels = IntArray(width * height)
            for (y in 0 until height) {
                for (x in 0 until width) {
                    // Row-major layout: pixel (x 3, y 2) in a 100-wide code lands at index 2 * 100
                    // + 3 = 203.
                    pixels[y * width + x] = if (matrix.get(x, y)) Color.BLACK else Color.WHITE
                }
            }
            Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
        } catch (e: Exception) {
            null
        }
    }
}
