/*
 * Mosaic builder functions for buttons. marketButton builds a button model from its arguments and
 * adds it to the current context. buttonStyle looks up a themed style, and its default rank,
 * variant and size also give marketButton its default style.
 */
package com.squareup.ui.market.ui.mosaic

import com.squareup.ui.market.core.components.defaults.ButtonDefaults
import com.squareup.ui.market.core.components.properties.Button
import com.squareup.ui.market.core.theme.ButtonStyleInputs
import com.squareup.ui.market.core.theme.styles.MarketButtonStyle
import com.squareup.ui.model.resources.DrawableProvider
import com.squareup.ui.model.resources.TextModel
import com.squareup.ui.mosaic.core.UiModelContext

/**
 * A Mosaic representation of [MarketButton].
 *
 * @param onClick Ran when the Button is clicked.
 * @param leadingIconModel Optional leading icon.
 */
@Deprecated("Mosaic is deprecated. Use Market. See go.example/mosaicDeprecation")
fun <P> UiModelContext<P>.marketButton(
  label: TextModel<CharSequence> = TextModel.empty,
  leadingIconModel: DrawableProvider? = null,
  isEnabled: Boolean = true,
  truncating: MarketLabel.TruncatingMode = MarketLabel.TruncatingMode.NONE,
  maxLines: Int = Integer.MAX_VALUE,
  style: MarketButtonStyle = buttonStyle(),
  onClick: () -> Unit = {},
  block: MarketButton.Model<P>.() -> Unit = {},
) {
  // The named arguments are applied first and block runs afterwards, so anything set in block
  // overrides them before the model is added.
  val model = MarketButton.Model(
    createParams(),
    label = label,
    leadingIconModel = leadingIconModel,
    isEnabled = isEnabled,
    truncating = truncating,
    maxLines = maxLines,
    onClick = onClick,
    style = style
  )
    .apply(block)

  add(model)
}

/**
 * Return a [MarketButtonStyle] suitable for the given [size], [rank] and [variant].
 */
@Deprecated("Mosaic is deprecated. Use Market. See go.example/mosaicDeprecation")
fun UiModelContext<*>.buttonStyle(
  rank: Button.Rank = ButtonDefaults.rank,
  variant: Button.Variant = ButtonDefaults.variant,
  size: Button.Size = ButtonDefaults.size,
): MarketButtonStyle {
  // ButtonStyleInputs takes size, rank and variant in that order, unlike this function's
  // parameters. The cast below throws if the stylesheet has no entry for the combination.
  val inputs = ButtonStyleInputs(size, rank, variant)
  return marketStylesheet()
    .buttonStyles[inputs] as MarketButtonStyle
}
