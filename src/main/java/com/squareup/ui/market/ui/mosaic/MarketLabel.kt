/*
 * Describes a text label for Mosaic, with a style, a truncation mode and a line limit, and adds it
 * to a model context through marketLabel.
 */
package com.squareup.ui.market.ui.mosaic

import android.content.Context
import android.text.TextUtils
import android.widget.TextView
import com.squareup.ui.market.core.theme.styles.MarketLabelStyle
import com.squareup.ui.model.resources.TextModel
import com.squareup.ui.mosaic.core.StandardUiModel
import com.squareup.ui.mosaic.core.UiModelContext
import com.squareup.ui.mosaic.core.ViewRef

@Deprecated("Mosaic is deprecated. Use Market. See go.example/mosaicDeprecation")
object MarketLabel {
  /**
   * NONE maps to a null TruncateAt, which means no ellipsis.
   */
  enum class TruncatingMode(val mode: TextUtils.TruncateAt?) {
    NONE(null),
    END(TextUtils.TruncateAt.END),
  }

  data class Model<P>(
    override val params: P,
    var text: TextModel<CharSequence>,
    var style: MarketLabelStyle,
    var truncating: TruncatingMode = TruncatingMode.NONE,
    var maxLines: Int = Integer.MAX_VALUE,
  ) : StandardUiModel<TextView, P>() {
    override fun createViewRef(context: Context): ViewRef<*, *> = LabelRef(context)
  }
}

/** A [MarketLabel]; the style defaults to the stylesheet's label style. */
fun <P> UiModelContext<P>.marketLabel(
  text: TextModel<CharSequence> = TextModel.empty,
  style: MarketLabelStyle = marketStylesheet().labelStyle,
  block: MarketLabel.Model<P>.() -> Unit = {},
) {
  // The block runs after the model is built, so it can change truncating and maxLines, which
  // default to no truncation and Integer.MAX_VALUE lines.
  add(MarketLabel.Model(createParams(), text, style).apply(block))
}
