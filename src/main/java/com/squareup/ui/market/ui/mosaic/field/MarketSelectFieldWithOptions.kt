package com.squareup.ui.market.ui.mosaic.field

import android.content.Context
import com.squareup.ui.market.ui.mosaic.MarketClickableOptionItem
import com.squareup.ui.market.ui.mosaic.modals.marketSelectionModalContent
import com.squareup.ui.market.ui.mosaic.modals.withPopover
import com.squareup.ui.model.resources.TextModel
import com.squareup.ui.mosaic.core.CompositionUiModel
import com.squareup.ui.mosaic.core.CompositionViewRef
import com.squareup.ui.mosaic.core.UiModelContext
import com.squareup.ui.mosaic.core.ViewRef

/**
 * A [MarketSelectField] with embedded picker options.
 *
 * Selecting an option passes its [value][MarketSelectFieldWithOptions.Model.Option.value] to the
 * [value selected callback][MarketSelectFieldWithOptions.Model.onValueSelected] when it is not null.
 */
@Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
public object MarketSelectFieldWithOptions {
  /**
   * Data model containing configurable properties of this view.
   */
  @Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
  public data class Model<P : Any, V : Any>(
    override val params: P,
    public var onValueSelected: (V) -> Unit,
    @PublishedApi internal var fieldModel: MarketSelectField.Model<Unit>,
    @PublishedApi internal val options: MutableList<Option<V>> = mutableListOf()
  ) : CompositionUiModel<P>() {

    /**
     * Each model renders through a RefWithPopover, which owns the expand and collapse state of
     * fieldModel.
     */
    override fun createViewRef(context: Context): ViewRef<*, *> = RefWithPopover<V>(context)

    /** Set the properties of the underlying [MarketSelectField]. */
    @Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
    public fun field(block: MarketSelectField.Model<Unit>.() -> Unit) {
      fieldModel.run(block)
    }

    /** Represents an option that a user may select from the popover menu. */
    @Deprecated("Mosaic is deprecated. Use Market. See go/mosaicDeprecation")
    public fun option(
      value: V?,
      text: TextModel<String>,
      onClick: (() -> Unit)? = null
    ) {
      // Options are shown in the order they are added, and duplicates are kept.
      options += Option(value, text, onClick)
    }

    public data class Option<V : Any>(
      val value: V?,
      val text: TextModel<String>,
      val onClick: (() -> Unit)?
    )
  }

  /**
   * A ref wrapper for [MarketSelectField] that uses
   * [com.squareup.ui.market.ui.mosaic.modals.withPopover] to show a popup dropdown with
   * [MarketSelectFieldWithOptions.Model.options].
   *
   * When the field's [MarketSelectField.Model.onClick] is triggered by tapping on the field,
   * [MarketSelectField.Model.isExpanded] will be set to true and the popup menu will be shown as
   * a list of [MarketClickableOptionItem]s.
   *
   * After an option is selected, [MarketSelectField.Model.isExpanded] is set to false, the popup
   * menu is dismissed, and [Model.onValueSelected] is called.
   */
  internal class RefWithPopover<V : Any>(
    context: Context
  ) : CompositionViewRef<Model<*, V>>(context) {
    override fun UiModelContext<*>.generate(model: Model<*, V>) {
      withPopover({
        // When this dismiss callback is called, the user has either (1) selected an option, the
        // event of which has been propagated OR (2) attempted to remove the popover without
        // choosing an option; in both cases the field collapses.
        refreshWith {
          fieldModel = fieldModel.copy(isExpanded = false)
        }
      }) {
        // Replaces the placeholder onClick, which throws if invoked. It must be set before add so
        // the rendered field carries the real handler.
        model.fieldModel.onClick = {
          refreshWith {
            fieldModel = fieldModel.copy(isExpanded = true)
          }
        }
        add(model.fieldModel)

        // The popover exists only while the field is expanded. The dismiss callback above
        // collapses the field again.
        if (model.fieldModel.isExpanded) {
          popover {
            marketSelectionModalContent(model.options.map { option ->
              MarketClickableOptionItem(option.text) {
                // Collapse the field and show the chosen text first, then run the option's own
                // onClick, then report the value.
                refreshWith { fieldModel = fieldModel.copy(text = option.text, isExpanded = false) }
                option.onClick?.invoke()
                // Options without a value hold null. onValueSelected takes a non-null V, so
                // it is only called when the option has a value.
                option.value?.let { model.onValueSelected(it) }
              }
            })
          }
        }
      }
    }
  }
}
