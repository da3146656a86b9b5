/*
 * Builds a Mosaic button group: the model collects MarketButton children through add, and its view
 * ref lays them out in a blueprint that scrolls horizontally only when extendHorizontally is set.
 * A Stacked distribution lays the buttons out itself. Any other distribution hands the work to the
 * overflow behavior, which organizes the buttons and calls back with whether they ended up
 * stacked. The list passed to updateOverflowButtons replaces the ref's overflowButtonModels. The
 * ref's isOverflowButtonsShowing flag, changed inside refreshWith, decides whether the overflow
 * popover is drawn on the next generate.
 */
package com.squareup.ui.market.ui.mosaic.buttongroup

import android.content.Context
import com.squareup.ui.blueprint.LinearBlock
import com.squareup.ui.blueprint.mosaic.blueprint
import com.squareup.ui.blueprint.mosaic.MosaicUpdateContext
import com.squareup.ui.market.core.dimension.MarketSize
import com.squareup.ui.market.core.theme.styles.MarketButtonGroupStyle
import com.squareup.ui.market.ui.mosaic.MarketBaseButtonModel
import com.squareup.ui.market.ui.mosaic.MarketButton
import com.squareup.ui.market.ui.mosaic.MarketClickableOptionItem
import com.squareup.ui.market.ui.mosaic.modals.marketSelectionModalContent
import com.squareup.ui.market.ui.mosaic.modals.withPopover
import com.squareup.ui.mosaic.core.CompositionUiModel
import com.squareup.ui.mosaic.core.CompositionViewRef
import com.squareup.ui.mosaic.core.UiModel
import com.squareup.ui.mosaic.core.UiModelContext
import com.squareup.ui.mosaic.core.ViewRef

/**
 * A group of related buttons.
 */
@Deprecated("Mosaic is deprecated. Use Market. See docs.example/mosaic-deprecation")
object MarketButtonGroup {
  /**
   * Constructs a button group that can condense multiple buttons into an overflow button.
   */
  @Deprecated("Mosaic is deprecated. Use Market. See docs.example/mosaic-deprecation")
  @Suppress("NULLABLE_PROPERTY_TYPE")
  data class Model<P : Any>(
    override val params: P,
    val style: MarketButtonGroupStyle,
    val distribution: MarketButtonGroupDistribution,
    val overflowBehavior: MarketButtonGroupOverflowBehavior,
    val extendHorizontally: Boolean,
    @PublishedApi internal val innerButtonModels: MutableList<
      MarketButton.Model<MosaicUpdateContext.MosaicItemParams>
    > = mutableListOf()
  ) : CompositionUiModel<P>(), UiModelContext<MosaicUpdateContext.MosaicItemParams> {

    override fun createViewRef(context: Context): ViewRef<*, *> = Ref(context)

    /**
     * A null result means the model is valid, so a group with no buttons fails with the message.
     */
    override fun check(): String? {
      return if (innerButtonModels.size>0) null else "Expected at least 1 child."
    }

    /**
     * Each child built through this context gets the same params value, MosaicItemParams(0).
     */
    override fun createParams(): MosaicUpdateContext.MosaicItemParams = MosaicUpdateContext.MosaicItemParams(0)

    override fun add(model: UiModel<MosaicUpdateContext.MosaicItemParams>) {
      // Any child that is not a MarketButton model throws, so the cast below only sees
      // MarketButton models. Its type argument is still unchecked.
      if (model !is MarketButton.Model<*>) {
        throw IllegalArgumentException("Expected MarketButton children.")
      }

      @Suppress("UNCHECKED_CAST")
      innerButtonModels += model as MarketButton.Model<MosaicUpdateContext.MosaicItemParams>
    }

    /**
     * Declared in the class body rather than the constructor, so Kotlin leaves it out of equals,
     * hashCode and copy. While null, measured slot sizes from the overflow behavior are dropped.
     */
    internal var onMeasured: ((MarketSize?, MarketSize?) -> Unit)? = null
  }

