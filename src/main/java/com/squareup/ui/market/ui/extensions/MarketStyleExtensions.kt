/*
 * Converts Market style types into Mosaic and Square resource types: text styles into text
 * appearances, state colours into colour models, and state drawables into a StateListDrawable. It
 * also holds a loop helper that runs a separator between items.
 */
package com.squareup.ui.market.ui.extensions

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.graphics.drawable.MarketStateDrawables
import com.squareup.ui.market.core.graphics.toColorStateList
import com.squareup.ui.market.core.theme.styles.MarketTextStyle
import com.squareup.ui.market.core.theme.styles.MarketTextTransform
import com.squareup.ui.model.resources.ColorModel
import com.squareup.ui.model.resources.FixedColorModel
import com.squareup.ui.utils.fonts.SquareTextAppearance

/**
 * A missing line height becomes 0f, which the field code reads as unset and replaces with the text
 * size.
 */
fun MarketTextStyle.toSquareTextAppearance(context: Context, colors: MarketStateColors): SquareTextAppearance =
  SquareTextAppearance(
    textSize = fontSize.value.toPixels(context),
    lineHeight = lineHeight?.value?.toPixels(context) ?: 0f,
    colors = colors.toColorStateList(),
    typefaceStyle = typefaceStyle,
  )

fun SquareTextAppearance.applyMarketTextTransform(transform: MarketTextTransform): SquareTextAppearance =
  copy(allCaps = transform == MarketTextTransform.UPPERCASE)

/** The state colours as a colour model. */
fun MarketStateColors.toColorModel(): ColorModel = StateColorModel(this)

data class StateColorModel(val colors: MarketStateColors) : ColorModel() {
  override fun toColorStateList(context: Context): ColorStateList = colors.toColorStateList()
}

fun MarketColor.toFixedColorModel(): ColorModel = FixedColorModel(hex)

fun MarketStateDrawables.toStateListDrawable(context: Context): Drawable = StateListDrawable().apply {
  // The checked entry goes before the empty state set, because StateListDrawable uses the first
  // entry that matches and an empty set matches any state.
  emptyErrorChecked?.let { addState(intArrayOf(android.R.attr.state_checked), it.toDrawable(context)) }
  addState(intArrayOf(), unspecified.toDrawable(context))
}

/** Runs [block] for each item and [separator] between two items. */
fun <T> forEachWithSeparator(items: List<T>, separator: () -> Unit, block: (T) -> Unit) {
  items.forEachIndexed { index, item ->
    if (index > 0) separator()
    block(item)
  }
}
