/*
 * Draws one module of a QR matrix as a filled shape and draws nothing for an unset module. A set
 * module first gets its whole cell painted with the background paint. Then a foreground rectangle,
 * shrunk by marginRatio and centred in the cell, is drawn on top. Its corner rounding depends on
 * the appearance. CONNECTED also draws edge lines toward set neighbours and rounds only corners
 * whose two adjacent neighbours are both unset.
 */
package com.squareup.qrcodegenerator.custom

import com.squareup.qrcodegenerator.DataBitsAppearance
import com.squareup.qrcodegenerator.custom.graphics.CornerRounding
import com.squareup.qrcodegenerator.custom.graphics.Graphics
import com.squareup.qrcodegenerator.custom.graphics.GraphicsPaint
import com.squareup.qrcodegenerator.custom.graphics.RectRounding

internal class DataBit(
  private val bit: QrCodeBit,
  private val width: Float,
  private val height: Float,
  private val marginSize: Float,
  private val marginRatio: Float,
  private val foreground: GraphicsPaint,
  private val background: GraphicsPaint,
  private val dataBitsAppearance: DataBitsAppearance
) : QrDataComponent() {
  fun render(graphics: Graphics) {
    // Rounds a corner by half the cell size, or leaves it square
    fun corner(cellWidth: Float, cellHeight: Float, rounded: Boolean) = if (rounded) {
      CornerRounding(cellWidth / 2, cellHeight / 2)
    } else {
      CornerRounding(0f)
    }

    // Returning before any drawing leaves an unset module's area showing whatever was painted
    // beneath it.
    if (!bit.isSet) return
    // Cell origin in pixels, e.g. marginSize 10, width 4, bit.x 3 gives x = 22.
    val x = marginSize + bit.x * width
    val y = marginSize + bit.y * height
    val path = graphics.newPath { addShape(this, x, y, width, height) }
    // The full cell is cleared to the background first so the inset foreground shape sits on a
    // plain square.
    graphics.drawPath(path, background)
    // With marginRatio 0.25 and width 4, cellWidth is 3 and moveX is 0.5, centring the dot.
    val marginSpaceRatio = 1 - marginRatio
    val cellWidth: Float = width * marginSpaceRatio
    val cellHeight: Float = height * marginSpaceRatio
    val moveX: Float = (width - cellWidth) / 2
    val moveY: Float = (height - cellHeight) / 2
    val rectRounding = when (dataBitsAppearance) {
      DataBitsAppearance.ROUNDED -> RectRounding.AllCornersRounded(
        CornerRounding(
          cellWidth / 2,
          cellHeight / 2
        )
      )
      DataBitsAppearance.STANDARD -> RectRounding.None
      // Edge lines start at x, y without the moveX offset; they lie on the cell edges when
      // marginRatio is 0, as it is for CONNECTED in QrCodeImage.
      DataBitsAppearance.CONNECTED -> {
        if (bit.left.isSet) {
          graphics.drawLine(x, y, x, y + cellHeight, foreground)
        }
        if (bit.up.isSet) {
          graphics.drawLine(x, y, x + cellWidth, y, foreground)
        }
        if (bit.right.isSet) {
          graphics.drawLine(x + cellWidth, y, x + cellWidth, y + cellHeight, foreground)
        }
        if (bit.down.isSet) {
          graphics.drawLine(x, y + cellHeight, x + cellWidth, y + cellHeight, foreground)
        }

        // A corner is rounded only when neither neighbour touching it is set, so runs of set bits
        // join with square corners.
        val roundUpLeft = !bit.up.isSet && !(bit.left.isSet)
        val roundUpRight = !bit.up.isSet && !(bit.right.isSet)
        val roundBottomRight = !bit.down.isSet && !(bit.right.isSet)
        val roundBottomLeft = !bit.down.isSet && !(bit.left.isSet)
        // A fully isolated bit gets a smaller radius, e.g. cellWidth 4 gives 1.16, instead of the
        // half-size radius used for partly free corners.
        if (roundUpLeft && roundUpRight && roundBottomRight && roundBottomLeft) {
          RectRounding.AllCornersRounded(CornerRounding(cellWidth * .29f, cellHeight * .29f))
        } else {
          RectRounding.CornersRounded(
            upLeft = corner(cellWidth, cellHeight, roundUpLeft),
            upRight = corner(cellWidth, cellHeight, roundUpRight),
            bottomRight = corner(cellWidth, cellHeight, roundBottomRight),
            bottomLeft = corner(cellWidth, cellHeight, roundBottomLeft)
          )
        }
      }
    }
    val dotPath = graphics.newPath { addShape(this, moveX + x, moveY + y, cellWidth, cellHeight, rectRounding) }
    graphics.drawPath(dotPath, foreground)
  }

}
