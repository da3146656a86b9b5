package com.squareup.qrcodegenerator

import com.squareup.qrcodegenerator.custom.graphics.Graphics

enum class DataBitsAppearance {
  STANDARD,
  ROUNDED,
  CONNECTED,
}

/** How much of the code may be lost and still be read: L 7%, M 15%, Q 25%, H 30%. */
enum class ErrorCorrection {
  L,
  M,
  Q,
  H,
}

/** A logo drawn in the middle of the code. */
interface QrCodeLogo {
  /** Draws the logo into the unit square (0, 0)–(1, 1). */
  fun render(graphics: Graphics)
}

/** [size] and [marginSize] are in pixels; the colors are ARGB. */
data class QrCodeProperties(
  val errorCorrection: ErrorCorrection,
  val size: Int,
  val marginSize: Int,
  val backgroundColor: Int,
  val foregroundColor: Int,
  val logo: QrCodeLogo?,
  val dataBitsAppearance: DataBitsAppearance,
)
