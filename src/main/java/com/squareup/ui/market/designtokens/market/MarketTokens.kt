/*
 * Defines the value types that the component token files are built from: font families, the
 * horizontal and vertical size-class enums, generic tokens holding one value per size class, an
 * RGB triple and a fixed palette of Compose colours. A caller settles on a size class and passes
 * it to value(), which returns the matching stored value. The two top-level overloads only rename
 * the vertical token's third argument. Nothing here changes after it is built.
 */
package com.squareup.ui.market.designtokens.market

import androidx.compose.ui.graphics.Color

enum class FontFamilyToken { SQUARE_SANS_TEXT, SQUARE_SANS_DISPLAY, SQUARE_SANS_MONO }

/** A text style put together from a typography's five tokens. */
data class TextStyleToken(
  val fontFamily: FontFamilyToken,
  val size: Int,
  val leading: Int,
  val weight: Int,
  val tracking: Float,
)

enum class MarketHorizontalSizeClass { COMPACT, REGULAR, WIDE }

enum class MarketVerticalSizeClass { COMPACT, REGULAR, LARGE }

/** A token with one value per horizontal size class. */
class HorizontalSizeClassToken<T>(
  private val compact: T,
  private val regular: T,
  private val wide: T,
) {
  /**
   * The when has no else branch, so it stays exhaustive over the enum, and adding a constant to
   * MarketHorizontalSizeClass stops compilation until a branch is added here. Example:
   * HorizontalSizeClassToken(4, 8, 12).value(WIDE) returns 12.
   */
  fun value(horizontalSizeClass: MarketHorizontalSizeClass): T = when (horizontalSizeClass) {
    MarketHorizontalSizeClass.COMPACT -> compact
    MarketHorizontalSizeClass.REGULAR -> regular
    MarketHorizontalSizeClass.WIDE -> wide
  }
}

/** A token with one value per vertical size class. */
class VerticalSizeClassToken<T>(
  private val compact: T,
  private val regular: T,
  private val large: T,
) {
  /**
   * Works as the same exhaustive lookup as the horizontal token, so VerticalSizeClassToken(1, 2,
   * 3).value(LARGE) returns 3.
   */
  fun value(verticalSizeClass: MarketVerticalSizeClass): T = when (verticalSizeClass) {
    MarketVerticalSizeClass.COMPACT -> compact
    MarketVerticalSizeClass.REGULAR -> regular
    MarketVerticalSizeClass.LARGE -> large
  }
}

// Two token files name the third value `default` and `defaultCompact`; these overloads (told apart
// by their unused last parameter) take those names.
fun <T> VerticalSizeClassToken(compact: T, regular: T, default: T, naming: Unit? = null) =
  VerticalSizeClassToken(compact, regular, large = default)

/**
 * Both overloads forward their third value to large, so VerticalSizeClassToken(compact = 1,
 * regular = 2, defaultCompact = 3).value(LARGE) returns 3.
 */
fun <T> VerticalSizeClassToken(compact: T, regular: T, defaultCompact: T, naming: Byte? = null) =
  VerticalSizeClassToken(compact, regular, large = defaultCompact)

/**
 * Equality, hashCode and copy come from the data class and compare all three channels.
 */
data class MarketColor(val red: Int, val green: Int, val blue: Int)

/**
 * Each entry is a Compose Color built from a Long literal read as packed 0xAARRGGBB, so the top
 * byte sets opacity; as object members, the values are created once and shared by every reader.
 */
object MarketPalette {
  val BlackAlpha50 = Color(0x80000000)
  val BlackConstant = Color(0xFF000000)
  val WhiteConstant = Color(0xFFFFFFFF)
  val WhiteAlpha15 = Color(0x26FFFFFF)
  val NavyAlpha20 = Color(0x330B213D)
  val Blue10 = Color(0xFFE5F0FF)
  val Blue20 = Color(0xFFCCE0FF)
  val Blue40 = Color(0xFF99C2FF)
  val Blue60 = Color(0xFF006AFF)
  val Blue100 = Color(0xFF8FC1FF)
  val DarkBlue10 = Color(0xFFDCE4EE)
  val DarkBlue15 = Color(0xFF4A5D73)
  val DarkBlue20 = Color(0xFF42566D)
  val DarkBlue25 = Color(0xFF34495F)
  val DarkBlue30 = Color(0xFFB8C7D9)
  val DarkBlue40 = Color(0xFF7A90AB)
  val DarkBlue50 = Color(0xFF5C7591)
  val DarkBlue80 = Color(0xFF2A4466)
  val DarkBlue90 = Color(0xFF1A3252)
  val DarkBlue100 = Color(0xFF0B213D)
  val DarkBlue110 = Color(0xFF081A30)
  val DarkBlue120 = Color(0xFF051224)
  val Gray0 = Color(0xFFFFFFFF)
  val Gray5 = Color(0xFFF7F7F7)
  val Gray10 = Color(0xFFF0F0F0)
  val Gray20 = Color(0xFFE0E0E0)
  val Gray45 = Color(0xFFA6A6A6)
  val Gray60 = Color(0xFF6B6B6B)
  val Gray70 = Color(0xFF525252)
  val Gray80 = Color(0xFF3B3B3B)
  val Gray90 = Color(0xFF262626)
  val Gray100 = Color(0xFF141414)
  val Teal10 = Color(0xFFE0F5F3)
  val Teal20 = Color(0xFFC2EBE6)
  val Teal30 = Color(0xFF85D6CC)
}
