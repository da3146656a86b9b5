/*
 * Checks the Mosaic market checkbox and radio. Each is shown through activity.show and rebound
 * with castAndBind, and its CheckImageView must switch its StateListDrawable to a different
 * drawable for each state. A click must reach onClick exactly once.
 */
package com.squareup.ui.market.ui.mosaic

import android.graphics.drawable.StateListDrawable
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.market.ui.views.CheckImageView
import com.squareup.ui.mosaic.core.castAndBind
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MarketCheckboxTest {
  @Test fun `a tri-state checkbox shows unchecked, indeterminate and checked`() {
    val activity = activity()
    var clicks = 0
    // The same lambda is passed on each rebind, so all clicks land in one counter.
    val onClick = { clicks++; Unit }
    val ref = activity.show { marketCheckbox(onClick = onClick) }
    val view = ref.androidView as CheckImageView
    val drawable = view.drawable as StateListDrawable
    // The drawable for the unchecked state, kept for the distinctness check.
    val unchecked = drawable.current
    assertFalse(view.drawableState.contains(android.R.attr.state_checked))

    // Indeterminate takes effect even with isChecked set to true.
    ref.castAndBind(model { marketCheckbox(isIndeterminate = true, isChecked = true, onClick = onClick) })
    assertTrue(view.drawableState.contains(R.attr.state_indeterminate))
    val indeterminate = drawable.current
    ref.castAndBind(model { marketCheckbox(isChecked = true, onClick = onClick) })
    val checked = drawable.current
    // Unchecked, indeterminate and checked must be three distinct drawables.
    assertEquals(3, setOf(unchecked, indeterminate, checked).size)

    view.performClick()
    assertEquals(1, clicks)
  }

  @Test fun `a radio is checked when selected and reports clicks`() {
    val activity = activity()
    var clicks = 0
    val ref = activity.show { marketRadio(isSelected = false, onClick = { clicks++ }) }
    val view = ref.androidView as CheckImageView
    val unselected = view.drawable.current
    ref.castAndBind(model { marketRadio(isSelected = true, onClick = { clicks++ }) })
    assertTrue(view.isChecked)
    // Compared by reference: selecting must switch to another drawable.
    assertTrue(unselected !== view.drawable.current)
    view.performClick()
    assertEquals(1, clicks)
  }
}
