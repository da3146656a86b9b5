/*
 * Encodes a string into a ZXing QR matrix and paints it onto a Graphics surface. The whole image
 * is filled with the background, and the three corner finder patterns are drawn from computed
 * positions. An optional logo is drawn inside a transform, and the remaining dark modules are
 * drawn as DataBit shapes. prepareFinderPositions and prepareLogoPosition clear modules in
 * qrCode.matrix as a side effect. They therefore must run before drawAllDataBits, or dark bits
 * would be drawn under the finders and the logo.
 */
package com.squareup.qrcodegenerator.custom

import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.google.zxing.qrcode.encoder.ByteMatrix
import com.google.zxing.qrcode.encoder.Encoder
import com.google.zxing.qrcode.encoder.QRCode
import com.squareup.qrcodegenerator.DataBitsAppearance
import com.squareup.qrcodegenerator.ErrorCorrection
import com.squareup.qrcodegenerator.QrCodeProperties
import com.squareup.qrcodegenerator.custom.graphics.Graphics
import com.squareup.qrcodegenerator.custom.graphics.GraphicsPaint

internal class QrCodeImage(
  private val encodedData: String,
  private val properties: QrCodeProperties
) {

  data class PositionRect(
    val x: Float,
    val y: Float,
    val width: Float,
    val height: Float
  )

  fun draw(graphics: Graphics) {
    /**
     * Empty input fails here with IllegalArgumentException before any encoding or drawing.
     */
    require(encodedData.isNotEmpty()) { "encodedData must not be empty" }
    val qrCode = getQrCode(encodedData, properties.errorCorrection)
    val imageSize = properties.size.toFloat()
    val marginSize = properties.marginSize.toFloat()
    // total size of all the columns or rows of data bits, in pixels
    val imageAreaSize = imageSize - 2 * marginSize
    // columns and rows are computed separately because the QR data might be a rectangle
    val eachRowHeight = imageAreaSize / qrCode.matrix.height
    /**
     * Example: size 400, margin 20 and a 37-module matrix give a 360-pixel area and cells of about
     * 9.73 pixels.
     */
    val eachColumnWidth = imageAreaSize / qrCode.matrix.width

    val backgroundColor = graphics.newPaint(properties.backgroundColor)
    val foregroundColor = graphics.newPaint(properties.foregroundColor)

    /**
     * This fill covers the margins too, not only the data area.
     */
    val imagePath = graphics.newPath { rect(0f, 0f, imageSize, imageSize) }
    graphics.drawPath(imagePath, backgroundColor)

    qrCode
        .prepareFinderPositions(imageSize, marginSize)
        .forEach { (x, y, finderPatternWidth, finderPatternHeight) ->
          val rounding = when (properties.dataBitsAppearance) {
            // The finder arc scales with its width, e.g. 7 modules of 9.73 give about 68.1 wide
            // and an arc of about 19.75.
            DataBitsAppearance.ROUNDED,
            DataBitsAppearance.CONNECTED -> finderPatternWidth * DEFAULT_ROUNDED_ARC_RATIO
            DataBitsAppearance.STANDARD -> 0f
          }
          drawFinder(graphics, x, y, finderPatternWidth, finderPatternHeight, rounding, foregroundColor)
        }
    if (properties.logo != null) {
      // This also clears the centred backdrop modules, so the logo is not overdrawn by data bits
      // drawn later.
      val logoPosition = qrCode.prepareLogoPosition(imageSize, eachRowHeight)
      // The logo draws under this transform, which translates it to the logo offset and scales it
      // by the logo size.
      val transform = graphics.newTransform {
        translate(logoPosition.x, logoPosition.y)
        scale(logoPosition.width, logoPosition.height)
      }
      graphics.withPostConcatTransform(transform) {
        properties.logo.render(this)
      }
    }
    /**
     * Data bits come last, after the finder and logo areas have been cleared from the matrix.
     */
    drawAllDataBits(
      graphics,
      qrCode.matrix, marginSize, eachColumnWidth, eachRowHeight, properties.dataBitsAppearance, backgroundColor,
      foregroundColor
    )
  }

  private fun drawFinder(
    graphics: Graphics,
    x: Float,
    y: Float,
    finderPatternWidth: Float,
    finderPatternHeight: Float,
    arc: Float,
    foregroundColor: GraphicsPaint
  ) {
    // The same arc value is passed for both radii, so finder corners are rounded equally on both
    // axes.
    FinderPattern(x, y, finderPatternWidth, finderPatternHeight, arc, arc, foregroundColor)
        .render(graphics)
  }

  private fun drawAllDataBits(
    graphics: Graphics,
    bytes: ByteMatrix,
    marginSize: Float,
    columnWidth: Float,
    rowHeight: Float,
    dataBitsAppearance: DataBitsAppearance,
    backgroundColor: GraphicsPaint,
    foregroundColor: GraphicsPaint
  ) {
    // Three rectangles cover the matrix outside the three 7-module finder corners. They are the
    // top band between the top finders, the full-width middle band, and the bottom band to the
    // right of the bottom-left finder. No finder sits at bottom-right, so the bottom band runs to
    // the right edge.
    val width = bytes.width
    val height = bytes.height
    // Finder pattern areas are skipped
    val finderPatternMarginSize = 7

    // Only ROUNDED insets each dot, by 25 percent; STANDARD and CONNECTED cells fill their whole
    // square so neighbours touch.
    val dataBitMarginRatio = when (dataBitsAppearance) {
      DataBitsAppearance.STANDARD,
      DataBitsAppearance.CONNECTED -> 0f
      DataBitsAppearance.ROUNDED -> DEFAULT_DATA_BIT_MARGIN_RATIO
    }
    drawDataBits(
      graphics, bytes, backgroundColor, foregroundColor, marginSize, dataBitMarginRatio,
        finderPatternMarginSize, width - finderPatternMarginSize,
      0, finderPatternMarginSize, rowHeight, columnWidth, dataBitsAppearance
    )
    drawDataBits(
      graphics, bytes, backgroundColor, foregroundColor, marginSize, dataBitMarginRatio,
        0, width,
      finderPatternMarginSize, height - finderPatternMarginSize, rowHeight, columnWidth, dataBitsAppearance
    )
    drawDataBits(
      graphics, bytes, backgroundColor, foregroundColor, marginSize, dataBitMarginRatio,
        finderPatternMarginSize, width,
      height - finderPatternMarginSize, height, rowHeight, columnWidth, dataBitsAppearance
    )
  }

  /**
   * Draws every dark module in the half-open ranges startX until endX and startY until endY; an
   * empty range draws nothing.
   */
  private fun drawDataBits(
    graphics: Graphics,
    bytes: ByteMatrix,
    backgroundColor: GraphicsPaint,
    foregroundColor: GraphicsPaint,
    marginSize: Float,
    dataBitMarginRatio: Float,
    startX: Int,
    endX: Int,
    startY: Int,
    endY: Int,
    rowHeight: Float,
    columnWidth: Float,
    dataBitsAppearance: DataBitsAppearance
  ) {
    for (y in startY until endY) {
      for (x in startX until endX) {
        // Only the value 1 counts as dark; modules cleared by the finder and logo steps hold 0 and
        // are skipped.
        if (bytes.get(x, y).toInt() == 1) {
          DataBit(
              QrCodeBit(
              bytes, x, y
          ), columnWidth, rowHeight, marginSize, dataBitMarginRatio, foregroundColor, backgroundColor,
              dataBitsAppearance
          )
              .render(graphics)
        }
      }
    }
  }

  companion object {
    /**
     * Public so other code can reuse the same finder rounding ratio.
     */
    const val DEFAULT_ROUNDED_ARC_RATIO = 0.29f

    /**
     * Minimum QR version, so short inputs are not rendered with very few, very large modules.
     */
    private const val MIN_QR_VERSION = 5
    private const val DEFAULT_DATA_BIT_MARGIN_RATIO = 0.25f

    fun getQrCode(
      encodedData: String,
      errorCorrection: ErrorCorrection
    ): QRCode {
      // The hint map is mutable so a forced version can be added on the second encode.
      val encodingHints = mutableMapOf<EncodeHintType, Any>(
          EncodeHintType.ERROR_CORRECTION to errorCorrection.toLevel(),
          EncodeHintType.CHARACTER_SET to "UTF-8"
      )
      // calculate QR version freshly everytime instead of using predefined one, as qr doesn't have fixed size.
      var qrCode = Encoder.encode(encodedData, errorCorrection.toLevel(), encodingHints)

      // Bump up to minimum version size so that tiny QR data won't have huge bits
      if (qrCode.version.versionNumber < MIN_QR_VERSION) {
        // Return a new QR of at least the minimum version
        encodingHints[EncodeHintType.QR_VERSION] = MIN_QR_VERSION
        // Re-encodes with QR_VERSION fixed at MIN_QR_VERSION; data that fit a smaller version also
        // fits this one.
        qrCode = Encoder.encode(encodedData, errorCorrection.toLevel(), encodingHints)
      }

      return qrCode
    }

    /**
     * Maps the public error-correction enum onto ZXing's level one to one.
     */
    fun ErrorCorrection.toLevel() = when (this) {
      ErrorCorrection.L -> ErrorCorrectionLevel.L
      ErrorCorrection.M -> ErrorCorrectionLevel.M
      ErrorCorrection.Q -> ErrorCorrectionLevel.Q
      ErrorCorrection.H -> ErrorCorrectionLevel.H
    }

    /**
     * Returns pixel rectangles for the top-left, top-right and bottom-left finders, and zeroes the
     * matching 7 by 7 module blocks in the matrix.
     */
    fun QRCode.prepareFinderPositions(
      size: Float,
      marginSize: Float = 0f,
      finderPatternSize: Int = 7
    ): List<PositionRect> {
      val imageAreaSize = size - 2 * marginSize
      val eachRowHeight = imageAreaSize / matrix.height
      val eachColumnWidth = imageAreaSize / matrix.width
      val finderPatternWidth = finderPatternSize * eachColumnWidth
      val finderPatternHeight = finderPatternSize * eachRowHeight

      // Clear space around the finder patterns that are used as position marks in the corners.
      val width = matrix.width

      // Top left
      for (x in 0 until finderPatternSize) {
        for (y in 0 until finderPatternSize) {
          matrix.set(x, y, false)
        }
      }
      // Top right
      for (x in width - finderPatternSize until width) {
        for (y in 0 until finderPatternSize) {
          matrix.set(x, y, false)
        }
      }
      // Bottom left
      for (x in 0 until finderPatternSize) {
        for (y in width - finderPatternSize until width) {
          matrix.set(x, y, false)
        }
      }

      // Example: size 400, margin 20 and finder width 68.1 put the top-right finder at x = 400 -
      // 88.1 = 311.9.
      return listOf(
        PositionRect(marginSize, marginSize, finderPatternWidth, finderPatternHeight),
        PositionRect(size - (marginSize + finderPatternWidth), marginSize, finderPatternWidth, finderPatternHeight),
        PositionRect(marginSize, size - (marginSize + finderPatternHeight), finderPatternWidth, finderPatternHeight)
      )
    }

    /**
     * Zeroes a square of backdropBitCount modules centred in the matrix and returns the logo's
     * pixel rectangle.
     */
    fun QRCode.prepareLogoPosition(
      size: Float,
      rowHeight: Float
    ): PositionRect {
      val logoPlacementProperties =
          LogoPlacementProperties.from(size, rowHeight)
      // Clear the centered backdrop area behind the logo
      val startX = (matrix.width - logoPlacementProperties.backdropBitCount) / 2
      val startY = (matrix.height - logoPlacementProperties.backdropBitCount) / 2
      for (x in startX until startX + logoPlacementProperties.backdropBitCount) {
        for (y in startY until startY + logoPlacementProperties.backdropBitCount) {
          matrix.set(x, y, false)
        }
      }

      // x and y share one offset, so the logo rectangle is a square on the image diagonal.
      return PositionRect(
          x = logoPlacementProperties.logoOffset,
          y = logoPlacementProperties.logoOffset,
          width = logoPlacementProperties.logoSize,
          height = logoPlacementProperties.logoSize
      )
    }
  }
}
