/*
 * Describes a tri-state checkbox for Mosaic, with indeterminate, checked, error and enabled flags,
 * a click handler and a style, drawn through a CheckBoxViewRef on a CheckImageView.
 */
package com.squareup.ui.market.ui.mosaic

import android.content.Context
import com.squareup.ui.market.core.theme.styles.MarketTriStateCheckboxStyle
import com.squareup.ui.market.ui.views.CheckImageView
import com.squareup.ui.mosaic.core.StandardUiModel
import com.squareup.ui.mosaic.core.ViewRef

@Deprecated("Mosaic is deprecated. Use Market. See go.example/mosaicDeprecation")
object MarketCheckbox {
  data class Model<P>(
    override val params: P,
    var isIndeterminate: Boolean,
    var isChecked: Boolean,
    var isError: Boolean,
    var isEnabled: Boolean,
    var onClick: () -> Unit,
    var style: MarketTriStateCheckboxStyle,
  ) : StandardUiModel<CheckImageView, P>() {
    override fun createViewRef(context: Context): ViewRef<*, *> = CheckBoxViewRef(context)
  }
}
