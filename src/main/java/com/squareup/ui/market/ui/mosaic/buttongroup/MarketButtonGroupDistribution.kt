/*
 * Lays out a button group's buttons inside a blueprint row or column. Each distribution object
 * supplies a rendering function. `generate` first passes the organized buttons through
 * `ButtonsOrganizer.addOverflowButtonWhenNeeded`, along with the object's `rightOverflowButton`
 * flag. It then calls that function with the resulting list, the spacing and a callback that
 * places the overflow button. Every renderer goes through `addButtonsWithSpace`, which sets
 * single-line end truncation on button models and routes overflow entries to the callback. `Split`
 * swaps in `Fill` on narrow viewports, and `Stacked` adds its own `generate` that starts from a
 * flat button list.
 */
package com.squareup.ui.market.ui.mosaic.buttongroup

import android.content.Context
import android.os.Parcelable
import com.squareup.ui.blueprint.BlueprintContext
import com.squareup.ui.blueprint.LinearBlock
import com.squareup.ui.blueprint.horizontal
import com.squareup.ui.blueprint.spreadHorizontal
import com.squareup.ui.blueprint.vertical
import com.squareup.ui.blueprint.mosaic.MosaicUpdateContext
import com.squareup.ui.market.core.theme.environment.ViewportSize
import com.squareup.ui.market.core.theme.environment.getViewportSize
import com.squareup.ui.market.ui.extensions.forEachWithSeparator
import com.squareup.ui.market.ui.mosaic.MarketBaseButtonModel
import com.squareup.ui.market.ui.mosaic.MarketButton
import com.squareup.ui.market.ui.mosaic.MarketLabel
import com.squareup.ui.market.ui.mosaic.buttongroup.ButtonsOrganizer.ButtonGroupButtonModel
import com.squareup.ui.market.ui.mosaic.buttongroup.ButtonsOrganizer.ButtonType
import com.squareup.ui.model.resources.DimenModel
import kotlinx.parcelize.Parcelize
import kotlin.math.roundToInt

/**
 * Every subclass is an object built with the default argument, so all distributions share
 * `ButtonsOrganizer.instance`.
 */
