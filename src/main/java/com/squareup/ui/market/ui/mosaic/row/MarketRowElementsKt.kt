/*
 * Extension functions on MarketRowBlock that add the standard pieces of a row: images, title and
 * secondary labels, side text, a chevron and a radio. Each piece turns on duplicate-parent state
 * so its view follows the row's pressed and enabled state. Default colors and label styles are
 * read from the block's elementsStyle through withElementsStyle. Any call that relies on one of
 * these defaults throws when elementsStyle is null, so callers must either set it or pass every
 * style explicitly. The title helpers call setNextElementAsMainColumn before adding their labels,
 * which registers the title builder only when natural size is requested.
 */
@file:JvmName("MarketRowElementsKt")

package com.squareup.ui.market.ui.mosaic.row

import android.view.View
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.blueprint.mosaic.model
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.theme.styles.MarketLabelStyle
import com.squareup.ui.market.core.theme.styles.MarketRowElementsStyle
import com.squareup.ui.market.ui.extensions.toColorModel
import com.squareup.ui.market.ui.mosaic.image
import com.squareup.ui.market.ui.mosaic.marketLabel
import com.squareup.ui.market.ui.mosaic.marketRadio
import com.squareup.ui.market.ui.mosaic.MarketRadio
import com.squareup.ui.model.resources.TextModel
import com.squareup.ui.mosaic.core.DrawableModel
import com.squareup.ui.mosaic.core.DrawableModelContext
import com.squareup.ui.mosaic.core.DrawableModels
import com.squareup.ui.mosaic.core.simple
import com.squareup.ui.mosaic.core.StandardUiModel
import com.squareup.ui.mosaic.core.tinted
import com.squareup.ui.mosaic.core.UiModelContext

/**
 * Add an icon (square) to this row.
 */
@Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
fun <P> MarketRowBlock<P>.icon(block: (line: DrawableModelContext) -> Unit) {
  // Icons are tinted with the row's icon colors and aligned with the title label.
  image(titleTinted = true, titleAligned = true, model = DrawableModels.drawable(block))
}

/**
 * Adds an avatar.
 */
@Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
fun <P> MarketRowBlock<P>.avatar(block: (line: DrawableModelContext) -> Unit) {
  // Avatars keep their own colors and are not aligned to the label.
  image(titleTinted = false, titleAligned = false, model = DrawableModels.drawable(block))
}

@Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
fun <P> MarketRowBlock<P>.image(imageData: MarketRow.Model.ImageData) {
  // Only the two flags and the drawable are forwarded, so colors falls back to iconColors() and
  // elementsStyle must be non-null even when titleTinted is false.
  image(imageData.titleTinted, imageData.titleAligned, imageData.model)
}

/**
 * Adds an image to this row.
 */
@Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
fun <P> MarketRowBlock<P>.image(
  titleTinted: Boolean,
  titleAligned: Boolean,
  model: DrawableModel,
  colors: MarketStateColors = iconColors()
) {
  // The default colors argument is evaluated on every call that omits it, whatever titleTinted is.
  // An untinted avatar therefore still reads elementsStyle.
  model {
    // Alignment is set on the wrapping model's params, not on the image itself.
    params.alignToLabel = titleAligned
    image {
      if (titleTinted) {
        // Tinting wraps the drawable with the converted state colors, so its color changes with
        // the row's state.
        tinted(colors.toColorModel()) {
          add(model)
        }
      } else {
        add(model)
      }

      // This is called after the drawables are added and applies to the image model as a whole.
      duplicateParentState()
    }
  }
}

// Lets the view follow the pressed/enabled state of its parent row.
private fun <P, V : View> StandardUiModel<V, P>.duplicateParentState() {
  custom {
    isDuplicateParentStateEnabled = true
  }
}

/**
 * Adds a title and a secondary text line.
 */
@Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
fun <P> MarketRowBlock<P>.titleAndSecondaryText(
  label: TextModel<CharSequence>,
  description: TextModel<CharSequence>,
  requiresNaturalSize: Boolean = false,
  titleStyle: MarketLabelStyle = this.titleLabelStyle(),
  secondaryTextStyle: MarketLabelStyle = this.secondaryTextStyle()
) {
  // Title label, also used as the main column when natural size is required.
  fun title(context: UiModelContext<*>) {
    context.marketLabel {
      duplicateParentState()
      style = titleStyle
      text = label
    }
  }

  // A reference to the local title builder is passed only when requiresNaturalSize is true.
  // Otherwise null is passed, so no main column element is set.
  setNextElementAsMainColumn(if (!requiresNaturalSize) null else ::title)
  // The title goes in the top slot and the description in the bottom slot. The title is built with
  // the same helper that may have been registered as the main column.
  topAndBottom {
    top {
      title(this)
    }
    bottom {
      marketLabel {
        duplicateParentState()
        style = secondaryTextStyle
        text = description
      }
    }
  }
}

/**
 * Adds a title.
 */
@Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
fun MarketRowBlock<*>.titleOnly(
  text: TextModel<CharSequence>,
  requiresNaturalSize: Boolean = false,
  titleStyle: MarketLabelStyle = titleLabelStyle()
) {
  // Title label, also used as the main column when natural size is required.
  fun title(context: UiModelContext<*>) {
    context.marketLabel {
      duplicateParentState()
      style = titleStyle
      // The this qualifier is required because the parameter named text shadows the label's
      // property.
      this.text = text
    }
  }

  setNextElementAsMainColumn(if (!requiresNaturalSize) null else ::title)
  // The single title is added with fillHeight = true, unlike the two-line variant.
  model(fillHeight = true) {
    title(this)
  }
}

/**
 * Adds a side text.
 */
@Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
fun MarketRowBlock<*>.sideText(
  text: TextModel<CharSequence>,
  style: MarketLabelStyle = sideTextLabelStyle()
) {
  marketLabel {
    duplicateParentState()
    // The this qualifier is required because the style and text parameters shadow the label's
    // properties.
    this.style = style
    this.text = text
  }
}

/**
 * Adds the drill in accessory.
 */
@Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
fun MarketRowBlock<*>.drillIn(color: MarketStateColors = drillInColors()) {
  // The chevron drawable is tinted with drillInColors() unless a color is passed.
  image {
    tinted(color.toColorModel()) {
      simple(R.drawable.market_chevron_right)
    }
    duplicateParentState()
  }
}

@Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
fun MarketRowBlock<*>.radio(block: MarketRadio.Model<*>.() -> Unit) {
  marketRadio {
    custom {
      // Inside post, the radio is made non-clickable so it takes no clicks of its own, and it is
      // set to mirror the row's state.
      post {
        isClickable = false
        duplicateParentState()
      }
    }
    // The caller's block runs after the custom setup has been registered.
    block()
  }
}

private fun MarketRowBlock<*>.iconColors() =
  withElementsStyle { iconColor }

private fun MarketRowBlock<*>.drillInColors() =
  withElementsStyle { chevronColor }

private fun MarketRowBlock<*>.titleLabelStyle() =
  withElementsStyle {
    MarketLabelStyle(
      textStyle = titleTextStyle,
      textColor = titleTextColor
    )
  }

private fun MarketRowBlock<*>.secondaryTextStyle() =
  withElementsStyle {
    MarketLabelStyle(
      textStyle = secondaryTextStyle,
      textColor = secondaryTextColor
    )
  }

private fun MarketRowBlock<*>.sideTextLabelStyle() =
  withElementsStyle {
    MarketLabelStyle(
      textStyle = sideTextStyle,
      textColor = sideTextColor
    )
  }

/**
 * This throws IllegalArgumentException when elementsStyle is null. Otherwise it runs block with
 * the style as its receiver and returns the result.
 */
private fun <T> MarketRowBlock<*>.withElementsStyle(block: MarketRowElementsStyle.() -> T): T =
  (elementsStyle ?: throw IllegalArgumentException(
    "marketCustomRow(elementsStyle) cannot be null if you are using standard row elements." +
      " Pass a valid ${MarketRowElementsStyle::class} instance" +
      " or avoid using ${MarketRowBlock::class} standard elements"
  )).block()
