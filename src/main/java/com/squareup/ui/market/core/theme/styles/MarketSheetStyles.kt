/*
 * Plain value types grouped by a stylesheet: label types, spacing, colour and typography sets, and
 * font weights. The file also holds a size class and styles for headers, accessories, pills,
 * numpads, radial progress meters, field errors and blade modals. Each one is a data class or an
 * enum with no logic, so equality and copy come from the language.
 */
package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.model.resources.DimenModel

/**
 * Six constants, matching six of MarketTypographies' eight fields by name; display10 and
 * semibold10 have no label type.
 */
enum class MarketLabelType { HEADING_20, HEADING_30, PARAGRAPH_20, PARAGRAPH_30, MEDIUM_30, SEMIBOLD_30 }

/**
 * Six steps from 50 to 400; there is no 250 or 350 step.
 */
data class MarketSpacings(
  val spacing50: DimenModel,
  val spacing100: DimenModel,
  val spacing150: DimenModel,
  val spacing200: DimenModel,
  val spacing300: DimenModel,
  val spacing400: DimenModel,
)

data class MarketColors(
  val surface5: MarketColor,
  val emphasisFill: MarketColor,
  val emphasisText: MarketColor,
  val fill10: MarketColor,
  val fill50: MarketColor,
  val fillBlack: MarketColor,
  val successFill: MarketColor,
  val criticalFill: MarketColor,
  val warningFill: MarketColor,
  val textInverse: MarketColor,
  val text10: MarketColor,
  val text20: MarketColor,
)

data class MarketTypographies(
  val display10: MarketTextStyle,
  val heading20: MarketTextStyle,
  val heading30: MarketTextStyle,
  val paragraph20: MarketTextStyle,
  val paragraph30: MarketTextStyle,
  val medium30: MarketTextStyle,
  val semibold10: MarketTextStyle,
  val semibold30: MarketTextStyle,
)

/** Font weights as Typeface styles. */
data class MarketFontWeights(val regular: Int, val semiBold: Int)

data class MarketSizeClass(val horizontal: MarketHorizontalSizeClass)

data class MarketHeaderLayout(val contentPadding: DimenModel)

data class MarketHeaderStyle(
  val text: MarketStateColors,
  val textStyle: MarketTextStyle,
  val dynamicText: MarketTextStyle,
  val layout: MarketHeaderLayout,
)

/**
 * Wraps a header style with padding of its own.
 */
data class MarketHeaderContainerStyle(val headerStyle: MarketHeaderStyle, val padding: DimenModel)

data class MarketAccessoryStyle(val size: DimenModel, val textStyle: MarketLabelStyle, val iconColor: MarketStateColors)

data class MarketPillStyle(val label: MarketLabelStyle, val background: RectangleStyle, val padding: DimenModel)

/**
 * columns is the only plain Int here; every size in this style is a DimenModel.
 */
data class MarketNumpadStyle(
  val columns: Int,
  val keyHeight: DimenModel,
  val keyStyle: MarketLabelStyle,
  val spacing: DimenModel,
)

/**
 * Both fills take one MarketColor each, where most styles in this file take MarketStateColors.
 */
data class MarketRadialProgressMeterStyle(
  val size: DimenModel,
  val strokeWidth: DimenModel,
  val innerFillColor: MarketColor,
  val outerFillColor: MarketColor,
)

data class MarketFieldErrorStyle(val labelStyle: MarketLabelStyle, val iconColor: MarketStateColors)

/**
 * Nests the error style, which pairs a label style with an icon colour, next to a spacing.
 */
data class MarketFieldContainerStyle(val errorStyle: MarketFieldErrorStyle, val spacing: DimenModel)

/** How a blade modal is laid out: its width. */
data class ModalsBladeStyle(val width: DimenModel)
