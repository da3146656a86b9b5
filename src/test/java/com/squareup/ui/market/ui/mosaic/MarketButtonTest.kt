/*
 * Exercises Mosaic market buttons inside Robolectric activities. A single button must show its
 * label, count one click, update in place for new text and be rebuilt for a new style. A
 * MarketButtonGroup must either move buttons that do not fit into an overflow "…" button whose
 * popover runs them, or stack them vertically, and it must reject non-button children. The shared
 * helpers supply the activity, models, stylesheet, locals and view searches.
 */
package com.squareup.ui.market.ui.mosaic

import android.app.Dialog
import android.widget.Button
import android.widget.FrameLayout
import com.squareup.ui.blueprint.mosaic.MosaicUpdateContext.MosaicItemParams
import com.squareup.ui.market.core.components.properties.Button as ButtonProps
import com.squareup.ui.market.ui.mosaic.buttongroup.MarketButtonGroup
import com.squareup.ui.market.ui.mosaic.buttongroup.MarketButtonGroupDistribution
import com.squareup.ui.market.ui.mosaic.buttongroup.MarketButtonGroupOverflowBehavior
import com.squareup.ui.model.resources.FixedText
import com.squareup.ui.mosaic.core.locals
import com.squareup.ui.mosaic.core.replaceChild
import com.squareup.ui.mosaic.core.toView
import com.squareup.ui.mosaic.core.updateOrReplace
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.Shadows.shadowOf
import android.os.Looper

@RunWith(RobolectricTestRunner::class)
class MarketButtonTest {
  @Test fun `a button shows its label, clicks once per tap and is rebuilt for a new style`() {
    val activity = activity()
    var clicks = 0
    val parent = FrameLayout(activity)
    val ref = model { marketButton(FixedText("Pay"), onClick = { clicks++ }) }.toView(activity)
    parent.addView(ref.androidView)
    val button = ref.androidView as Button
    assertEquals("Pay", button.text.toString())
    // The second immediate performClick must not reach onClick; only one click is counted.
    button.performClick()
    button.performClick()
    assertEquals(1, clicks)

    // With the same style, updateOrReplace rebinds the existing view; the lambda swaps children in
    // parent only if a new view is built.
    val same = ref.updateOrReplace(activity, model { marketButton(FixedText("Pay now")) }) { o, n -> parent.replaceChild(o, n) }
    assertSame(button, same.androidView)
    assertEquals("Pay now", button.text.toString())
    val restyled = model { marketButton(FixedText("Delete"), style = buttonStyle(variant = ButtonProps.Variant.DESTRUCTIVE)) }
    // The destructive variant builds a new view; one child afterwards shows replaceChild swapped
    // it in place.
    assertNotSame(button, same.updateOrReplace(activity, restyled) { o, n -> parent.replaceChild(o, n) }.androidView)
    assertEquals(1, parent.childCount)
  }

  /**
   * Builds a left-aligned group that does not stretch, with one button per label; each click
   * appends that label to clicked.
   */
  private fun group(overflow: MarketButtonGroupOverflowBehavior, labels: List<String>, clicked: MutableList<String>) =
    MarketButtonGroup.Model(
      Unit, stylesheet.buttonGroupStyle, MarketButtonGroupDistribution.AlignLeft, overflow, extendHorizontally = false
    ).locals(testLocals).apply {
      labels.forEach { label -> marketButton(FixedText(label), onClick = { clicked += label }) }
    }

  @Test fun `buttons that do not fit go into an overflow button whose popover runs them`() {
    val activity = activity()
    val clicked = mutableListOf<String>()
    val labels = listOf("First button", "Second button", "Third button")
    // The 120 px content width leaves room for only the first button beside the overflow button.
    val root = FrameLayout(activity).also { activity.setContentView(it, android.view.ViewGroup.LayoutParams(120, 400)) }
    root.addView(group(MarketButtonGroupOverflowBehavior.Button, labels, clicked).toView(activity).androidView)
    shadowOf(Looper.getMainLooper()).idle()

    val shown = root.find<Button>().map { it.text.toString() }
    assertEquals(listOf("First button", "…"), shown)
    // The last button is the overflow button; clicking it shows the popover dialog.
    root.find<Button>().last().performClick()
    shadowOf(Looper.getMainLooper()).idle()
    val popover = ShadowDialog.getLatestDialog() as Dialog
    assertTrue(popover.isShowing)
    val rows = popover.window!!.decorView.find<android.widget.TextView>().map { it.text.toString() }
    assertTrue(rows.containsAll(listOf("Second button", "Third button")))
    // Finds the clickable row whose descendant text reads "Second button".
    popover.window!!.decorView.all()
      .first { view -> view.isClickable && view.find<android.widget.TextView>().any { it.text.toString() == "Second button" } }
      .performClick()
    shadowOf(Looper.getMainLooper()).idle()
    assertEquals(listOf("Second button"), clicked)
    // Picking a row runs that button's click and dismisses the popover.
    assertTrue(!popover.isShowing)
  }

  @Test fun `the stack behaviour stacks the buttons when they do not fit side by side`() {
    val activity = activity()
    val root = FrameLayout(activity).also { activity.setContentView(it) }
    root.addView(group(MarketButtonGroupOverflowBehavior.Stack, listOf("One", "Two"), mutableListOf()).toView(activity).androidView)
    // A 60 px width is too narrow for both buttons side by side.
    root.measure(exactly(60), exactly(800))
    root.layout(0, 0, 60, 800)
    val (one, two) = root.find<Button>()
    // Positions are in window coordinates, so the second button must start at or below the first
    // one's bottom edge.
    assertTrue(two.top(root) >= one.top(root) + one.height)
  }

  @Test(expected = IllegalArgumentException::class)
  fun `a button group takes only buttons`() {
    // Adding a label to the group must throw IllegalArgumentException.
    group(MarketButtonGroupOverflowBehavior.Stack, emptyList(), mutableListOf()).marketLabel(FixedText("x"))
  }

  private fun exactly(px: Int) = android.view.View.MeasureSpec.makeMeasureSpec(px, android.view.View.MeasureSpec.EXACTLY)

  private fun android.view.View.top(root: android.view.View): Int {
    // getLocationInWindow fills [x, y]; only y is returned.
    val a = IntArray(2).also { getLocationInWindow(it) }
    return a[1]
  }
}
