/*
 * Describes a list row as a data model and turns it into the row's views. Ref.generate reads each
 * Model field and emits the matching pieces inside marketCustomRow, in this order: leading image,
 * title block, side text, drill-in. The Model fields are vars, so a bound model can be changed in
 * place and rebound, and the row is then generated again from the new values.
 */
package com.squareup.ui.market.ui.mosaic.row

import android.content.Context
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.theme.styles.MarketRowStyle
import com.squareup.ui.model.resources.TextModel
import com.squareup.ui.mosaic.core.CompositionUiModel
import com.squareup.ui.mosaic.core.CompositionViewRef
import com.squareup.ui.mosaic.core.DrawableModel
import com.squareup.ui.mosaic.core.UiModelContext
import com.squareup.ui.mosaic.core.ViewRef

/** A list row: leading accessory, title and secondary text, side text and trailing accessory. */
@Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
object MarketRow {
  /**
   * NONE adds nothing to the row; Ref.generate reads only Image.
   */
  sealed class LeadingAccessory {
    object NONE : LeadingAccessory()

    data class Image(val data: Model.ImageData) : LeadingAccessory()
  }

  sealed class TrailingAccessory {
    object NONE : TrailingAccessory()

    object DrillIn : TrailingAccessory()
  }

  /**
   * hasNaturalSize is passed on as requiresNaturalSize to the title block, and onClick is used
   * only while isEnabled is true.
   */
  data class Model<P>(
    override val params: P,
    var leadingAccessory: LeadingAccessory,
    var title: TextModel<CharSequence>,
    var secondaryText: TextModel<CharSequence>?,
    var sideText: TextModel<CharSequence>?,
    var trailingAccessory: TrailingAccessory,
    var isEnabled: Boolean,
    var style: MarketRowStyle,
    var onClick: (() -> Unit)?,
    var hasNaturalSize: Boolean,
  ) : CompositionUiModel<P>() {
    /** An image of the row; [colors] tint it instead of the row's icon colours. */
    data class ImageData(
      val titleTinted: Boolean,
      val titleAligned: Boolean,
      val colors: MarketStateColors?,
      val model: DrawableModel,
    )

    override fun createViewRef(context: Context): ViewRef<*, *> = Ref(context)
  }

  private class Ref(context: Context) : CompositionViewRef<Model<*>>(context) {
    override fun UiModelContext<*>.generate(model: Model<*>) {
      marketCustomRow(model.style.rowBlockStyle, model.style.elementsStyle) {
        (model.leadingAccessory as? LeadingAccessory.Image)?.data?.let { data ->
          data.colors?.let { image(data.titleTinted, data.titleAligned, data.model, it) } ?: image(data)
        }
        // Copied into a local so the null check smart-casts, since the property is a var and
        // cannot be smart-cast itself.
        val secondaryText = model.secondaryText
        if (secondaryText != null) {
          titleAndSecondaryText(model.title, secondaryText, requiresNaturalSize = model.hasNaturalSize)
        } else {
          titleOnly(model.title, requiresNaturalSize = model.hasNaturalSize)
        }
        model.sideText?.let { sideText(it) }
        if (model.trailingAccessory == TrailingAccessory.DrillIn) drillIn()
        // A disabled row gets no click handler at all, so a non-null onClick is dropped while
        // isEnabled is false.
        onClick = model.onClick.takeIf { model.isEnabled }
        customLambda = { isEnabled = model.isEnabled }
      }
    }
  }
}
