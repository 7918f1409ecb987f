// Stand-in for the QR code generator androidmads QRGenerator (androidmads.library.qrgenearator),
// which no registry here serves. It hands the encoding on to ZXing (com.google.zxing:core, served)
// and draws the result into a bitmap in the colours given.
package androidmads.library.qrgenearator

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter

object QRGContents {
    object Type {
        const val TEXT = "TEXT_TYPE"
    }
}

class QRGEncoder(
    private val data: String?,
    private val bundle: Bundle?,
    private val type: String,
    private val dimension: Int,
) {
    private var colorBlack = Color.BLACK
    private var colorWhite = Color.WHITE

    fun setColorBlack(color: Int) {
        colorBlack = color
    }

    fun setColorWhite(color: Int) {
        colorWhite = color
    }

    /** The code for the text, [dimension] pixels square, with a quiet zone of [margin] modules. */
    fun getBitmap(margin: Int = 0): Bitmap {
        val matrix = QRCodeWriter().encode(
            data.orEmpty(), BarcodeFormat.QR_CODE, dimension, dimension,
            mapOf(EncodeHintType.MARGIN to margin),
        )
        val pixels = IntArray(matrix.width * matrix.height) { i ->
            if (matrix.get(i % matrix.width, i / matrix.width)) colorBlack else colorWhite
        }
        return Bitmap.createBitmap(pixels, matrix.width, matrix.height, Bitmap.Config.ARGB_8888)
    }
}
