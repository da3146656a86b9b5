/*
 * Lays out a group of market buttons when the offered width may be too small, by measuring
 * candidate layouts before building the real one. Each variant's generate opens a measure scope:
 * inner measure passes build throwaway blueprints through onOrganized with the last flag false,
 * and the content block compares the offered width against those measurements. Results leave
 * through callbacks: onMeasured reports sizes, onOverflowButtonsUpdate reports overflow buttons
 * (Button only), and onOrganized builds the displayed blueprint with its last flag true. Stack
 * keeps every button and may go vertical, while Button lets the shared buttonsOrganizer move
 * buttons into an overflow.
 */
package com.squareup.ui.market.ui.mosaic.buttongroup

import android.content.Context
import android.os.Parcelable
import com.squareup.ui.blueprint.BlueprintContext
import com.squareup.ui.blueprint.mosaic.MosaicUpdateContext.MosaicItemParams
import com.squareup.ui.blueprint.mosaic.blueprint
import com.squareup.ui.market.core.dimension.MarketSize
import com.squareup.ui.market.ui.extensions.toMarketSize
import com.squareup.ui.market.ui.mosaic.MarketButton
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.mosaic.basic.measure
import com.squareup.ui.mosaic.core.UiModelContext
import kotlinx.parcelize.Parcelize

/**
 * Define behavior when there is not enough space to fit the buttons horizontally.
 */
sealed class MarketButtonGroupOverflowBehavior(
  internal val buttonsOrganizer: ButtonsOrganizer = ButtonsOrganizer.instance
) : Parcelable {

  @Deprecated("Mosaic is deprecated. Use Market. See links.example/mosaicDeprecation")
  abstract fun generate(
    context: Context,
    blueprintContext: BlueprintContext<*>,
    extendHorizontally: Boolean,
    buttons: List<MarketButton.Model<MosaicItemParams>>,
    space: DimenModel,
    onOverflowButtonsUpdate: (List<MarketButton.Model<MosaicItemParams>>) -> Unit,
    onMeasured: (containerSize: MarketSize, expectedContainerSize: MarketSize?) -> Unit,
    onOrganized: (BlueprintContext<*>, OrganizedButtons, Boolean, Boolean) -> Unit
  )

  /**
   * Keeps all buttons together and lays them out vertically when there are more than two of them
   * or when the given width is smaller than the measured width.
   */
  @Deprecated("Mosaic is deprecated. Use Market. See links.example/mosaicDeprecation")
  @Parcelize
  object Stack : MarketButtonGroupOverflowBehavior() {

    override fun generate(
      context: Context,
      blueprintContext: BlueprintContext<*>,
      extendHorizontally: Boolean,
      buttons: List<MarketButton.Model<MosaicItemParams>>,
      space: DimenModel,
      onOverflowButtonsUpdate: (List<MarketButton.Model<MosaicItemParams>>) -> Unit,
      onMeasured: (containerSize: MarketSize, expectedContainerSize: MarketSize?) -> Unit,
      onOrganized: (BlueprintContext<*>, OrganizedButtons, Boolean, Boolean) -> Unit
    ) {
      // Stack never overflows: every button stays in the main list and the overflow list is empty,
      // so onOverflowButtonsUpdate is never called.
      val organizedButtons: OrganizedButtons =
        OrganizedButtons(buttons, emptyList())
      measure(blueprintContext as UiModelContext<*>) {
        // Measured as a single horizontal row without horizontal extension, giving the natural
        // width that the offered width is compared with.
        val measuredStacked =
          measure {
            blueprint(false, false) {
              onOrganized(this, organizedButtons, false, false)
            }
          }

        content { state ->
          val measuredSize = measuredStacked.state.toMarketSize()
          // Stack reports only the measured row size and passes null for the expected size.
          onMeasured(
            /* containerSize = */ measuredSize,
            /* expectedContainerSize = */ null
          )
          blueprint(extendHorizontally, false) {
            // For example, three buttons are always vertical; two buttons measuring 300 wide in an
            // offered width of 250 go vertical, and in 300 or more they stay horizontal.
            val isVertical =
              buttons.size > 2 ||
                  state.width < measuredStacked.state.width
            onOrganized(this, organizedButtons, isVertical, true)
          }
        }
      }
    }
  }

  /**
   * Measures the buttons both with and without enough horizontal space and lets the
   * [ButtonsOrganizer] move buttons into the overflow when the given width is too small.
   */
  @Deprecated("Mosaic is deprecated. Use Market. See links.example/mosaicDeprecation")
  @Parcelize
  object Button : MarketButtonGroupOverflowBehavior() {
    override fun generate(
      context: Context,
      blueprintContext: BlueprintContext<*>,
      extendHorizontally: Boolean,
      buttons: List<MarketButton.Model<MosaicItemParams>>,
      space: DimenModel,
      onOverflowButtonsUpdate: (List<MarketButton.Model<MosaicItemParams>>) -> Unit,
      onMeasured: (containerSize: MarketSize, expectedContainerSize: MarketSize?) -> Unit,
      onOrganized: (BlueprintContext<*>, OrganizedButtons, Boolean, Boolean) -> Unit
    ) {
      measure(blueprintContext as UiModelContext<*>) {
        // Candidate where the organizer is told there is room, so its width is what a full
        // horizontal layout needs.
        val horizontalMeasured = measure {
          measurableButtonGroup(buttons, onOrganized, isSpaceAvailable = true)
        }
        // Candidate where the organizer is told there is no room; its size is used when the
        // offered width falls short.
        val verticalMeasured = measure {
          measurableButtonGroup(buttons, onOrganized, isSpaceAvailable = false)
        }

        content { state ->
          val finalSize = if (state.width >= horizontalMeasured.state.width) {
            horizontalMeasured.state
          } else {
            verticalMeasured.state
          }.toMarketSize()
          // The expected size is always the horizontal measurement, so the caller can see the
          // width a full layout would need.
          onMeasured(
            /* containerSize = */ finalSize,
            /* expectedContainerSize = */ horizontalMeasured.state.toMarketSize()
          )
          blueprint(extendHorizontally, false) {
            // Uses the same width comparison as finalSize, so the organized buttons match the
            // reported size; the overflow list is reported before onOrganized builds the
            // blueprint.
            val organizedButtons: OrganizedButtons =
              buttonsOrganizer.organizeButtons(buttons, state.width >= horizontalMeasured.state.width)
                .also {
                  onOverflowButtonsUpdate(it.overflowButtons)
                }
            onOrganized(this, organizedButtons, false, true)
          }
        }
      }
    }

    /**
     * Builds a measurement-only blueprint; the last flag is false to mark it as a pass that is not
     * displayed.
     */
    private fun UiModelContext<*>.measurableButtonGroup(
      buttons: List<MarketButton.Model<MosaicItemParams>>,
      onOrganized: (BlueprintContext<*>, OrganizedButtons, Boolean, Boolean) -> Unit,
      isSpaceAvailable: Boolean
    ) {
      blueprint(false, false) {
        val organizedButtons = buttonsOrganizer.organizeButtons(buttons, isSpaceAvailable)
        onOrganized(this, organizedButtons, false, false)
      }
    }
  }
}
