/*
 * Renders a MarketCheckbox model as a CheckImageView whose image drawable is built from the style
 * when the view is created. Each bind pushes the enabled, error, indeterminate and checked flags
 * onto the view and installs or clears a debounced click handler.
 */
package com.squareup.ui.market.ui.mosaic

import android.content.Context
import com.squareup.ui.internal.utils.debounce.onClickDebounced
import com.squareup.ui.market.ui.views.CheckImageView
import com.squareup.ui.mosaic.core.StandardViewRef
import com.squareup.ui.mosaic.core.ViewRef
import com.squareup.ui.mosaic.core.ifChangedOrNew

internal class CheckBoxViewRef(context: Context) :
  StandardViewRef<MarketCheckbox.Model<*>, CheckImageView>(context) {
  override fun createView(context: Context, model: MarketCheckbox.Model<*>): CheckImageView =
    CheckImageView(context)
      .apply {
        val drawable = createBackgroundDrawable(context, model.style)
        setImageDrawable(drawable)
      }

  override val children: Sequence<ViewRef<*, *>>
    get() = emptySequence()

  /**
   * The image drawable depends on the style and is built only in createView, so a style change
   * needs a new view.
   */
  override fun canUpdateTo(
    currentModel: MarketCheckbox.Model<*>,
    newModel: MarketCheckbox.Model<*>
  ): Boolean = super.canUpdateTo(currentModel, newModel) &&
    currentModel.style == newModel.style

  override fun doBind(oldModel: MarketCheckbox.Model<*>?, newModel: MarketCheckbox.Model<*>) {
    super.doBind(oldModel, newModel)

    androidView.apply {
      isEnabled = newModel.isEnabled
      this.setError(newModel.isError)
      this.setIndeterminate(newModel.isIndeterminate)
      this.setChecked(newModel.isChecked)
    }

    // The second lambda removes the click listener.
    ifChangedOrNew(oldModel?.onClick, newModel.onClick,
      { handler -> androidView.onClickDebounced { handler() } },
      { androidView.setOnClickListener(null) }
    )
  }
}
