/*
 * Uses reflection to load each existing <Component><Theme>DesignTokensImpl and call every getter
 * on its colors, animations, typographies (for each size ramp) and dimensions (for each ramp and
 * size-class pair), so any token getter that throws fails the test. It then spot-checks values:
 * the Pill Tidal colors and animation, the twelve-step leading ramp in three themes, and
 * size-class-specific Coachmark widths and Toast paddings.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

class DesignTokensTest {
  private val components = listOf(
    "Accessory", "Accordion", "Calculator", "Coachmark", "CodeDisplay", "DropdownButton", "Elevator",
    "FilterButton", "InlineSectionHeader", "Pill", "RichText", "Row", "SkeletonLoader", "Tabbar",
    "Toast", "Tooltip", "VerticalTracker",
  )
  private val themes = listOf(
    "Market", "Tidal", "Monochrome", "BuyerFacing", "CheckoutFlowLarge", "CheckoutFlowLargeMonochrome",
  )

  /** Every component's tokens in every theme, for every size ramp and size class. */
  @Test fun everyComponentAndThemeGivesItsTokens() {
    var impls = 0
    // 17 components × 6 themes gives 102 candidate names; missing classes are skipped, and 96 must
    // be found.
    for (component in components) for (theme in themes) {
      // Names are built in this test's package, for example
      // ...components.PillTidalDesignTokensImpl.
      val name = "${javaClass.`package`.name}.$component${theme}DesignTokensImpl"
      // A failed Class.forName becomes null through runCatching, and that pair is skipped.
      val impl = runCatching { Class.forName(name) }.getOrNull() ?: continue
      impls++
      val tokens = impl.getConstructor().newInstance()
      for (getter in listOf("getLightColors", "getDarkColors", "getAnimations")) {
        readAll(impl.getMethod(getter).invoke(tokens))
      }
      // Nested classes are found by their JVM binary names with $; single() requires exactly one
      // constructor each.
      val typographies = Class.forName("$name\$TypographiesImpl").constructors.single()
      val dimensions = Class.forName("$name\$DimensionsImpl").constructors.single()
      for (sizeRamp in SizeRamp.entries) {
        // The typographies constructor takes only the ramp; the dimensions constructor takes the
        // ramp plus the horizontal and vertical classes.
        readAll(typographies.newInstance(sizeRamp))
        for (h in MarketHorizontalSizeClass.entries) for (v in MarketVerticalSizeClass.entries) {
          readAll(dimensions.newInstance(sizeRamp, h, v))
        }
      }
    }
    // The count changes whenever a component/theme implementation is added or removed.
    assertEquals(96, impls)

    val pill = PillTidalDesignTokensImpl()
    assertNotEquals(pill.lightColors.fill.color, pill.darkColors.fill.color)
    assertNotEquals(pill.lightColors.mkPillBgDefault.normal, pill.darkColors.mkPillBgDefault.normal)
    assertEquals(1500f, pill.animations.mkPillColorTransition.stiffness)
    assertEquals(18, PillTidalDesignTokensImpl.TypographiesImpl(SizeRamp.DEFAULT).pillCompactSizeTextLeading)
    assertEquals(16, PillTidalDesignTokensImpl.TypographiesImpl(SizeRamp.TINY).pillCompactSizeTextLeading)
  }

  /**
   * Invokes every public no-argument getter, inherited ones included; results are discarded and
   * only exceptions matter.
   */
  private fun readAll(tokens: Any) {
    tokens.javaClass.methods.filter { it.name.startsWith("get") && it.parameterCount == 0 }
      .forEach { it.invoke(tokens) }
  }

  /** Each step takes its own factor, whichever way a file names the twelve steps. */
  @Test fun rampGivesTheFactorOfEachStep() {
    // Twelve leadings, one per SizeRamp entry in declaration order, so the comparison also
    // requires exactly twelve entries.
    val leadings = listOf(16, 16, 16, 18, 21, 23, 23, 28, 32, 36, 39, 46)
    val byName = SizeRamp.entries.map { PillTidalDesignTokensImpl.TypographiesImpl(it).pillCompactSizeTextLeading }
    val byOtherNames = SizeRamp.entries.map { PillMonochromeDesignTokensImpl.TypographiesImpl(it).pillCompactSizeTextLeading }
    val byPosition = SizeRamp.entries.map { PillMarketDesignTokensImpl.TypographiesImpl(it).pillCompactSizeTextLeading }
    assertEquals(leadings, byName)
    assertEquals(leadings, byOtherNames)
    // All three themes must give the same value at each ramp step.
    assertEquals(leadings, byPosition)
  }

  @Test fun sizeClassesPickTheirDimensions() {
    val widths = MarketHorizontalSizeClass.entries.map {
      CoachmarkMarketDesignTokensImpl.DimensionsImpl(SizeRamp.DEFAULT, it, MarketVerticalSizeClass.REGULAR)
        .coachmarkMaximumWidth
    }
    // The first horizontal class gives 300 and the other two give 400.
    assertEquals(listOf(300, 400, 400), widths)

    for (padding in listOf<(MarketVerticalSizeClass) -> Int>(
      { ToastMarketDesignTokensImpl.DimensionsImpl(SizeRamp.DEFAULT, MarketHorizontalSizeClass.COMPACT, it).toastOuterBottomPadding },
      { ToastBuyerFacingDesignTokensImpl.DimensionsImpl(SizeRamp.DEFAULT, MarketHorizontalSizeClass.COMPACT, it).toastOuterBottomPadding },
      { ToastMonochromeDesignTokensImpl.DimensionsImpl(SizeRamp.DEFAULT, MarketHorizontalSizeClass.COMPACT, it).toastOuterBottomPadding },
    )) {
      // In entry order the vertical classes give 16, 24 and 16 in all three themes.
      assertEquals(listOf(16, 24, 16), MarketVerticalSizeClass.entries.map(padding))
    }
  }
}
