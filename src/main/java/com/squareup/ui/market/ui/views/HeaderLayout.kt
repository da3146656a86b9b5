/*
 * Stacks two children in a column with ConstraintLayout and collapses the first as the second
 * scrolls. A NestedScrollView child reports its scroll offset, which triggers a new layout.
 * onMeasure then sets the header's height to its natural height minus that offset, never below the
 * collapsed height.
 */
package com.squareup.ui.market.ui.views

import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView

/**
 * A header (child 0) above a scrollable (child 1). Scrolling the scrollable shrinks the header,
 * down to its collapsed height.
 */
class HeaderLayout(context: Context) : ConstraintLayout(context) {
  private var collapsedHeight: Int? = null
  private var scrollY = 0

  fun setHeaderCollapsedHeight(height: Int?) {
    collapsedHeight = height
    requestLayout()
  }

  override fun onViewAdded(view: View) {
    super.onViewAdded(view)
    // Constraints refer to ids, so each child gets one if it has none.
    if (view.id == View.NO_ID) view.id = View.generateViewId()
    val header = getChildAt(0)
    for (index in 0 until childCount) {
      val child = getChildAt(index)
      // Params are reapplied to every child on each add. Child 0 wraps its content at the top, and
      // later children get height 0 and fill from the header's bottom to the parent's bottom.
      child.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, if (index == 0) LayoutParams.WRAP_CONTENT else 0).apply {
        if (index == 0) {
          topToTop = LayoutParams.PARENT_ID
        } else {
          topToBottom = header.id
          bottomToBottom = LayoutParams.PARENT_ID
        }
      }
      (child as? NestedScrollView)?.setOnScrollChangeListener { _: NestedScrollView, _: Int, y: Int, _: Int, _: Int ->
        scrollY = y
        requestLayout()
      }
    }
  }

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    val header = if (childCount > 1) getChildAt(0) else null
    val collapsed = collapsedHeight
    if (header != null && collapsed != null) {
      header.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
      // A natural height of 200 px with a collapsed height of 56 and a scroll of 80 gives 120; a
      // scroll of 300 gives 56.
      val height = maxOf(collapsed, header.measuredHeight - scrollY)
      val params = header.layoutParams as LayoutParams
      // Set again, so the layout takes the new height into its constraints.
      if (params.height != height) header.layoutParams = params.apply { this.height = height }
    } else if (header != null && header.layoutParams.height != LayoutParams.WRAP_CONTENT) {
      // With collapsing turned off, the header returns to its natural height.
      header.layoutParams = header.layoutParams.apply { height = LayoutParams.WRAP_CONTENT }
    }
    super.onMeasure(widthMeasureSpec, heightMeasureSpec)
  }
}
