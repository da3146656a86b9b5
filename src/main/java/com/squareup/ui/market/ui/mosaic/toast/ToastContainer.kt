/*
 * Lays out a toast's views with ConstraintLayout. Each setter stores a view in its slot and calls
 * arrange, which rebuilds every child's layout params from scratch, so the setters may be called
 * in any order and called again later. The slots that are present are chained horizontally from
 * start to end, and the text takes the free width. An optional progress bar sits under the row
 * across the full width.
 */
package com.squareup.ui.market.ui.mosaic.toast

import android.content.Context
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.squareup.ui.market.core.theme.styles.MarketToastLayout
import com.squareup.ui.market.ui.extensions.keepAsChildren
import com.squareup.ui.market.ui.extensions.keepAsOptionalChildren

/**
 * A toast: icon, message, then the buttons (with a divider before the second), all in a row,
 * and the progress bar along the bottom.
 */
class ToastContainer(context: Context, private val layout: MarketToastLayout) : ConstraintLayout(context) {
  private var iconSlot: ImageView by keepAsChildren(View.generateViewId())
  private var textSlot: TextView by keepAsChildren(View.generateViewId())
  private var button1Slot: Button by keepAsChildren(View.generateViewId())
  private var button2Slot: Button? by keepAsOptionalChildren(View.generateViewId())
  private var progressSlot: ImageView? by keepAsOptionalChildren(View.generateViewId())
  /**
   * Shown only while a second button is set; arrange toggles its visibility and places it between
   * the buttons.
   */
  var buttonDivider: View by keepAsChildren(View.generateViewId())

  init {
    // The same padding, rounded to whole pixels, goes on all four sides.
    val padding = layout.padding.toOffset(context)
    setPadding(padding, padding, padding, padding)
  }

  fun setIconView(view: ImageView) {
    iconSlot = view
    arrange()
  }

  fun setTextView(view: TextView) {
    textSlot = view
    arrange()
  }

  fun setButton1(view: Button) {
    button1Slot = view
    arrange()
  }

  fun setButton2(view: Button?) {
    button2Slot = view
    arrange()
  }

  fun setProgress(view: ImageView?) {
    progressSlot = view
    arrange()
  }

  /** Moves the accessibility focus to the toast once it is shown. */
  fun requestAccessibilityFocusWhenReady() {
    // post queues the focus request on the view's message queue instead of running it during the
    // caller's work.
    post {
      performAccessibilityAction(android.view.accessibility.AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null)
      sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
    }
  }

  /** Chains the views that are there from start to end. */
  private fun arrange() {
    val spacing = layout.spacing.toOffset(context)
    // Absent optional slots map to null and are dropped by mapNotNull, as is any slot whose read
    // throws. The divider is kept only when there is a second button.
    val row = listOf("icon", "text", "button1Slot", "divider", "button2Slot").mapNotNull { name ->
      runCatching {
        when (name) {
          "icon" -> iconSlot
          "text" -> textSlot
          "button1Slot" -> button1Slot
          "divider" -> buttonDivider.takeIf { button2Slot != null }
          else -> button2Slot
        }
      }.getOrNull()
    }
    val bar = progressSlot
    runCatching { buttonDivider.visibility = if (button2Slot != null) View.VISIBLE else View.GONE }
    row.forEachIndexed { index, view ->
      val isText = runCatching { view === textSlot }.getOrDefault(false)
      // The text gets width 0, a match-constraints width, so it stretches between its neighbours
      // and pushes the buttons to the end; the other views wrap their content.
      view.layoutParams = LayoutParams(if (isText) 0 else LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
        if (index == 0) startToStart = LayoutParams.PARENT_ID else startToEnd = row[index - 1].id
        if (index == row.lastIndex) endToEnd = LayoutParams.PARENT_ID else endToStart = row[index + 1].id
        topToTop = LayoutParams.PARENT_ID
        // With a progress bar the row ends at the bar's top, otherwise at the parent's bottom.
        if (bar != null) bottomToTop = bar.id else bottomToBottom = LayoutParams.PARENT_ID
        if (index > 0) marginStart = spacing
        if (view === buttonDivider) {
          // Roughly one density-independent pixel, truncated and at least 1 px: density 2.75 gives
          // 2 px and 0.75 gives 1 px. Height 0 stretches it between its top and bottom
          // constraints.
          width = resources.displayMetrics.density.toInt().coerceAtLeast(1)
          height = 0
        }
      }
    }
    // The bar spans the full width along the bottom, with its height rounded up from the layout,
    // and the top margin spaces it from the row.
    bar?.layoutParams = LayoutParams(0, layout.progressIndicatorHeight.toSize(context)).apply {
      startToStart = LayoutParams.PARENT_ID
      endToEnd = LayoutParams.PARENT_ID
      bottomToBottom = LayoutParams.PARENT_ID
      topMargin = spacing
    }
  }
}
