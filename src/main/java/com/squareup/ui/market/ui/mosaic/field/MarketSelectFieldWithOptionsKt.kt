package com.squareup.ui.market.ui.mosaic.field

import com.squareup.ui.market.core.theme.styles.MarketSelectFieldStyle
import com.squareup.ui.market.ui.mosaic.marketStylesheet
import com.squareup.ui.model.resources.TextModel
import com.squareup.ui.mosaic.core.UiModelContext
import com.squareup.ui.mosaic.core.locals

/**
 * A [MarketSelectField] with attached popup menu content.
 *
 * The [selected value callback][onValueSelected] is optional and is called with the value of
 * whichever option is selected.
 */
@Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
public fun <P : Any, V : Any> UiModelContext<P>.marketSelectFieldWithOptions(
  title: TextModel<String>,
  text: TextModel<CharSequence> = TextModel.Empty,
  isError: Boolean = false,
  isEnabled: Boolean = true,
  style: MarketSelectFieldStyle = marketStylesheet().fieldStyles.selectFieldStyle,
  onValueSelected: (V) -> Unit = {},
  block: MarketSelectFieldWithOptions.Model<P, V>.() -> Unit = {}
) {
  // The field starts collapsed. Its onClick is a placeholder that throws if it is called before
  // RefWithPopover.generate replaces it.
  val model = MarketSelectFieldWithOptions.Model<P, V>(
      params = createParams(),
      onValueSelected = onValueSelected,
      fieldModel = MarketSelectField.Model<Unit>(
          params = Unit,
          text = text,
          isExpanded = false,
          label = title,
          isError = isError,
          isEnabled = isEnabled,
          style = style,
          onClick = {
            // MarketSelectFieldWithOptions.RefWithPopover replaces [onClick] when generating
            error("This will be set when generating the smart select field.")
          }
      )
  )

  // block runs after the defaults are built, so its field and option calls override or extend
  // them.
  add(model.locals(locals).apply(block))
}

/**
 * An option without a value to select from a [MarketSelectFieldWithOptions].
 */
@Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
public fun <V : Any> MarketSelectFieldWithOptions.Model<*, V>.option(
  text: TextModel<String>,
  onClick: () -> Unit
) {
  // Stores a null value. Selecting this option runs onClick alone, without onValueSelected.
  option(null, text, onClick)
}
