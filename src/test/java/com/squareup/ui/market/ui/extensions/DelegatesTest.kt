/*
 * Tests the keepAsChildren and keepAsOptionalChildren delegates on a FrameLayout. Assigning a view
 * makes it the child with the slot's id and replaces the slot's previous view. Assigning null
 * removes an optional child, and reading a required slot before it is set throws
 * IllegalStateException.
 */
package com.squareup.ui.market.ui.extensions

import android.view.View
import android.widget.FrameLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DelegatesTest {
  /**
   * The numbers passed to the delegates appear as the child views' ids.
   */
  private class Slots : FrameLayout(RuntimeEnvironment.getApplication()) {
    var required: View by keepAsChildren(1)
    var optional: View? by keepAsOptionalChildren(2)
  }

  @Test fun `child slots replace their view and set its id`() {
    val slots = Slots()
    val first = View(slots.context)
    slots.required = first
    // Reassigning replaces the first view, so the child count stays at one.
    slots.required = View(slots.context)
    assertEquals(1, slots.childCount)
    assertEquals(1, slots.required.id)
    slots.optional = View(slots.context)
    // The optional child is added after the required one, at index 1.
    assertEquals(2, slots.getChildAt(1).id)
    slots.optional = null
    assertEquals(1, slots.childCount)
    // Clearing the optional slot leaves the required view first.
    assertSame(slots.required, slots.getChildAt(0))
  }

  @Test(expected = IllegalStateException::class)
  fun `a required slot is read only once set`() {
    // Reads the slot before any assignment.
    Slots().required
  }
}
