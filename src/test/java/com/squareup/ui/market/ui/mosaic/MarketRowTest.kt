/*
 * Checks how a Market row renders its icon, texts and drill-in accessory, how it reports clicks,
 * how tall it is with only a title, and that it stops taking clicks when disabled. It also checks
 * that a custom row given a block style rejects the standard elements. Views are looked up in tree
 * order through the test kit's find and all helpers.
 */
package com.squareup.ui.market.ui.mosaic

import android.widget.ImageView
import android.widget.TextView
import com.squareup.ui.market.ui.mosaic.row.MarketRow
import com.squareup.ui.market.ui.mosaic.row.drillIn
import com.squareup.ui.market.ui.mosaic.row.marketCustomRow
import com.squareup.ui.market.ui.mosaic.row.marketRow
import com.squareup.ui.model.resources.FixedColorModel
import com.squareup.ui.model.resources.FixedText
import com.squareup.ui.mosaic.drawables.rectangle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MarketRowTest {
  @Test fun `a row shows its elements and reports clicks`() {
    val activity = activity()
    var clicks = 0
    val ref = activity.show {
      marketRow(
        icon = com.squareup.ui.mosaic.core.DrawableModels.drawable { rectangle { color = FixedColorModel(-1) } },
        title = FixedText("Reader"),
        secondaryText = FixedText("Connected"),
        sideText = FixedText("98%"),
        trailingAccessory = MarketRow.TrailingAccessory.DrillIn,
        onClick = { clicks++ },
      )
    }
    val texts = ref.androidView.find<TextView>().map { it.text.toString() }
    // Texts are compared in preorder tree order: title, then secondary text, then side text.
    assertEquals(listOf("Reader", "Connected", "98%"), texts)
    assertEquals(2, ref.androidView.find<ImageView>().size)
    // This takes the first clickable view in preorder, which must be the one that runs onClick.
    ref.androidView.all().first { it.isClickable }.performClick()
    assertEquals(1, clicks)
  }

  @Test fun `a title-only row with a drill-in is as high as its title`() {
    val ref = activity().show { marketRow(title = FixedText("About"), trailingAccessory = MarketRow.TrailingAccessory.DrillIn) }
    // An UNSPECIFIED height lets the row pick its own height within the 600 px width.
    val wrap = android.view.View.MeasureSpec.makeMeasureSpec(0, android.view.View.MeasureSpec.UNSPECIFIED)
    ref.androidView.measure(android.view.View.MeasureSpec.makeMeasureSpec(600, android.view.View.MeasureSpec.EXACTLY), wrap)
    val title = ref.androidView.find<TextView>().single()
    // The drill-in accessory must not squeeze the title below one line plus its vertical padding.
    assertTrue(title.measuredHeight >= title.lineHeight + title.paddingTop + title.paddingBottom)
  }

  @Test fun `a disabled row does not click`() {
    val activity = activity()
    // onClick throws, so any click would fail the test. The assertion below also requires that no
    // view in the row is clickable.
    val ref = activity.show { marketRow(title = FixedText("Off"), isEnabled = false, onClick = { error("clicked") }) }
    assertFalse(ref.androidView.all().any { it.isClickable })
  }

  @Test(expected = IllegalArgumentException::class)
  fun `standard elements need an elements style`() {
    // The block style found by the default row size is passed where an elements style is expected.
    // Adding drillIn to it must throw IllegalArgumentException.
    model { marketCustomRow(stylesheet.rowBlockStyle[com.squareup.ui.market.core.theme.RowStyleInputs(com.squareup.ui.market.core.components.defaults.RowDefaults.size)]) { drillIn() } }
  }
}
