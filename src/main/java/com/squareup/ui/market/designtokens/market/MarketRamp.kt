/*
 * Holds one scale factor for each of the twelve SizeRamp steps and lets token code build the same
 * ramp under many naming schemes. MarketRamp stores the twelve values in a FloatArray in SizeRamp
 * order, and get reads them by ordinal, so the enum order and the constructor order must stay in
 * step. Each top-level MarketRamp function takes twelve Floats under other names and passes them
 * through positionally to the constructor, so its nth parameter becomes the nth step. Its trailing
 * naming parameter is never read. Kotlin rejects overloads that differ only in parameter names, so
 * each overload needs a distinct naming type.
 */
package com.squareup.ui.market.designtokens.market

/** The twelve text-size steps, smallest first. Every ramp is 1 at [DEFAULT]. */
enum class SizeRamp {
  /**
   * Ordinals 0 to 11 index MarketRamp's factors. Adding, removing or reordering a constant shifts
   * every lookup and every overload's mapping.
   */
  TINY, SMALL, MEDIUM, DEFAULT, LARGE, HUGE, HUGER, HUGEST, HUGE_MAX, MAX_MARKET_SIZE, MAX_FAB_SIZE,
  /**
   * MAX_SYSTEM_FONT_SIZE is ordinal 11, the last array index and the twelfth constructor argument.
   */
  MAX_SYSTEM_FONT_SIZE,
}

/** One factor per [SizeRamp] step: a token is its base times the factor of the step. */
class MarketRamp(
  tiny: Float, small: Float, medium: Float, default: Float, large: Float, huge: Float, huger: Float,
  hugest: Float, hugeMax: Float, maxMarketSize: Float, maxFabSize: Float, maxSystemFontSize: Float,
) {
  /**
   * Built in constructor order to match the ordinals: tiny at 0, default at 3, maxSystemFontSize
   * at 11. The parameters are not properties, so this array is the only place the values live.
   */
  private val factors = floatArrayOf(
    tiny, small, medium, default, large, huge, huger, hugest, hugeMax, maxMarketSize, maxFabSize,
    maxSystemFontSize,
  )

  /**
   * Indexes by ordinal. For example, with MarketRamp(0.8f, 0.9f, 0.95f, 1f, ...),
   * get(SizeRamp.DEFAULT) reads factors[3] and returns 1f. Twelve constants and twelve entries
   * keep the index in range.
   */
  operator fun get(sizeRamp: SizeRamp): Float = factors[sizeRamp.ordinal]
}

// The token files name the twelve steps in their own words. Each naming has an overload below,
// told apart from the others by the type of its unused last parameter; calls without names take
// the constructor.

fun MarketRamp(
  mobileStowed: Float, mobilePortrait: Float, mobileLandscape: Float, phone: Float,
  tabletPortrait: Float, tabletLandscape: Float, mobileSplit: Float, tabletStowed: Float,
  mobileFloat: Float, tabletSplit: Float, desktop: Float, wall: Float,
  naming: Unit? = null,
) = MarketRamp(mobileStowed, mobilePortrait, mobileLandscape, phone, tabletPortrait,
  tabletLandscape, mobileSplit, tabletStowed, mobileFloat, tabletSplit, desktop, wall)

/**
 * Its naming type is Boolean?. base, the fourth value, becomes the DEFAULT factor; smallest maps
 * to TINY and gigaLargest to MAX_SYSTEM_FONT_SIZE.
 */
fun MarketRamp(
  smallest: Float, smaller: Float, small: Float, base: Float, large: Float, larger: Float,
  largest: Float, jumbo: Float, jumboLarger: Float, jumboLargest: Float, giga: Float,
  gigaLargest: Float,
  naming: Boolean? = null,
) = MarketRamp(smallest, smaller, small, base, large, larger, largest, jumbo, jumboLarger,
  jumboLargest, giga, gigaLargest)

/**
 * Its naming type is Byte?. tablet_large_portrait, the fourth value, is DEFAULT; a named call must
 * spell the snake_case names exactly.
 */
fun MarketRamp(
  phone_small_portrait: Float, phone_large_portrait: Float, tablet_small_portrait: Float,
  tablet_large_portrait: Float, tablet_extra_large_portrait: Float, tablet_small_landscape: Float,
  tablet_large_landscape: Float, tablet_extra_large_landscape: Float, desktop_small: Float,
  desktop_standard: Float, desktop_large: Float, desktop_wide: Float,
  naming: Byte? = null,
) = MarketRamp(phone_small_portrait, phone_large_portrait, tablet_small_portrait,
  tablet_large_portrait, tablet_extra_large_portrait, tablet_small_landscape,
  tablet_large_landscape, tablet_extra_large_landscape, desktop_small, desktop_standard,
  desktop_large, desktop_wide)

