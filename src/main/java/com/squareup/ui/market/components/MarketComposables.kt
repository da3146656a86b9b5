/*
 * Compose renderings of Market label, button and screen-content styles. Each composable reads a
 * style object and turns its dimensions and colours into Compose modifiers, and its text style
 * into a TextStyle through toComposeTextStyle, which converts size, line height, weight and
 * alignment.
 */
package com.squareup.ui.market.components

import android.graphics.Typeface
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.squareup.ui.market.core.text.MarketTextAlignment
import com.squareup.ui.market.core.theme.styles.MarketButtonStyle
import com.squareup.ui.market.core.theme.styles.MarketLabelStyle
import com.squareup.ui.market.core.theme.styles.MarketScreenContentStyle
import com.squareup.ui.market.core.theme.styles.MarketTextStyle
import com.squareup.ui.market.core.theme.styles.MarketTextTransform
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.dimension.toComposeSp
import com.squareup.ui.market.graphics.toComposeColor
import com.squareup.ui.market.text.TextValue

/** A text in a Market label style. */
@Composable
fun MarketLabel(text: String, modifier: Modifier = Modifier, style: MarketLabelStyle) {
  // The UPPERCASE transform uses Kotlin's uppercase(), which does not depend on locale; the label
  // style's own alignment overrides the text style's, and only the normal text colour is drawn.
  BasicText(
    if (style.textTransform == MarketTextTransform.UPPERCASE) text.uppercase() else text,
    modifier,
    style.textStyle.toComposeTextStyle(style.textAlignment).copy(color = style.textColor.normal.toComposeColor()),
  )
}

@Composable
fun MarketLabel(text: TextValue, modifier: Modifier = Modifier, style: MarketLabelStyle) =
  MarketLabel(text.evaluate(), modifier, style)

/** A button in a Market button style: its text on its background, pressed by a click while [enabled]. */
@Composable
fun MarketButton(text: String, onClick: () -> Unit, modifier: Modifier = Modifier, style: MarketButtonStyle, enabled: Boolean = true) {
  val colors = style.background?.color
  // A disabled button takes the disabled background shade. With no background style, or no colour
  // for that state, the box is transparent, and a missing shape gives square corners.
  val background = (if (enabled) colors?.normal else colors?.disabled)?.toComposeColor() ?: androidx.compose.ui.graphics.Color.Transparent
  // background and clickable come before padding, so the rounded coloured area and the tap target
  // both include the padding around the text.
  Box(
    modifier
      .background(background, RoundedCornerShape(style.background?.shape?.cornerRadius?.toComposeDp() ?: androidx.compose.ui.unit.Dp(0f)))
      .clickable(enabled = enabled, onClick = onClick)
      .padding(horizontal = style.layoutStyle.horizontalPadding.toComposeDp(), vertical = style.layoutStyle.verticalPadding.toComposeDp()),
    contentAlignment = Alignment.Center,
  ) {
    // The text keeps its text style's own alignment and switches between the normal and disabled
    // text colours with enabled.
    BasicText(
      if (style.textTransform == MarketTextTransform.UPPERCASE) text.uppercase() else text,
      style = style.textStyle.toComposeTextStyle().copy(
        color = (if (enabled) style.textStateColors.normal else style.textStateColors.disabled).toComposeColor()
      ),
    )
  }
}

/** A screen's content: a column padded and spaced by [style]. */
@Composable
fun MarketScreenContent(modifier: Modifier = Modifier, style: MarketScreenContentStyle, content: @Composable ColumnScope.() -> Unit) {
  // spacedBy puts the spacing only between children, not before the first or after the last; there
  // is no vertical padding.
  Column(
    modifier.padding(horizontal = style.horizontalPadding.toComposeDp()),
    verticalArrangement = Arrangement.spacedBy(style.spacing.toComposeDp()),
    content = content,
  )
}

/**
 * Line height falls back to TextStyle.Default's when the style has none. Weight tests only the
 * BOLD bit: Typeface.BOLD (1) and BOLD_ITALIC (3) give bold, since 3 and 1 is 1, while NORMAL (0)
 * and ITALIC (2) give normal.
 */
@Composable
fun MarketTextStyle.toComposeTextStyle(textAlignment: MarketTextAlignment = alignment): TextStyle = TextStyle(
  fontSize = fontSize.value.toComposeSp(),
  lineHeight = lineHeight?.value?.toComposeSp() ?: TextStyle.Default.lineHeight,
  fontWeight = if (typefaceStyle and Typeface.BOLD != 0) FontWeight.Bold else FontWeight.Normal,
  textAlign = when (textAlignment) {
    // Left and Right stay fixed, while Start and End follow the layout direction.
    MarketTextAlignment.Left -> TextAlign.Left
    MarketTextAlignment.Right -> TextAlign.Right
    MarketTextAlignment.Center -> TextAlign.Center
    MarketTextAlignment.Start -> TextAlign.Start
    MarketTextAlignment.End -> TextAlign.End
  },
)
