/*
 * Provides an edit text with a title drawn in its top padding, plugin icons at either side, and a
 * formatter applied as the user types. Plugins are kept in the order they were added. For each
 * side, only the last one with a drawable is shown and receives taps. The text watcher formats the
 * text first and then passes the final text to onTextStateChanged.
 */
package com.squareup.ui.market.ui.views.textfield

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText
import com.squareup.ui.market.core.text.formatters.MarketTextFormatter

/** A part shown at one side of a [TextField]: an icon, maybe acting on the field when tapped. */
interface SidePlugin {
  enum class Side { START, END }

  val side: Side
  val drawable: Drawable?
  val marginBefore: Int

  fun attach(field: TextField) = Unit

  /** Acts on a tap on the plugin; true when the tap was used. */
  fun onClick(field: TextField): Boolean = false
}

/** An icon that empties the field when tapped. */
class ClearPlugin(context: Context, drawable: Drawable, tint: ColorStateList) : SidePlugin {
  override val side = SidePlugin.Side.END
  /**
   * mutate keeps the tint on this drawable from affecting other drawables loaded from the same
   * resource.
   */
  override val drawable: Drawable = drawable.mutate().apply { setTintList(tint) }
  override val marginBefore: Int = 0

  override fun onClick(field: TextField): Boolean {
    field.text?.clear()
    return true
  }
}

/** Hides the typed characters. */
class PasswordPlugin(context: Context, override val marginBefore: Int) : SidePlugin {
  override val side = SidePlugin.Side.END
  override val drawable: Drawable? = null

  override fun attach(field: TextField) {
    // Having no drawable, this plugin is never picked for display or taps; it acts only through
    // attach, and removeAllSidePlugins undoes it by clearing transformationMethod.
    field.transformationMethod = PasswordTransformationMethod.getInstance()
  }
}

class IconPlugin(
  override val side: SidePlugin.Side,
  override val drawable: Drawable,
  override val marginBefore: Int,
) : SidePlugin

/** An edit text with a title drawn above the text, side plugins and a formatter. */
class TextField(context: Context) : AppCompatEditText(context) {
  private val plugins = mutableListOf<SidePlugin>()
  private var onTextStateChanged: ((CharSequence) -> Unit)? = null
  private var formatting = false
  private val titlePaint = TextPaint(Paint.ANTI_ALIAS_FLAG)

  var formatter: MarketTextFormatter? = null

  var title: CharSequence = ""
    set(value) {
      field = value
      invalidate()
    }

  init {
    addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit

      override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) = Unit

      override fun afterTextChanged(s: Editable) {
        // Replacing the text below runs this watcher again. The flag makes that nested call return
        // at once, so the callback fires once, with the formatted text.
        if (formatting) return
        val formatted = formatter?.format(s.toString())
        if (formatted != null && formatted != s.toString()) {
          formatting = true
          s.replace(0, s.length, formatted)
          formatting = false
        }
        onTextStateChanged?.invoke(s)
      }
    })
  }

  fun setOnTextStateChanged(block: (CharSequence) -> Unit) {
    onTextStateChanged = block
  }

  fun setTitleAppearance(textSize: Float, colors: ColorStateList) {
    titlePaint.textSize = textSize
    // Only the default colour is used, so the title does not change colour with the view state.
    titlePaint.color = colors.defaultColor
  }

  fun addSidePlugin(plugin: SidePlugin) {
    plugins += plugin
    plugin.attach(this)
    updateSideDrawables()
  }

  fun removeAllSidePlugins() {
    plugins.clear()
    transformationMethod = null
    updateSideDrawables()
  }

  private fun sidePlugin(side: SidePlugin.Side) = plugins.lastOrNull { it.side == side && it.drawable != null }

  private fun updateSideDrawables() {
    val start = sidePlugin(SidePlugin.Side.START)
    val end = sidePlugin(SidePlugin.Side.END)
    setCompoundDrawablesRelativeWithIntrinsicBounds(start?.drawable, null, end?.drawable, null)
    // One padding serves both sides, so it takes the larger margin: start 8 and end 4 give 8.
    compoundDrawablePadding = maxOf(start?.marginBefore ?: 0, end?.marginBefore ?: 0)
  }

  override fun onTouchEvent(event: MotionEvent): Boolean {
    if (event.action == MotionEvent.ACTION_UP) {
      val end = sidePlugin(SidePlugin.Side.END)
      val start = sidePlugin(SidePlugin.Side.START)
      val rtl = layoutDirection == LAYOUT_DIRECTION_RTL
      when {
        // A tap counts for a side when it falls within that side's total padding, which includes
        // the drawable, and in RTL the end side is on the left. The end side is tested first, and
        // an unhandled tap goes on to the normal handling.
        end != null && (if (rtl) event.x <= totalPaddingEnd else event.x >= width - totalPaddingEnd) -> if (end.onClick(this)) return true
        start != null && (if (rtl) event.x >= width - totalPaddingStart else event.x <= totalPaddingStart) -> if (start.onClick(this)) return true
      }
    }
    return super.onTouchEvent(event)
  }

  override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)
    if (title.isNotEmpty()) {
      // The baseline sits one descent above the top padding edge, so the title fits in the
      // padding, and scrollX keeps it in place when the text scrolls sideways.
      canvas.drawText(title, 0, title.length, (paddingLeft + scrollX).toFloat(), paddingTop - titlePaint.descent(), titlePaint)
    }
  }
}