/**
 * Its naming type is Short?. smallSize3 is DEFAULT and mediumSize0 lands on HUGE, so the name
 * groups don't line up with the step names.
 */
fun MarketRamp(
  smallSize0: Float, smallSize1: Float, smallSize2: Float, smallSize3: Float, smallSize4: Float,
  mediumSize0: Float, mediumSize1: Float, mediumSize2: Float, mediumSize3: Float, largeSize0: Float,
  largeSize1: Float, largeSize2: Float,
  naming: Short? = null,
) = MarketRamp(smallSize0, smallSize1, smallSize2, smallSize3, smallSize4, mediumSize0, mediumSize1,
  mediumSize2, mediumSize3, largeSize0, largeSize1, largeSize2)

/**
 * Its naming type is Int?. m, the fourth value, is DEFAULT; xxxl1 to xxxl4 fill HUGE_MAX through
 * MAX_SYSTEM_FONT_SIZE.
 */
fun MarketRamp(
  xxs: Float, xs: Float, s: Float, m: Float, l: Float, xl: Float, xxl: Float, xxxl: Float,
  xxxl1: Float, xxxl2: Float, xxxl3: Float, xxxl4: Float,
  naming: Int? = null,
) = MarketRamp(xxs, xs, s, m, l, xl, xxl, xxxl, xxxl1, xxxl2, xxxl3, xxxl4)

/**
 * Its naming type is Long?. base is DEFAULT; addLineItemWithImageAndVariationScreen, the last
 * value, is MAX_SYSTEM_FONT_SIZE.
 */
fun MarketRamp(
  compact: Float, hyphenatedCompact: Float, dialog: Float, base: Float, hyphenatedBase: Float,
  immersive: Float, hyphenatedImmersive: Float, drawer: Float, expanded: Float,
  productScreen: Float, hyphenatedProductScreen: Float,
  addLineItemWithImageAndVariationScreen: Float,
  naming: Long? = null,
) = MarketRamp(compact, hyphenatedCompact, dialog, base, hyphenatedBase, immersive,
  hyphenatedImmersive, drawer, expanded, productScreen, hyphenatedProductScreen,
  addLineItemWithImageAndVariationScreen)

/**
 * Its naming type is Char?. largeTablet is DEFAULT; overflow1 to overflow8 fill LARGE through
 * MAX_SYSTEM_FONT_SIZE in order.
 */
fun MarketRamp(
  smallHandset: Float, largeHandset: Float, smallTablet: Float, largeTablet: Float,
  overflow1: Float, overflow2: Float, overflow3: Float, overflow4: Float, overflow5: Float,
  overflow6: Float, overflow7: Float, overflow8: Float,
  naming: Char? = null,
) = MarketRamp(smallHandset, largeHandset, smallTablet, largeTablet, overflow1, overflow2,
  overflow3, overflow4, overflow5, overflow6, overflow7, overflow8)

/**
 * Its naming type is Double?. defaultLarge is DEFAULT and defaultXlarge is LARGE; the seven
 * accessibility values fill HUGE through MAX_SYSTEM_FONT_SIZE.
 */
fun MarketRamp(
  defaultXsmall: Float, defaultSmall: Float, defaultMedium: Float, defaultLarge: Float,
  defaultXlarge: Float, defaultXsmallAccessibility: Float, defaultSmallAccessibility: Float,
  defaultMediumAccessibility: Float, defaultLargeAccessibility: Float,
  defaultXlargeAccessibility: Float, defaultXxlargeAccessibility: Float,
  defaultXxxlargeAccessibility: Float,
  naming: Double? = null,
) = MarketRamp(defaultXsmall, defaultSmall, defaultMedium, defaultLarge, defaultXlarge,
  defaultXsmallAccessibility, defaultSmallAccessibility, defaultMediumAccessibility,
  defaultLargeAccessibility, defaultXlargeAccessibility, defaultXxlargeAccessibility,
  defaultXxxlargeAccessibility)

/**
 * Its naming type is String?. large, the fourth value, is DEFAULT and xLarge is LARGE;
 * desktopPlusTwo is the last step.
 */
