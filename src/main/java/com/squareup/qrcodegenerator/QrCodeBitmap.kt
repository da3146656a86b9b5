package com.squareup.qrcodegenerator

import android.graphics.Bitmap
import android.graphics.Canvas
import com.squareup.qrcodegenerator.custom.QrCodeImage
import com.squareup.qrcodegenerator.custom.graphics.CanvasGraphics

/** Draws [encodedData] as a QR code into a new square bitmap of [QrCodeProperties.size] pixels. */
fun createQrCodeBitmap(encodedData: String, properties: QrCodeProperties): Bitmap {
  val bitmap = Bitmap.createBitmap(properties.size, properties.size, Bitmap.Config.ARGB_8888)
  QrCodeImage(encodedData, properties).draw(CanvasGraphics(Canvas(bitmap)))
  return bitmap
}
