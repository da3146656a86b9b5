package com.squareup.qrcodegenerator.custom

import kotlin.math.ceil

/**
 * Where a logo goes in a code of [size] pixels: a centred square of [logoSize] pixels at
 * [logoOffset], over a cleared square of [backdropBitCount] modules (odd, like every QR width).
 */
internal class LogoPlacementProperties(
  val backdropBitCount: Int,
  val logoOffset: Float,
  val logoSize: Float,
) {
  companion object {
    private const val LOGO_SIZE_RATIO = 0.2f

    fun from(size: Float, rowHeight: Float): LogoPlacementProperties {
      val logoSize = size * LOGO_SIZE_RATIO
      val bitCount = ceil(logoSize / rowHeight).toInt() + 2
      return LogoPlacementProperties(bitCount or 1, (size - logoSize) / 2, logoSize)
    }
  }
}
