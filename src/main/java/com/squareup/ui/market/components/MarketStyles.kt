/*
 * Short lookups on a MarketStylesheet: some return a style the sheet already holds, others build a
 * new style object on each call from its spacings, colours and typographies.
 */
package com.squareup.ui.market.components

import com.squareup.ui.market.core.components.properties.Button
import com.squareup.ui.market.core.components.properties.Numpad
import com.squareup.ui.market.core.components.properties.Pill
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.text.MarketTextAlignment
import com.squareup.ui.market.core.theme.ButtonStyleInputs
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketButtonStyle
import com.squareup.ui.market.core.theme.styles.MarketHeaderContainerStyle
import com.squareup.ui.market.core.theme.styles.MarketHeaderStyle
import com.squareup.ui.market.core.theme.styles.MarketLabelStyle
import com.squareup.ui.market.core.theme.styles.MarketLabelType
import com.squareup.ui.market.core.theme.styles.MarketNumpadStyle
import com.squareup.ui.market.core.theme.styles.MarketPillStyle
import com.squareup.ui.market.core.theme.styles.MarketRadialProgressMeterStyle
import com.squareup.ui.market.core.theme.styles.MarketTextFieldStyle
import com.squareup.ui.model.resources.mdp

/**
 * The defaults equal ButtonDefaults. getValue throws for a missing key, but buttonStyles is built
 * with an entry for every size, rank and variant.
 */
fun MarketStylesheet.buttonStyle(
  size: Button.Size = Button.Size.MEDIUM,
  rank: Button.Rank = Button.Rank.PRIMARY,
  variant: Button.Variant = Button.Variant.NORMAL,
): MarketButtonStyle = buttonStyles.getValue(ButtonStyleInputs(size, rank, variant))

fun MarketStylesheet.labelStyle(type: MarketLabelType): MarketLabelStyle = textStyles[type]

fun MarketStylesheet.textFieldStyle(): MarketTextFieldStyle = textFieldStyle

fun MarketStylesheet.headerStyle(): MarketHeaderStyle = headerStyle

/**
 * Builds a new container style on each call, spacing the shared header style by spacing200.
 */
fun MarketStylesheet.headerContainerStyle(): MarketHeaderContainerStyle =
  MarketHeaderContainerStyle(headerStyle, spacings.spacing200)

fun MarketStylesheet.radialActivityIndicatorStyle(): MarketRadialProgressMeterStyle =
  MarketRadialProgressMeterStyle(48.mdp, 4.mdp, colors.emphasisFill, colors.fill10)

fun MarketStylesheet.pillStyle(size: Pill.Size, variant: Pill.Variant): MarketPillStyle = pillStyle

/**
 * Tall numpads get 3 columns and wide ones 4; small keys are 48 mdp high and regular keys 64. Keys
 * use heading20, centred, in text10's normal colour for every state, because MarketStateColors
 * defaults pressed and disabled to normal.
 */
fun MarketStylesheet.numpadStyle(layout: Numpad.Layout, size: Numpad.Size): MarketNumpadStyle =
  MarketNumpadStyle(
    columns = if (layout == Numpad.Layout.Tall) 3 else 4,
    keyHeight = if (size == Numpad.Size.Small) 48.mdp else 64.mdp,
    keyStyle = MarketLabelStyle(typographies.heading20, MarketStateColors(colors.text10), MarketTextAlignment.Center),
    spacing = spacings.spacing100,
  )