fun MarketRamp(
  xSmall: Float, small: Float, medium: Float, large: Float, xLarge: Float,
  phoneLandscapePlusOne: Float, tabletPortraitMinusOne: Float, tabletPortrait: Float,
  tabletLandscape: Float, desktop: Float, desktopPlusOne: Float, desktopPlusTwo: Float,
  naming: String? = null,
) = MarketRamp(xSmall, small, medium, large, xLarge, phoneLandscapePlusOne, tabletPortraitMinusOne,
  tabletPortrait, tabletLandscape, desktop, desktopPlusOne, desktopPlusTwo)

/**
 * Its naming type is Any?. pad is DEFAULT; tvSmall is MAX_SYSTEM_FONT_SIZE.
 */
fun MarketRamp(
  phoneSmall: Float, phone: Float, padmini: Float, pad: Float, tabletSmall: Float, tablet: Float,
  tabletLarge: Float, desktopSmall: Float, desktop: Float, desktopLarge: Float, proDisplay: Float,
  tvSmall: Float,
  naming: Any? = null,
) = MarketRamp(phoneSmall, phone, padmini, pad, tabletSmall, tablet, tabletLarge, desktopSmall,
  desktop, desktopLarge, proDisplay, tvSmall)

/**
 * Its naming type is Number?. tabletCompact is DEFAULT, so the three phone values fill TINY, SMALL
 * and MEDIUM.
 */
fun MarketRamp(
  phoneCompact: Float, phonePortrait: Float, phoneLandscape: Float, tabletCompact: Float,
  tabletPortrait: Float, tabletLandscape: Float, desktopCompact: Float, desktopPortrait: Float,
  desktopLandscape: Float, starboardCompact: Float, starboardPortrait: Float, lobbyCompact: Float,
  naming: Number? = null,
) = MarketRamp(phoneCompact, phonePortrait, phoneLandscape, tabletCompact, tabletPortrait,
  tabletLandscape, desktopCompact, desktopPortrait, desktopLandscape, starboardCompact,
  starboardPortrait, lobbyCompact)

/**
 * Its naming type is CharSequence?. Here the name default does land on the DEFAULT step; nano is
 * TINY and tera is MAX_SYSTEM_FONT_SIZE.
 */
fun MarketRamp(
  nano: Float, micro: Float, milli: Float, default: Float, centi: Float, deci: Float, deca: Float,
  hecto: Float, kilo: Float, mega: Float, giga: Float, tera: Float,
  naming: CharSequence? = null,
) = MarketRamp(nano, micro, milli, default, centi, deci, deca, hecto, kilo, mega, giga, tera)

/**
 * Its naming type is Throwable?. small1 is DEFAULT; medium lands on HUGEST and medium4 on
 * MAX_SYSTEM_FONT_SIZE.
 */
fun MarketRamp(
  extraSmall: Float, extraSmallPlus: Float, small: Float, small1: Float, small2: Float,
  small3: Float, small4: Float, medium: Float, medium1: Float, medium2: Float, medium3: Float,
  medium4: Float,
  naming: Throwable? = null,
) = MarketRamp(extraSmall, extraSmallPlus, small, small1, small2, small3, small4, medium, medium1,
  medium2, medium3, medium4)

/**
 * Its naming type is BooleanArray?. Normal is DEFAULT; the capitalised parameter names are written
 * the same way in named calls.
 */
fun MarketRamp(
  Compact1: Float, Compact2: Float, Compact3: Float, Normal: Float, Comfortable: Float,
  Expansive1: Float, Expansive2: Float, Tablet2: Float, Tablet3: Float, Tablet4: Float,
  Tablet5: Float, Tablet6: Float,
  naming: BooleanArray? = null,
) = MarketRamp(Compact1, Compact2, Compact3, Normal, Comfortable, Expansive1, Expansive2, Tablet2,
  Tablet3, Tablet4, Tablet5, Tablet6)

/**
 * Its naming type is ByteArray?. normal is DEFAULT, with three small steps below it and eight
 * large steps above.
 */
fun MarketRamp(
  small3: Float, small2: Float, small1: Float, normal: Float, large1: Float, large2: Float,
  large3: Float, large4: Float, large5: Float, large6: Float, large7: Float, large8: Float,
  naming: ByteArray? = null,
) = MarketRamp(small3, small2, small1, normal, large1, large2, large3, large4, large5, large6,
  large7, large8)

