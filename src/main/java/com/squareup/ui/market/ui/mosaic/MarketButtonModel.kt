package com.squareup.ui.market.ui.mosaic

import android.content.Context
import android.view.Gravity
import android.widget.Button
import com.squareup.ui.market.core.theme.styles.MarketButtonStyle
import com.squareup.ui.model.resources.DrawableProvider
import com.squareup.ui.model.resources.TextModel
import com.squareup.ui.mosaic.core.StandardUiModel
import com.squareup.ui.mosaic.core.ViewRef

/** A button model of any kind: what it shows, and what a click does. */
abstract class MarketBaseButtonModel<V : Button, P> : StandardUiModel<V, P>() {
  abstract var onClick: () -> Unit
}

@Deprecated("Mosaic is deprecated. Use Market. See go.example/mosaicDeprecation")
object MarketButton {
  data class Model<P>(
    override val params: P,
    var label: TextModel<CharSequence>,
    var leadingIconModel: DrawableProvider?,
    var isEnabled: Boolean,
    var truncating: MarketLabel.TruncatingMode,
    var maxLines: Int,
    override var onClick: () -> Unit,
    var style: MarketButtonStyle,
  ) : MarketBaseButtonModel<Button, P>() {
    override fun createViewRef(context: Context): ViewRef<*, *> = ButtonViewRef(context)

    /** Lays the label out from the start, as a text button beside other content. */
    fun configureGravity() = custom { gravity = Gravity.CENTER_VERTICAL or Gravity.START }
  }
}