  class Ref(context: Context) : CompositionViewRef<Model<*>>(context) {
    /**
     * Whether the overflow popover is open; it lives on the ref, so it persists across
     * regenerations of the same model.
     */
    private var isOverflowButtonsShowing: Boolean = false
    @PublishedApi internal val overflowButtonModels: MutableList<MarketButton.Model<MosaicUpdateContext.MosaicItemParams>> =
      mutableListOf()

    override fun UiModelContext<*>.generate(
      model: Model<*>
    ) {
      val spacing = model.style.spacing
      val innerButtonModels = model.innerButtonModels
      val distribution = model.distribution
      blueprint(
          isHorizontallyScrollable = model.extendHorizontally, isVerticallyScrollable = false
      ) {
        // On the Stacked path the overflow button is always rendered with a popover.
        if (distribution is MarketButtonGroupDistribution.Stacked) {
          distribution.generate(
              context,
              this,
              model.overflowBehavior,
              innerButtonModels,
              spacing,
              this@Ref::updateOverflowButtons,
              addOverflowButtonBlock = { block, overflowButtonModel ->
                renderOverflowButtonWithPopover(block, overflowButtonModel, true)
              }
          )
        } else {
          model.overflowBehavior.generate(
              context,
              this,
              model.extendHorizontally,
              innerButtonModels,
              spacing,
              this@Ref::updateOverflowButtons,
              onMeasured = { leadingSlotSize, trailingSlotSize ->
                model.onMeasured?.invoke(leadingSlotSize, trailingSlotSize)
              },
              onOrganized = { blueprintContext, buttonsOrganizer, wasStacked, generatePopover ->
                if (wasStacked) {
                  // If the organizer fell back to stacking, every organized button is rendered as
                  // STANDARD with a no-op overflow callback.
                  MarketButtonGroupDistribution.Stacked.getRenderingFunction(context).invoke(
                      blueprintContext,
                      buttonsOrganizer.buttons
                          .map {
                            ButtonsOrganizer.ButtonGroupButtonModel(
                                it, ButtonsOrganizer.ButtonType.STANDARD
                            )
                          },
                      spacing
                  ) { _, _ -> }
                } else {
                  distribution.generate(
                      context, blueprintContext, buttonsOrganizer, spacing,
                      addOverflowButtonBlock = { block, overflowButtonModel ->
                        renderOverflowButtonWithPopover(
                            block, overflowButtonModel, generatePopover
                        )
                      }
                  )
                }
              }
          )
        }
      }
    }

    /*
     * Adds the overflow button; when [generatePopover] is set, clicking it shows a popover listing
     * the overflow buttons.
     */
    private fun renderOverflowButtonWithPopover(
      blockParent: LinearBlock<*, *>,
      overflowButtonModel: MarketBaseButtonModel<*, MosaicUpdateContext.MosaicItemParams>,
      generatePopover: Boolean
    ) {
      if (generatePopover) {
        // Replaces whatever onClick the overflow button model carried, so clicking it only opens
        // the popover.
        overflowButtonModel.onClick = {
          refreshWith {
            isOverflowButtonsShowing = true
          }
        }
        // Dismissing the popover clears the flag, so the next generate drops the popover.
        blockParent.withPopover(onDismissPopover = {
          refreshWith { isOverflowButtonsShowing = false }
        }) {
          @Suppress("UNCHECKED_CAST")
          add(overflowButtonModel as MarketBaseButtonModel<*, Unit>)
          // The popover is built only while the flag is set, and its items are taken from
          // overflowButtonModels at that moment.
          if (isOverflowButtonsShowing) popover {
            marketSelectionModalContent(
                overflowButtonModels.map { model ->
                  MarketClickableOptionItem(label = model.label) {
                    // Runs the chosen button's own onClick first, then closes the popover.
                    model.onClick.invoke()
                    refreshWith { isOverflowButtonsShowing = false }
                  }
                }
            )
          }
        }
      } else {
        // Without a popover, the overflow button keeps its own onClick and is simply added.
        blockParent.add(overflowButtonModel)
      }
    }

    private fun updateOverflowButtons(
      buttons: List<MarketButton.Model<MosaicUpdateContext.MosaicItemParams>>
    ) {
      // Clearing and refilling keeps the same list instance, which the popover items above read.
      overflowButtonModels.clear()
      overflowButtonModels.addAll(buttons)
    }
  }
}