/**
 * Its naming type is ShortArray?. large is DEFAULT, not LARGE; xlarge is the LARGE factor.
 */
fun MarketRamp(
  xsmall: Float, small: Float, medium: Float, large: Float, xlarge: Float, xxlarge: Float,
  xxxlarge: Float, xxxxlarge: Float, xxxxxlarge: Float, xxxxxxlarge: Float, xxxxxxxlarge: Float,
  xxxxxxxxlarge: Float,
  naming: ShortArray? = null,
) = MarketRamp(xsmall, small, medium, large, xlarge, xxlarge, xxxlarge, xxxxlarge, xxxxxlarge,
  xxxxxxlarge, xxxxxxxlarge, xxxxxxxxlarge)

/**
 * Its naming type is IntArray?. atN is step N counting from one, so atFour is DEFAULT.
 */
fun MarketRamp(
  atOne: Float, atTwo: Float, atThree: Float, atFour: Float, atFive: Float, atSix: Float,
  atSeven: Float, atEight: Float, atNine: Float, atTen: Float, atEleven: Float, atTwelve: Float,
  naming: IntArray? = null,
) = MarketRamp(atOne, atTwo, atThree, atFour, atFive, atSix, atSeven, atEight, atNine, atTen,
  atEleven, atTwelve)

/**
 * Its naming type is LongArray?. normal is DEFAULT; large lands on HUGEST.
 */
fun MarketRamp(
  compact: Float, compactUp1: Float, compactUp2: Float, normal: Float, normalUp1: Float,
  normalUp2: Float, normalUp3: Float, large: Float, largeUp1: Float, largeUp2: Float,
  largeUp3: Float, largeUp4: Float,
  naming: LongArray? = null,
) = MarketRamp(compact, compactUp1, compactUp2, normal, normalUp1, normalUp2, normalUp3, large,
  largeUp1, largeUp2, largeUp3, largeUp4)

/**
 * Its naming type is CharArray?. tabletPortraitSmall is DEFAULT; the three rotisserie values fill
 * MAX_MARKET_SIZE, MAX_FAB_SIZE and MAX_SYSTEM_FONT_SIZE.
 */
fun MarketRamp(
  phoneSmall: Float, phoneNormal: Float, phoneBig: Float, tabletPortraitSmall: Float,
  tabletPortraitNormal: Float, tabletPortraitBig: Float, tabletLandscapeSmall: Float,
  tabletLandscapeNormal: Float, tabletLandscapeBig: Float, rotisserieVertical: Float,
  rotisserieHorizontal1: Float, rotisserieHorizontal2: Float,
  naming: CharArray? = null,
) = MarketRamp(phoneSmall, phoneNormal, phoneBig, tabletPortraitSmall, tabletPortraitNormal,
  tabletPortraitBig, tabletLandscapeSmall, tabletLandscapeNormal, tabletLandscapeBig,
  rotisserieVertical, rotisserieHorizontal1, rotisserieHorizontal2)

/**
 * Its naming type is DoubleArray?. standard is DEFAULT; micro and mini are TINY and SMALL.
 */
fun MarketRamp(
  micro: Float, mini: Float, small: Float, standard: Float, large: Float, xlarge: Float,
  xxlarge: Float, xxxlarge: Float, xxxxlarge: Float, xxxxxlarge: Float, xxxxxxlarge: Float,
  xxxxxxxlarge: Float,
  naming: DoubleArray? = null,
) = MarketRamp(micro, mini, small, standard, large, xlarge, xxlarge, xxxlarge, xxxxlarge,
  xxxxxlarge, xxxxxxlarge, xxxxxxxlarge)

/**
 * Its naming type is FloatArray?. expandedMax is DEFAULT and medium lands on LARGE, after the
 * expanded values.
 */
fun MarketRamp(
  compact: Float, compactMax: Float, expandedMin: Float, expandedMax: Float, medium: Float,
  large: Float, xlarge: Float, xxlarge: Float, xxxlarge: Float, xxxxlarge: Float, xxxxxlarge: Float,
  xxxxxxlarge: Float,
  naming: FloatArray? = null,
) = MarketRamp(compact, compactMax, expandedMin, expandedMax, medium, large, xlarge, xxlarge,
  xxxlarge, xxxxlarge, xxxxxlarge, xxxxxxlarge)

/**
 * Its naming type is List<*>?. md is DEFAULT; from the third value on, its names differ from the
 * Int? overload's (sm, md against s, m).
 */
