/*
 * Renders a QR code for one URL in every DataBitsAppearance, with a red square logo, and reads the
 * 300x300 bitmap back. In each case the centre pixel must be the logo's red, a corner pixel must
 * be white, and ZXing must decode the original text.
 */
package com.squareup.qrcodegenerator

import android.graphics.Color
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.squareup.qrcodegenerator.custom.graphics.Graphics
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class QrCodeBitmapTest {
  /**
   * Fills the unit square from (0,0) to (1,1) in red; the test expects that red at the bitmap's
   * centre pixel, (150,150).
   */
  private val logo = object : QrCodeLogo {
    override fun render(graphics: Graphics) {
      graphics.drawPath(graphics.newPath { rect(0f, 0f, 1f, 1f) }, graphics.newPaint(Color.RED))
    }
  }

  @Test fun everyAppearanceDecodesBackWithLogo() {
    val data = "https://pay.example/link/123"
    for (appearance in DataBitsAppearance.entries) {
      val bitmap = createQrCodeBitmap(
        data,
        QrCodeProperties(ErrorCorrection.H, 300, 20, Color.WHITE, Color.BLACK, logo, appearance),
      )
      // The pixels are copied row by row, so index y*300+x addresses (x,y). 150*300+150 is the
      // centre, and 5*300+5 lies near the top-left corner.
      val pixels = IntArray(300 * 300).also { bitmap.getPixels(it, 0, 300, 0, 0, 300, 300) }
      assertEquals(Color.RED, pixels[150 * 300 + 150])
      assertEquals(Color.WHITE, pixels[5 * 300 + 5])
      val image = BinaryBitmap(HybridBinarizer(RGBLuminanceSource(300, 300, pixels)))
      // The appearance name is the assertion message, so a failure names the style that did not
      // decode.
      assertEquals(appearance.name, data, QRCodeReader().decode(image).text)
    }
  }
}
