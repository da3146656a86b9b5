/*
 * Builds a MarketRow.Model from named arguments and adds it to the current UiModelContext. The
 * leading accessory is chosen in priority order: icon first, then avatar, then leadingAccessory.
 * If no style is passed, the stylesheet's row style for the default row size is used. The caller's
 * block can still change the model before it is added.
 */
@file:JvmName("MarketRowKt")

package com.squareup.ui.market.ui.mosaic.row

import com.squareup.ui.market.core.components.defaults.RowDefaults
import com.squareup.ui.market.core.theme.RowStyleInputs
import com.squareup.ui.market.core.theme.styles.MarketRowStyle
import com.squareup.ui.market.ui.mosaic.marketStylesheet
import com.squareup.ui.model.resources.TextModel
import com.squareup.ui.mosaic.core.DrawableModel
import com.squareup.ui.mosaic.core.locals
import com.squareup.ui.mosaic.core.UiModelContext

/**
 * Adds a market row. When [icon] or [avatar] is set, it replaces [leadingAccessory].
 */
@Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
fun <P> UiModelContext<P>.marketRow(
  leadingAccessory: MarketRow.LeadingAccessory = MarketRow.LeadingAccessory.NONE,
  icon: DrawableModel? = null,
  avatar: DrawableModel? = null,
  title: TextModel<CharSequence> = TextModel.empty,
  secondaryText: TextModel<CharSequence>? = null,
  sideText: TextModel<CharSequence>? = null,
  trailingAccessory: MarketRow.TrailingAccessory = MarketRow.TrailingAccessory.NONE,
  isEnabled: Boolean = true,
  style: MarketRowStyle = marketStylesheet().rowStyle.get(
    RowStyleInputs(RowDefaults.size)
  ),
  onClick: (() -> Unit)? = null,
  block: MarketRow.Model<P>.() -> Unit = {},
) {
  val model = MarketRow.Model(
    params = createParams(),
    leadingAccessory = when {
      // An icon becomes an image that is tinted and aligned with the title, matching
      // MarketRowBlock.icon. If both icon and avatar are set, the icon wins and the avatar is
      // ignored.
      icon != null -> MarketRow.LeadingAccessory.Image(
        MarketRow.Model.ImageData(true, true, null, icon)
      )

      // An avatar becomes an image that is neither tinted nor aligned, matching
      // MarketRowBlock.avatar.
      avatar != null -> MarketRow.LeadingAccessory.Image(
        MarketRow.Model.ImageData(false, false, null, avatar)
      )

      else -> leadingAccessory
    },
    title = title,
    secondaryText = secondaryText,
    sideText = sideText,
    trailingAccessory = trailingAccessory,
    isEnabled = isEnabled,
    style = style,
    onClick = onClick,
    false
  ).locals(locals)
  // The block runs after the model is built and locals are attached, so any field it changes is
  // included when the model is added last.
  model.block()
  add(model)
}