fun MarketRamp(
  xxs: Float, xs: Float, sm: Float, md: Float, lg: Float, xl: Float, xxl: Float, xxxl: Float,
  xxxxl: Float, xxxxxl: Float, xxxxxxl: Float, xxxxxxxl: Float,
  naming: List<*>? = null,
) = MarketRamp(xxs, xs, sm, md, lg, xl, xxl, xxxl, xxxxl, xxxxxl, xxxxxxl, xxxxxxxl)

/**
 * Its naming type is Set<*>?. zero is only the TINY factor's name; small, the fourth value, is
 * DEFAULT.
 */
fun MarketRamp(
  zero: Float, xxxsmall: Float, xsmall: Float, small: Float, medium: Float, large: Float,
  xlarge: Float, xxlarge: Float, xxxlarge: Float, xxxxlarge: Float, xxxxxlarge: Float,
  xxxxxxlarge: Float,
  naming: Set<*>? = null,
) = MarketRamp(zero, xxxsmall, xsmall, small, medium, large, xlarge, xxlarge, xxxlarge, xxxxlarge,
  xxxxxlarge, xxxxxxlarge)

/**
 * Its naming type is Map<*, *>?. extraLargeWide100 is DEFAULT, and large, the first value, is
 * TINY.
 */
fun MarketRamp(
  large: Float, extraLarge: Float, extraLargeTall: Float, extraLargeWide100: Float,
  extraLargeWide50: Float, extraLargeWide25: Float, extraExtraLarge: Float,
  extraExtraLargeTall: Float, extraExtraLargeWide100: Float, extraExtraLargeWide50: Float,
  extraExtraLargeWide25: Float, jumboProMax: Float,
  naming: Map<*, *>? = null,
) = MarketRamp(large, extraLarge, extraLargeTall, extraLargeWide100, extraLargeWide50,
  extraLargeWide25, extraExtraLarge, extraExtraLargeTall, extraExtraLargeWide100,
  extraExtraLargeWide50, extraExtraLargeWide25, jumboProMax)

/**
 * Its naming type is Collection<*>?. regularS is DEFAULT; the compact values sit below it and
 * expandedXXL is last.
 */
fun MarketRamp(
  compactS: Float, compactM: Float, compactL: Float, regularS: Float, regularM: Float,
  regularL: Float, regularXL: Float, expandedS: Float, expandedM: Float, expandedL: Float,
  expandedXL: Float, expandedXXL: Float,
  naming: Collection<*>? = null,
) = MarketRamp(compactS, compactM, compactL, regularS, regularM, regularL, regularXL, expandedS,
  expandedM, expandedL, expandedXL, expandedXXL)

/**
 * Its naming type is Iterable<*>?. medium is DEFAULT; hyperjumbo is MAX_SYSTEM_FONT_SIZE.
 */
fun MarketRamp(
  extraSmall: Float, small: Float, smallPlus: Float, medium: Float, mediumPlus: Float, large: Float,
  largePlus: Float, extraLarge: Float, extraLargePlus: Float, jumbo: Float, jumboPlus: Float,
  hyperjumbo: Float,
  naming: Iterable<*>? = null,
) = MarketRamp(extraSmall, small, smallPlus, medium, mediumPlus, large, largePlus, extraLarge,
  extraLargePlus, jumbo, jumboPlus, hyperjumbo)

/**
 * Its naming type is Sequence<*>?. smallMedium is DEFAULT and medium lands on LARGE.
 */
fun MarketRamp(
  xxsmall: Float, xsmall: Float, small: Float, smallMedium: Float, medium: Float, large: Float,
  xlarge: Float, xxlarge: Float, xxxlarge: Float, xxxxlarge: Float, xxxxxlarge: Float,
  xxxxxxlarge: Float,
  naming: Sequence<*>? = null,
) = MarketRamp(xxsmall, xsmall, small, smallMedium, medium, large, xlarge, xxlarge, xxxlarge,
  xxxxlarge, xxxxxlarge, xxxxxxlarge)

/**
 * Its naming type is Array<*>?. Large is DEFAULT; Huge1 to Huge5 fill HUGEST through
 * MAX_SYSTEM_FONT_SIZE.
 */
