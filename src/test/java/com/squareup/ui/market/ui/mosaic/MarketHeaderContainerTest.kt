/*
 * Checks that a header container, built from a collapsible header and a nested vertical scroll,
 * becomes a HeaderLayout whose header shrinks as the scroll below it moves. It also checks that a
 * nested scroll whose style asks for a bar turns its vertical scrollbar on. The first test
 * measures and lays out the views by hand at fixed sizes, so the header heights it compares are
 * exact pixel values.
 */
package com.squareup.ui.market.ui.mosaic

import android.widget.TextView
import androidx.core.widget.NestedScrollView
import com.squareup.ui.market.ui.views.HeaderLayout
import com.squareup.ui.model.resources.FixedText
import com.squareup.ui.mosaic.core.locals
import com.squareup.ui.mosaic.core.toView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MarketHeaderContainerTest {
  @Test fun `a header collapses as the nested scroll below it scrolls`() {
    val activity = activity()
    val container = MarketHeaderContainer.Model(Unit).locals(testLocals).apply {
      // A three-line title gives the header room to collapse.
      header { add(MarketCollapsibleHeader(Unit, FixedText("Title\nline two\nline three"), stylesheet.labelStyle)) }
      scrollable {
        marketNestedVerticalScroll(fillViewport = true, style = MarketVerticalScroll.Style(showScrollBar = false, scrollBarFading = false)) {
          // Two hundred lines of text make the content taller than the 400 px viewport, so the
          // scroll has somewhere to go.
          marketLabel(FixedText((1..200).joinToString("\n")))
        }
      }
    }
    val layout = container.toView(activity).androidView as HeaderLayout
    activity.setContentView(layout)
    val exactly = { px: Int -> android.view.View.MeasureSpec.makeMeasureSpec(px, android.view.View.MeasureSpec.EXACTLY) }
    // Measuring and laying out at exactly 300 by 400 px sets the header's uncollapsed height,
    // which becomes fullHeight below.
    layout.measure(exactly(300), exactly(400)); layout.layout(0, 0, 300, 400)
    val header = layout.getChildAt(0) as TextView
    val scroll = layout.getChildAt(1) as NestedScrollView
    assertTrue(scroll.isFillViewport)
    val fullHeight = header.height

    // An offset of 10_000 is past the end of the content, so the scroll rests at its bottom. The
    // second measure and layout lets the header react to the new offset.
    scroll.scrollTo(0, 10_000)
    layout.measure(exactly(300), exactly(400)); layout.layout(0, 0, 300, 400)
    assertTrue(header.height < fullHeight)
    // When fully collapsed, the header keeps exactly one line of text plus its top and bottom
    // padding.
    assertEquals(header.lineHeight + header.paddingTop + header.paddingBottom, header.height)
  }

  @Test fun `a nested scroll whose style asks for a bar shows one`() {
    val ref = activity().show {
      marketNestedVerticalScroll(style = MarketVerticalScroll.Style(showScrollBar = true, scrollBarFading = false)) { marketLabel(FixedText("Text")) }
    }
    val scroll = ref.androidView as NestedScrollView
    assertTrue(scroll.isVerticalScrollBarEnabled)
  }
}
