/*
 * Text style types. MarketTextStyle adds a copy overload that sets the typeface style and chooses
 * an alignment. Its explicit alignment argument wins over textAlignment, which wins over the
 * current alignment. MarketLabelStyle adds colours, alignment and transform to a text style, with
 * a three-argument constructor and a copy that swaps only the colours.
 */
package com.squareup.ui.market.core.theme.styles

import android.graphics.Typeface
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.text.MarketTextAlignment
import com.squareup.ui.model.resources.DimenModel

data class MarketTextSize(val value: DimenModel)

data class MarketTextStyle(
  val fontSize: MarketTextSize,
  val lineHeight: MarketTextSize? = null,
  val typefaceStyle: Int = Typeface.NORMAL,
  val alignment: MarketTextAlignment = MarketTextAlignment.Start,
) {
  /** This style with [fontWeight] (a Typeface style), aligned by [alignment] or [textAlignment]. */
  fun copy(fontWeight: Int, alignment: MarketTextAlignment? = null, textAlignment: MarketTextAlignment? = null) =
    copy(typefaceStyle = fontWeight, alignment = alignment ?: textAlignment ?: this.alignment)
}

enum class MarketTextTransform { NONE, UPPERCASE }

data class MarketLabelStyle(
  val textStyle: MarketTextStyle,
  val textColor: MarketStateColors,
  val textAlignment: MarketTextAlignment = MarketTextAlignment.Start,
  val textTransform: MarketTextTransform = MarketTextTransform.NONE,
) {
  /**
   * A positional three-argument call or one naming colors resolves to this constructor; either way
   * textTransform ends up NONE.
   */
  constructor(textStyle: MarketTextStyle, colors: MarketStateColors, alignment: MarketTextAlignment) :
    this(textStyle, colors, alignment, MarketTextTransform.NONE)

  /**
   * Named colors, so copy(colors = x) lands here and copy(textColor = x) lands on the generated
   * copy; both give the same label style.
   */
  fun copy(colors: MarketStateColors): MarketLabelStyle = copy(textColor = colors)
}

/** A screen's content: its side padding and the space between its parts. */
data class MarketScreenContentStyle(val horizontalPadding: DimenModel, val spacing: DimenModel)
