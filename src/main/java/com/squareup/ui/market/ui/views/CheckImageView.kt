/*
 * An image view that reports checked and indeterminate as drawable states, so a state-list
 * drawable can switch its image; each setter refreshes the drawable state only when the value
 * actually changes.
 */
package com.squareup.ui.market.ui.views

import android.content.Context
import android.view.View
import android.widget.Checkable
import androidx.appcompat.widget.AppCompatImageView
import com.squareup.sdk.mobilepayments.builder.R

/** An image whose drawable follows the checked and indeterminate states; it also keeps the error flag. */
class CheckImageView(context: Context) : AppCompatImageView(context), Checkable {
  private var checked = false
  private var indeterminate = false
  private var error = false

  override fun isChecked(): Boolean = checked

  override fun setChecked(checked: Boolean) {
    if (this.checked != checked) {
      this.checked = checked
      refreshDrawableState()
    }
  }

  override fun toggle() = setChecked(!checked)

  fun setError(error: Boolean) {
    this.error = error
  }

  fun setIndeterminate(indeterminate: Boolean) {
    if (this.indeterminate != indeterminate) {
      this.indeterminate = indeterminate
      refreshDrawableState()
    }
  }

  override fun onCreateDrawableState(extraSpace: Int): IntArray {
    // Two extra slots are reserved for the two states merged below, and mergeDrawableStates writes
    // into that reserved space.
    val state = super.onCreateDrawableState(extraSpace + 2)
    if (checked) View.mergeDrawableStates(state, intArrayOf(android.R.attr.state_checked))
    if (indeterminate) View.mergeDrawableStates(state, intArrayOf(R.attr.state_indeterminate))
    return state
  }
}
