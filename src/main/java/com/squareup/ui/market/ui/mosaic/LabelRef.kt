/*
 * Binds a MarketLabel model onto an AppCompatTextView as a Mosaic view reference that has no
 * children. The view is created once, and its starting vertical padding is recorded then. Every
 * bind resets truncation, max lines and gravity. Text and style are reapplied only on the first
 * bind or when they differ from the previous model. A style with a positive line height becomes
 * line spacing plus extra top and bottom padding, always measured from the recorded starting
 * padding.
 */
package com.squareup.ui.market.ui.mosaic

import android.content.Context
import android.view.Gravity
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.squareup.ui.internal.utils.dimens.updatePadding
import com.squareup.ui.market.core.text.MarketTextAlignment
import com.squareup.ui.market.core.theme.styles.MarketLabelStyle
import com.squareup.ui.market.ui.extensions.applyMarketTextTransform
import com.squareup.ui.market.ui.extensions.toSquareTextAppearance
import com.squareup.ui.market.ui.views.textfield.LineHeightsInt
import com.squareup.ui.mosaic.core.StandardViewRef
import com.squareup.ui.mosaic.core.ViewRef
import com.squareup.ui.mosaic.core.ifChangedOrNew
import com.squareup.ui.utils.fonts.setTextAppearance
import kotlin.math.roundToInt
import kotlin.sequences.Sequence
import kotlin.sequences.emptySequence

/**
 * Shorter name for the label model type, used as LabelRef's model parameter.
 */
typealias LabelModel<P> = MarketLabel.Model<P>

internal class LabelRef(context: Context) : StandardViewRef<LabelModel<*>, TextView>(context) {
  /**
   * Initialized in [createView] and holds the [TextView] original top padding.
   */
  private var originalTopPadding = 0

  /**
   * Initialized in [createView] and holds the [TextView] original bottom padding.
   */
  private var originalBottomPadding = 0

  // A label is a leaf, so it reports no child references.
  override val children: Sequence<ViewRef<*, *>> get() = emptySequence()

  override fun createView(context: Context, model: LabelModel<*>): AppCompatTextView {
    return AppCompatTextView(context).apply {
      // These are read from the fresh view before any bind changes padding, so later style changes
      // add to a fixed base instead of stacking on earlier additions.
      originalTopPadding = paddingTop
      originalBottomPadding = paddingBottom
    }
  }

  override fun doBind(
    oldModel: LabelModel<*>?,
    newModel: LabelModel<*>,
  ) {
    super.doBind(oldModel, newModel)
    androidView.ellipsize = newModel.truncating.mode
    androidView.setMaxLines(newModel.maxLines)
    androidView.gravity = getGravity(newModel.style)

    ifChangedOrNew(oldModel?.text, newModel.text) { text -> androidView.text = text.evaluate(androidView.context) }
    ifChangedOrNew(oldModel?.style, newModel.style) { style ->
      val textStyle = style.textStyle.toSquareTextAppearance(androidView.context, style.textColor)
        .applyMarketTextTransform(style.textTransform)
      androidView.setTextAppearance(textStyle)

      /**
       * Converts the appearance's line height into Android values by adding extra space
       * at the top, at the bottom and between lines.
       */
      val lineHeightPx = textStyle.lineHeight.roundToInt()
      // Only add extra top and bottom paddings if [lineHeightPx] is specified.
      if (lineHeightPx > 0) {
        with(LineHeightsInt) {
          val paint = androidView.paint
          // The callback's two values are summed into line spacing with multiplier 1.0, and each
          // is also added to its matching original padding. For example, 4 and 2 give spacing 6,
          // top padding of base plus 4, and bottom padding of base plus 2.
          fitIntoLineHeight(paint, lineHeightPx) { spacingAdded, bottomAdded ->
            androidView.setLineSpacing(spacingAdded.toFloat() + bottomAdded.toFloat(), 1.0f)
            androidView.updatePadding(
              top = originalTopPadding + spacingAdded.toInt(),
              bottom = originalBottomPadding + bottomAdded.toInt()
            )
          }
        }
      }
    }
  }

  // Center maps to CENTER_HORIZONTAL only, so no vertical gravity bits are set.
  private fun getGravity(style: MarketLabelStyle): Int {
    return when (style.textAlignment) {
      MarketTextAlignment.Left -> Gravity.LEFT
      MarketTextAlignment.Right -> Gravity.RIGHT
      MarketTextAlignment.Center -> Gravity.CENTER_HORIZONTAL
      MarketTextAlignment.Start -> Gravity.START
      MarketTextAlignment.End -> Gravity.END
    }
  }
}
