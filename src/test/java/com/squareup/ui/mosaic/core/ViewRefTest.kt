/*
 * Checks how a ViewRef binds models to Android views, using a minimal Text model. updateOrReplace
 * builds a view on the first call and rebinds the same view while the model class fits. When the
 * class differs, it swaps in a new view through a replace callback. Accessibility settings are
 * applied from each bound model.
 */
package com.squareup.ui.mosaic.core

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ViewRefTest {
  private val context: Context = RuntimeEnvironment.getApplication()

  /**
   * A minimal model with no children. Its view is a plain TextView.
   */
  private data class Text(override val params: Unit, val text: String) : StandardUiModel<TextView, Unit>() {
    override fun createViewRef(context: Context): ViewRef<*, *> = object : StandardViewRef<Text, TextView>(context) {
      override val children get() = emptySequence<ViewRef<*, *>>()
      override fun createView(context: Context, model: Text) = TextView(context)
      override fun doBind(oldModel: Text?, newModel: Text) {
        // super.doBind runs first, so the standard handling, such as the accessibility checked
        // below, applies before the text is set.
        super.doBind(oldModel, newModel)
        androidView.text = newModel.text
      }
    }
  }

  @Test fun `builds, updates in place and replaces views`() {
    val parent = FrameLayout(context)
    // old is null on the first build, when there is no view to replace yet.
    val replace = { old: View?, new: View -> parent.replaceChild(old, new) }
    var ref: ViewRef<*, *>? = null
    // With ref null, updateOrReplace builds a new view and inserts it. A Visible model with
    // visible false makes it INVISIBLE, not GONE.
    ref = ref.updateOrReplace(context, Visible.Model(Unit, visible = false, Text(Unit, "a")), replace)
    // The parent's only child is the TextView itself, so Visible does not add a view of its own.
    val first = parent.getChildAt(0) as TextView
    assertEquals(View.INVISIBLE, first.visibility)

    ref = ref.updateOrReplace(context, Visible.Model(Unit, visible = true, Text(Unit, "b")), replace)
    // Same model classes as before, so the new model is bound into the existing view instead of
    // replacing it.
    assertSame(first, parent.getChildAt(0))
    assertEquals("b", first.text.toString())
    assertEquals(View.VISIBLE, first.visibility)

    // A model of another class cannot be bound to the ref: its view takes the old one's place.
    ref.updateOrReplace(context, Text(Unit, "c"), replace)
    // The old view is removed as the new one goes in, so the parent still has one child.
    assertEquals(1, parent.childCount)
    assertNotSame(first, parent.getChildAt(0))
  }

  @Test fun `accessibility follows the model`() {
    val model = Text(Unit, "a").apply {
      accessibility = Accessibility(importantForAccessibility = ImportantForAccessibility.NO)
    }
    val ref = model.toView(context)
    assertEquals(View.IMPORTANT_FOR_ACCESSIBILITY_NO, ref.androidView.importantForAccessibility)
    // The new model sets no accessibility, and binding it leaves the view at
    // IMPORTANT_FOR_ACCESSIBILITY_YES.
    ref.castAndBind(Text(Unit, "a"))
    assertEquals(View.IMPORTANT_FOR_ACCESSIBILITY_YES, ref.androidView.importantForAccessibility)
  }
}
