/*
 * Builds Mosaic checkbox models and the layered state drawable that draws a tri-state checkbox.
 * marketCheckbox adds a model built from its arguments and then from block.
 * createBackgroundDrawable combines the style's backgrounds, a shared area drawable and tinted
 * marks into one StateListDrawable, which picks a layer by indeterminate and checked state.
 */
package com.squareup.ui.market.ui.mosaic

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.StateListDrawable
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.market.core.graphics.toColorStateList
import com.squareup.ui.market.core.theme.styles.MarketTriStateCheckboxStyle
import com.squareup.ui.market.ui.extensions.toDrawableModel
import com.squareup.ui.mosaic.core.UiModelContext
import com.squareup.ui.mosaic.drawables.getCustomDrawable

@Deprecated("Mosaic is deprecated. Use Market. See go.example/mosaicDeprecation")
fun <P> UiModelContext<P>.marketCheckbox(
  isIndeterminate: Boolean = false,
  isChecked: Boolean = false,
  isError: Boolean = false,
  isEnabled: Boolean = true,
  onClick: () -> Unit = {},
  style: MarketTriStateCheckboxStyle = marketStylesheet().triStateCheckboxStyle,
  block: MarketCheckbox.Model<P>.() -> Unit = {}
) {
  val model = MarketCheckbox.Model(
    createParams(),
    isIndeterminate = isIndeterminate,
    isChecked = isChecked,
    isError = isError,
    isEnabled = isEnabled,
    onClick = onClick,
    style = style
  )
    .apply(block)

  add(model)
}

private val STATES_INDETERMINATE = intArrayOf(R.attr.state_indeterminate)

private val STATES_CHECKED = intArrayOf(android.R.attr.state_checked)

internal fun createBackgroundDrawable(context: Context, style: MarketTriStateCheckboxStyle): Drawable {
  // The !! throws if the area resource can't be loaded.
  val area = context.getDrawable(R.drawable.market_checkbox_drawable_area)!!
  val unchecked = LayerDrawable(arrayOf(style.uncheckedBackground.toDrawableModel().toDrawable(context), area))
  val indeterminateTintList = style.indeterminateIconColors.toColorStateList()
  val checkedTintList = style.checkedIconColors.toColorStateList()

  val indeterminateMark = context.getCustomDrawable(R.drawable.market_indeterminate_mark).apply {
    setTintList(indeterminateTintList)
  }
  // The indeterminate mark is drawn on top of the whole unchecked stack, background and area
  // included.
  val indeterminate = LayerDrawable(arrayOf(unchecked, indeterminateMark))

  val checkmark = context.getCustomDrawable(R.drawable.market_checkmark).apply {
    setTintList(checkedTintList)
  }
  // Checked uses its own background under the checkmark, with no area layer.
  val checked = LayerDrawable(arrayOf(style.checkedBackground.toDrawableModel().toDrawable(context), checkmark))

  // StateListDrawable uses the first matching entry. Indeterminate therefore wins when both states
  // are set, and the empty state set, which matches anything, must stay last.
  return StateListDrawable().apply {
    addState(STATES_INDETERMINATE, indeterminate)
    addState(STATES_CHECKED, checked)
    addState(intArrayOf(), unchecked)
  }
}
