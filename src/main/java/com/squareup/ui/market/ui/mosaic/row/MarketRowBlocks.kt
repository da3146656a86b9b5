package com.squareup.ui.market.ui.mosaic.row

import android.view.View
import com.squareup.ui.blueprint.LinearBlock
import com.squareup.ui.blueprint.mosaic.MosaicUpdateContext.MosaicItemParams
import com.squareup.ui.market.core.theme.styles.MarketRowBlockStyle
import com.squareup.ui.market.core.theme.styles.MarketRowElementsStyle
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.mosaic.core.UiModelContext

/**
 * The elements of a row, side by side with [setDefaultSpacing] between them; the main column
 * takes the width the others leave.
 */
class MarketRowBlock<P>(
  blockParams: MosaicItemParams,
  val style: MarketRowBlockStyle,
  val elementsStyle: MarketRowElementsStyle?,
) : LinearBlock<P, Unit>(blockParams, isHorizontal = true) {
  var onClick: (() -> Unit)? = null
  var customLambda: View.() -> Unit = {}
  private var defaultSpacing: DimenModel? = null
  private var nextIsMainColumn = false
  private var naturalSizeContent: ((UiModelContext<*>) -> Unit)? = null

  override val bottomMargin: DimenModel get() = style.marginBottom

  fun setDefaultSpacing(spacing: DimenModel) {
    defaultSpacing = spacing
  }

  /**
   * The next element is the main column. [naturalSize] builds its content again when the row
   * must keep the natural size of that content.
   */
  fun setNextElementAsMainColumn(naturalSize: ((UiModelContext<*>) -> Unit)?) {
    nextIsMainColumn = true
    naturalSizeContent = naturalSize
  }

  fun createBlockParams(): MosaicItemParams = createParams()

  override fun addSlot(slot: Slot) {
    val spacing = defaultSpacing
    if (spacing != null && slots.isNotEmpty()) super.addSlot(Slot(com.squareup.ui.blueprint.SpacerModel(createParams()), size = spacing))
    // A main column of natural size keeps its width; otherwise it takes the free width.
    val mainColumn = nextIsMainColumn && naturalSizeContent == null
    nextIsMainColumn = false
    super.addSlot(if (mainColumn) slot.copy(weight = 1f) else slot)
  }
}

/** A top and a bottom part, one above the other with [middleSpacing] between them. */
class MarketRowTopAndBottomBlock<P>(
  blockParams: MosaicItemParams,
  private val middleSpacing: DimenModel,
) : LinearBlock<P, Unit>(blockParams, isHorizontal = false) {
  fun top(block: UiModelContext<*>.() -> Unit) = block()

  fun bottom(block: UiModelContext<*>.() -> Unit) {
    spacing(middleSpacing)
    block()
  }
}
