/*
 * Builds labels, text drawables, spread rows and drawable models, then checks the Android views
 * they turn into. The last test runs a small tap counter end to end. Each tap builds a fresh
 * model, and updateOrReplace binds it to the existing view tree instead of rebuilding it.
 */
package com.squareup.ui.market.ui.mosaic

import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.squareup.ui.blueprint.mosaic.blueprint
import com.squareup.ui.blueprint.mosaic.model
import com.squareup.ui.blueprint.spreadHorizontal
import com.squareup.ui.market.core.text.MarketTextAlignment
import com.squareup.ui.market.ui.drawables.text
import com.squareup.ui.market.ui.extensions.TRANSPARENT
import com.squareup.ui.market.ui.extensions.toDrawableModel
import com.squareup.ui.model.resources.FixedColorModel
import com.squareup.ui.model.resources.FixedText
import com.squareup.ui.model.resources.mdp
import com.squareup.ui.mosaic.core.DrawableModels
import com.squareup.ui.mosaic.core.OneUiModelContext
import com.squareup.ui.mosaic.core.Locals
import com.squareup.ui.mosaic.core.toView
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.mosaic.core.TextAppearanceModel
import com.squareup.ui.mosaic.core.ViewRef
import com.squareup.ui.mosaic.core.replaceChild
import com.squareup.ui.mosaic.core.updateOrReplace
import com.squareup.ui.market.ui.mosaic.modals.sameWidthVerticalStack
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MarketLabelTest {
  @Test fun `a label takes its text and style, an image its drawable`() {
    val activity = activity()
    // The copy keeps every other field of the stylesheet's label style and changes only the
    // alignment.
    val style = stylesheet.labelStyle.copy(textAlignment = MarketTextAlignment.Center)
    val ref = activity.show {
      sameWidthVerticalStack {
        marketLabel(FixedText("Total"), style)
        // This image holds a text drawable. Its intrinsic width must be positive, so the drawable
        // takes its size from the "$1" text it draws.
        image { text(FixedText("$1"), TextAppearanceModel(12.mdp, FixedColorModel(0xFF000000.toInt()))) }
      }
    }
    val label = ref.androidView.find<TextView>().single()
    assertEquals("Total", label.text.toString())
    // The mask drops the vertical gravity bits, so only the horizontal centering that the style
    // asked for is compared.
    assertEquals(Gravity.CENTER_HORIZONTAL, label.gravity and Gravity.HORIZONTAL_GRAVITY_MASK)
    // textSize is reported in pixels, so the expected value is 16 times the display density; at
    // density 2 it is 32.
    assertEquals(16f * activity.resources.displayMetrics.density, label.textSize)
    assertTrue(ref.androidView.find<ImageView>().single().drawable.intrinsicWidth > 0)
  }

  @Test fun `labels in a spread row share its width`() {
    val ref = activity().show {
      blueprint {
        spreadHorizontal(this) {
          model { marketLabel(FixedText("A")) }
          model { marketLabel(FixedText("A much longer label")) }
        }
      }
    }
    // Both dimensions are measured at exactly 600 px.
    val spec = android.view.View.MeasureSpec.makeMeasureSpec(600, android.view.View.MeasureSpec.EXACTLY)
    ref.androidView.measure(spec, spec)
    // A spread row splits 600 px evenly, giving 300 and 300, whatever the length of each label's
    // text.
    assertEquals(listOf(300, 300), ref.androidView.find<TextView>().map { it.measuredWidth })
  }

  @Test fun `drawable helpers build rectangles from styles`() {
    val activity = activity()
    val background = stylesheet.textFieldStyle.errorBackground.toDrawableModel().toDrawable(activity)
    assertTrue(background is GradientDrawable)
    // The transparent drawable model becomes a GradientDrawable whose color value is 0.
    assertEquals(0, (DrawableModels.TRANSPARENT.toDrawable(activity) as GradientDrawable).color!!.defaultColor)
  }

  @Test fun `README example builds a screen and updates it in place`() {
    val context = activity()
    val container = FrameLayout(context)
    val locals = Locals(MarketStylesheet())
    // Each call builds a new root model for the given count. The `!!` fails if the block added no
    // model.
    fun screen(count: Int, onTap: () -> Unit) = OneUiModelContext(locals) { Unit }.apply {
      sameWidthVerticalStack {
        marketLabel(FixedText("Tapped $count times"))
        marketButton(FixedText("Tap"), onClick = onTap)
      }
    }.model!!
    var count = 0
    // ref is lateinit because tap reads it before the first build below has assigned it.
    lateinit var ref: ViewRef<*, *>
    fun tap() {
      // The count goes up before the model is built. updateOrReplace either binds the new model
      // into the current views, or swaps in a new view through replaceChild and returns the new
      // ref.
      ref = ref.updateOrReplace(context, screen(++count, ::tap)) { old, new -> container.replaceChild(old, new) }
    }
    ref = screen(count, ::tap).toView(context)
    container.addView(ref.androidView)

    // The label is found before the click. If it shows the new text afterwards, the update
    // happened in place on the same TextView.
    val label = container.find<TextView>().first { it.text.startsWith("Tapped") }
    container.find<android.widget.Button>().single().performClick()
    assertEquals("Tapped 1 times", label.text.toString())
  }
}