sealed class MarketButtonGroupDistribution(
  internal val buttonsOrganizer: ButtonsOrganizer = ButtonsOrganizer.instance
) : Parcelable {

  /**
   * Forwarded to `addOverflowButtonWhenNeeded` by `generate`; `AlignLeft` and `Reversed` set it to
   * true.
   */
  internal open val rightOverflowButton: Boolean = false

  /**
   * Returns a function rather than rendering directly, so an override can pick another
   * distribution's renderer from the context, as `Split` does.
   */
  internal open fun getRenderingFunction(
    context: Context
  ): (BlueprintContext<*>, List<ButtonGroupButtonModel>, DimenModel, (LinearBlock<*, *>, MarketBaseButtonModel<*, MosaicUpdateContext.MosaicItemParams>) -> Unit) -> Unit {
    return ::renderDistributedButtons
  }

  internal fun generate(
    context: Context,
    blueprintContext: BlueprintContext<*>,
    organizedButtons: OrganizedButtons,
    space: DimenModel,
    addOverflowButtonBlock: (LinearBlock<*, *>, MarketBaseButtonModel<*, MosaicUpdateContext.MosaicItemParams>) -> Unit
  ) {
    // The renderer is resolved on every call because it can depend on the context's viewport size.
    getRenderingFunction(context).invoke(
      blueprintContext,
      buttonsOrganizer.addOverflowButtonWhenNeeded(
        blueprintContext.locals,
        organizedButtons,
        rightOverflowButton,
      ),
      space,
      addOverflowButtonBlock
    )
  }

  /**
   * Written as an extension on `LinearBlock` so the buttons are added to whichever row or column
   * the caller is currently building.
   */
  internal fun <P> LinearBlock<P, *>.addButtonsWithSpace(
    buttons: List<ButtonGroupButtonModel>,
    space: DimenModel,
    addOverflowButtonBlock: (LinearBlock<P, *>, MarketBaseButtonModel<*, MosaicUpdateContext.MosaicItemParams>) -> Unit,
  ) {
    // The separator lambda adds `spacing(space)` between buttons.
    forEachWithSeparator(
      items = buttons,
      separator = { spacing(space) },
      block = { button ->
        val model = button.model
        if (model is MarketButton.Model<*>) {
          // Truncate Text if needed and avoid showing more than one line.
          model.truncating = MarketLabel.TruncatingMode.END
          // This mutates the caller's model in place, so the single-line, end-truncated setting
          // stays on it after rendering.
          model.maxLines = 1
        }
        if (button.isOverflowButton) {
          // Overflow entries are not added directly; the callback receives this block and decides
          // how the overflow button is placed.
          addOverflowButtonBlock(this, button.model)
        } else {
          this.add(button.model)
        }
      }

    )
  }

  internal abstract fun renderDistributedButtons(
    blueprintContext: BlueprintContext<*>,
    buttons: List<ButtonGroupButtonModel>,
    space: DimenModel,
    addOverflowButtonBlock: (LinearBlock<*, *>, MarketBaseButtonModel<*, MosaicUpdateContext.MosaicItemParams>) -> Unit
  )

  @Deprecated("Mosaic is deprecated. Use Market. See go.example/mosaicDeprecation")
  @Parcelize
  internal object Split : MarketButtonGroupDistribution() {
    override fun getRenderingFunction(
      context: Context
    ): (BlueprintContext<*>, List<ButtonGroupButtonModel>, DimenModel, (LinearBlock<*, *>, MarketBaseButtonModel<*, MosaicUpdateContext.MosaicItemParams>) -> Unit) -> Unit {
      return if (context.getViewportSize() == ViewportSize.NARROW) {
        // Narrow viewports fall back to the Fill layout.
        Fill.getRenderingFunction(context)
      } else {
        ::renderDistributedButtons
      }
    }

    override fun renderDistributedButtons(
      blueprintContext: BlueprintContext<*>,
      buttons: List<ButtonGroupButtonModel>,
      space: DimenModel,
      addOverflowButtonBlock: (LinearBlock<*, *>, MarketBaseButtonModel<*, MosaicUpdateContext.MosaicItemParams>) -> Unit
    ) {
      // The chunk size is half the count rounded half up. For example, 5 buttons gives 2.5, which
      // rounds to 3, so the chunks are 3 and 2. One button gives 1 and a single chunk. The list
      // must be non-empty, since a size of 0 makes `chunked` throw.
      val chunks = buttons.chunked((buttons.size / 2.0).roundToInt())
      horizontal(blueprintContext) {
        addButtonsWithSpace(buttons = chunks[0], space = space, addOverflowButtonBlock)
        // `extend` between the halves pushes the first chunk to the start and the second to the
        // far end of the row.
        extend()
        // With one button there is only one chunk, so the second half is skipped.
        if (chunks.size > 1) {
          addButtonsWithSpace(buttons = chunks[1], space = space, addOverflowButtonBlock)
        }
      }
    }
  }

  @Deprecated("Mosaic is deprecated. Use Market. See go.example/mosaicDeprecation")
  @Parcelize
  internal object Stacked : MarketButtonGroupDistribution() {

    override fun renderDistributedButtons(
      blueprintContext: BlueprintContext<*>,
      buttons: List<ButtonGroupButtonModel>,
      space: DimenModel,
      addOverflowButtonBlock: (LinearBlock<*, *>, MarketBaseButtonModel<*, MosaicUpdateContext.MosaicItemParams>) -> Unit
    ) {
      vertical(blueprintContext) {
        addButtonsWithSpace(buttons, space, addOverflowButtonBlock)
      }
    }

    @Deprecated("Mosaic is deprecated. Use Market. See go.example/mosaicDeprecation")
    fun generate(
      context: Context,
      blueprintContext: BlueprintContext<*>,
      overflowBehavior: MarketButtonGroupOverflowBehavior,
      buttons: List<MarketButton.Model<MosaicUpdateContext.MosaicItemParams>>,
      space: DimenModel,
      onOverflowButtonsUpdate: (List<MarketButton.Model<MosaicUpdateContext.MosaicItemParams>>) -> Unit,
      addOverflowButtonBlock: (LinearBlock<*, *>, MarketBaseButtonModel<*, MosaicUpdateContext.MosaicItemParams>) -> Unit
    ) {
      // With more than two buttons and any overflow behavior other than `Stack`, the buttons are
      // organized and laid out as a `Fill` row. Otherwise every button is stacked vertically.
      if (buttons.size > 2 && overflowBehavior !is MarketButtonGroupOverflowBehavior.Stack) {
        val organizedButtons = buttonsOrganizer.organizeButtons(buttons, false)
        // Unlike the base `generate`, no `rightOverflowButton` argument is passed here.
        val organizedButtonsModel = buttonsOrganizer.addOverflowButtonWhenNeeded(
          blueprintContext.locals,
          organizedButtons,
        )
        // `Fill` is used directly, so this path renders a horizontal row even though the object is
        // `Stacked`.
        val renderingFunction = Fill.getRenderingFunction(context)
        renderingFunction.invoke(
          blueprintContext,
          organizedButtonsModel,
          space,
          addOverflowButtonBlock
        )
        // Called after rendering with the buttons the organizer moved into overflow.
        onOverflowButtonsUpdate.invoke(organizedButtons.overflowButtons)
      } else {
        // Every button is wrapped as `STANDARD`, so no overflow entry exists and
        // `onOverflowButtonsUpdate` is not called on this path.
        val organizedButtonsModel = buttons.map {
          ButtonGroupButtonModel(it, ButtonType.STANDARD)
        }
        getRenderingFunction(context).invoke(
          blueprintContext,
          organizedButtonsModel,
          space,
          addOverflowButtonBlock
        )
      }
    }
  }

  @Deprecated("Mosaic is deprecated. Use Market. See go.example/mosaicDeprecation")
  @Parcelize
  internal object Fill : MarketButtonGroupDistribution() {

    override fun renderDistributedButtons(
      blueprintContext: BlueprintContext<*>,
      buttons: List<ButtonGroupButtonModel>,
      space: DimenModel,
      addOverflowButtonBlock: (LinearBlock<*, *>, MarketBaseButtonModel<*, MosaicUpdateContext.MosaicItemParams>) -> Unit
    ) {
      // Only the first overflow entry is placed here, while the filter on the next line drops
      // every overflow entry from the standard list.
      val overflowButtonModel = buttons.firstOrNull { it.isOverflowButton }
      val standardButtonsModel: List<ButtonGroupButtonModel> = buttons.filter { !it.isOverflowButton }
      horizontal(blueprintContext) {
        // The overflow button goes at the start of the row, followed by one spacing, ahead of the
        // spread buttons.
        overflowButtonModel?.let {
          addOverflowButtonBlock(this, overflowButtonModel.model)
          spacing(space)
        }
        // The standard buttons take all remaining width and are spread across it by
        // `spreadHorizontal`.
        extend {
          spreadHorizontal(this) {
            // The callback is still required by the signature, but this list holds no overflow
            // entries.
            addButtonsWithSpace(standardButtonsModel, space, addOverflowButtonBlock)
          }
        }
      }
    }
  }

  @Deprecated("Mosaic is deprecated. Use Market. See go.example/mosaicDeprecation")
  @Parcelize
  internal object AlignLeft : MarketButtonGroupDistribution() {
    override val rightOverflowButton: Boolean = true
    override fun renderDistributedButtons(
      blueprintContext: BlueprintContext<*>,
      buttons: List<ButtonGroupButtonModel>,
      space: DimenModel,
      addOverflowButtonBlock: (LinearBlock<*, *>, MarketBaseButtonModel<*, MosaicUpdateContext.MosaicItemParams>) -> Unit
    ) {
      horizontal(blueprintContext) {
        addButtonsWithSpace(buttons, space, addOverflowButtonBlock)
        // A trailing `extend` absorbs the leftover width, keeping the buttons at the start of the
        // row.
        extend()
      }
    }
  }

  @Deprecated("Mosaic is deprecated. Use Market. See go.example/mosaicDeprecation")
  @Parcelize
  internal object AlignRight : MarketButtonGroupDistribution() {
    override fun renderDistributedButtons(
      blueprintContext: BlueprintContext<*>,
      buttons: List<ButtonGroupButtonModel>,
      space: DimenModel,
      addOverflowButtonBlock: (LinearBlock<*, *>, MarketBaseButtonModel<*, MosaicUpdateContext.MosaicItemParams>) -> Unit
    ) {
      horizontal(blueprintContext) {
        // A leading `extend` absorbs the leftover width first, pushing the buttons to the end of
        // the row.
        extend()
        addButtonsWithSpace(buttons, space, addOverflowButtonBlock)
      }
    }
  }

  @Parcelize
  internal object Reversed : MarketButtonGroupDistribution() {
    override val rightOverflowButton: Boolean = true
    override fun renderDistributedButtons(
      blueprintContext: BlueprintContext<*>,
      buttons: List<ButtonGroupButtonModel>,
      space: DimenModel,
      addOverflowButtonBlock: (LinearBlock<*, *>, MarketBaseButtonModel<*, MosaicUpdateContext.MosaicItemParams>) -> Unit
    ) {
      horizontal(blueprintContext) {
        // The list is reversed before layout, so [A, B, C] is added as C, B, A, with the same
        // spacing between each.
        addButtonsWithSpace(
          buttons = buttons.reversed(),
          space = space,
          addOverflowButtonBlock
        )
      }
    }
  }
}
