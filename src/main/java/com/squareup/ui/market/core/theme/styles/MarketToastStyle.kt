/*
 * Style data for a toast: layout sizes, and single colours for the divider, icon and progress. It
 * also holds a background, the toast type, and label and button styles for the message and the
 * buttons.
 */
package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.components.toasts.ToastType
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.model.resources.DimenModel

data class MarketToastLayout(
  val padding: DimenModel,
  val spacing: DimenModel,
  val progressIndicatorHeight: DimenModel,
)

data class MarketToastStyle(
  val layout: MarketToastLayout,
  val dividerColor: MarketColor,
  val iconColor: MarketColor,
  val progressColor: MarketColor,
  val background: RectangleStyle,
  val type: ToastType,
  val message: MarketLabelStyle,
  val buttons: MarketButtonStyle,
)
