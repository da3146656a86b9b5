package com.squareup.ui.market.modal

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.WindowManager.LayoutParams.FLAG_DIM_BEHIND
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.stylesheet
import com.squareup.ui.market.core.theme.styles.ModalsBladeStyle

/** Shows a content view in a dialog window; [onDismiss] runs when the user dismisses it. */
abstract class MarketDialogRunner {
  var anchorView: View? = null
  var onDismiss: () -> Unit = {}
  /** Whether the screen behind the dialog is dimmed. */
  var hasShadow = true
  protected var content: View? = null

  fun setContentView(view: View) {
    content = view
  }

  fun createDialog(context: Context): Dialog = Dialog(context).apply {
    (content?.parent as? ViewGroup)?.removeView(content)
    setContentView(content ?: View(context))
    setOnCancelListener { onDismiss() }
    window?.let { window ->
      window.setBackgroundDrawable(ColorDrawable(0xFFFFFFFF.toInt()))
      if (!hasShadow) window.clearFlags(FLAG_DIM_BEHIND)
      val attributes = window.attributes
      place(attributes)
      window.attributes = attributes
    }
  }

  protected abstract fun place(attributes: android.view.WindowManager.LayoutParams)
}

internal class WindowRunner(
  private val gravity: Int,
  private val width: Int,
  private val height: Int,
) : MarketDialogRunner() {
  override fun place(attributes: android.view.WindowManager.LayoutParams) {
    attributes.gravity = gravity
    attributes.width = width
    attributes.height = height
    val anchor = anchorView ?: return
    if (gravity == Gravity.TOP or Gravity.START) {
      // A popover opens just below its anchor.
      val location = IntArray(2).also { anchor.getLocationOnScreen(it) }
      attributes.x = location[0]
      attributes.y = location[1] + anchor.height
    }
  }
}

/** A dialog below the anchor view. */
fun runnerForPopover(context: Context): MarketDialogRunner = WindowRunner(Gravity.TOP or Gravity.START, WRAP_CONTENT, WRAP_CONTENT)

/** A dialog along the bottom of the screen. */
fun runnerForSheet(context: Context): MarketDialogRunner = WindowRunner(Gravity.BOTTOM, MATCH_PARENT, WRAP_CONTENT)

/** A dialog along the end side of the screen. */
fun runnerForBlade(context: Context): MarketDialogRunner = context.runnerForBlade()

/** A dialog along the end side of the screen, as wide as the blade style made by [styleTransform]. */
fun Context.runnerForBlade(styleTransform: (ModalsBladeStyle) -> ModalsBladeStyle = { it }): MarketDialogRunner =
  WindowRunner(Gravity.END, styleTransform(stylesheet<MarketStylesheet>().modalsBladeStyle).width.toSize(this), MATCH_PARENT)
