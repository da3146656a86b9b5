package com.squareup.qrcodegenerator.custom

import com.google.zxing.qrcode.encoder.ByteMatrix

/** The module at [x], [y] of [matrix]; modules outside the matrix count as unset. */
internal class QrCodeBit(
  private val matrix: ByteMatrix,
  val x: Int,
  val y: Int,
) {
  val isSet: Boolean
    get() = x in 0 until matrix.width && y in 0 until matrix.height && matrix.get(x, y).toInt() == 1

  val left: QrCodeBit get() = QrCodeBit(matrix, x - 1, y)
  val up: QrCodeBit get() = QrCodeBit(matrix, x, y - 1)
  val right: QrCodeBit get() = QrCodeBit(matrix, x + 1, y)
  val down: QrCodeBit get() = QrCodeBit(matrix, x, y + 1)
}