fun MarketRamp(
  XSmall: Float, Small: Float, Medium: Float, Large: Float, XLarge: Float, XXLarge: Float,
  XXXLarge: Float, Huge1: Float, Huge2: Float, Huge3: Float, Huge4: Float, Huge5: Float,
  naming: Array<*>? = null,
) = MarketRamp(XSmall, Small, Medium, Large, XLarge, XXLarge, XXXLarge, Huge1, Huge2, Huge3, Huge4,
  Huge5)

/**
 * Its naming type is Lazy<*>?. buyerMedium is DEFAULT; sellerXsmall to sellerXlarge fill HUGEST
 * through MAX_SYSTEM_FONT_SIZE.
 */
fun MarketRamp(
  buyerXxsmall: Float, buyerXsmall: Float, buyerSmall: Float, buyerMedium: Float, buyerLarge: Float,
  buyerXlarge: Float, buyerXxlarge: Float, sellerXsmall: Float, sellerSmall: Float,
  sellerMedium: Float, sellerLarge: Float, sellerXlarge: Float,
  naming: Lazy<*>? = null,
) = MarketRamp(buyerXxsmall, buyerXsmall, buyerSmall, buyerMedium, buyerLarge, buyerXlarge,
  buyerXxlarge, sellerXsmall, sellerSmall, sellerMedium, sellerLarge, sellerXlarge)

/**
 * Its naming type is Pair<*, *>?. comfortableCompactWide is DEFAULT; compact alone is TINY.
 */
fun MarketRamp(
  compact: Float, accessibleCompactWide: Float, accessibleCompactExpanded: Float,
  comfortableCompactWide: Float, comfortableCompactExpanded: Float, comfortableRegularWide: Float,
  comfortableRegularExpanded: Float, accessibleRegularWide: Float, accessibleRegularExpanded: Float,
  largePreviewRegularWide: Float, largePreviewRegularExpanded: Float,
  xLargePreviewRegularWide: Float,
  naming: Pair<*, *>? = null,
) = MarketRamp(compact, accessibleCompactWide, accessibleCompactExpanded, comfortableCompactWide,
  comfortableCompactExpanded, comfortableRegularWide, comfortableRegularExpanded,
  accessibleRegularWide, accessibleRegularExpanded, largePreviewRegularWide,
  largePreviewRegularExpanded, xLargePreviewRegularWide)

/**
 * Its naming type is Triple<*, *, *>?. base25 is DEFAULT and base, the first value, is TINY; large
 * and largest take the last two steps.
 */
fun MarketRamp(
  base: Float, base5: Float, base10: Float, base25: Float, base50: Float, base75: Float,
  base100: Float, base125: Float, base150: Float, base175: Float, large: Float, largest: Float,
  naming: Triple<*, *, *>? = null,
) = MarketRamp(base, base5, base10, base25, base50, base75, base100, base125, base150, base175,
  large, largest)

/**
 * Its naming type is Regex?. base is DEFAULT; the names from 2x on start with a digit, so they
 * need backticks here and in named calls.
 */
fun MarketRamp(
  xs: Float, sm: Float, md: Float, base: Float, lg: Float, xl: Float, `2x`: Float, `3x`: Float,
  `4x`: Float, `5x`: Float, `6x`: Float, `7x`: Float,
  naming: Regex? = null,
) = MarketRamp(xs, sm, md, base, lg, xl, `2x`, `3x`, `4x`, `5x`, `6x`, `7x`)

/**
 * Its naming type is Comparable<*>?. l, the fourth value, is DEFAULT, where the Int? overload has
 * m in that place.
 */
fun MarketRamp(
  xs: Float, s: Float, m: Float, l: Float, xl: Float, xxl: Float, xxxl: Float, xxxxl: Float,
  xxxxxl: Float, xxxxxxl: Float, xxxxxxxl: Float, xxxxxxxxl: Float,
  naming: Comparable<*>? = null,
) = MarketRamp(xs, s, m, l, xl, xxl, xxxl, xxxxl, xxxxxl, xxxxxxl, xxxxxxxl, xxxxxxxxl)

/**
 * Its naming type is Appendable?. base is DEFAULT; large1 to large6 fill HUGER through
 * MAX_SYSTEM_FONT_SIZE.
 */
fun MarketRamp(
  compact1: Float, compact2: Float, compact3: Float, base: Float, medium: Float, large: Float,
  large1: Float, large2: Float, large3: Float, large4: Float, large5: Float, large6: Float,
  naming: Appendable? = null,
) = MarketRamp(compact1, compact2, compact3, base, medium, large, large1, large2, large3, large4,
  large5, large6)
