package com.squareup.ui.market.ui.mosaic.buttongroup

import com.squareup.ui.blueprint.mosaic.MosaicUpdateContext.MosaicItemParams
import com.squareup.ui.market.core.components.properties.Button
import com.squareup.ui.market.core.theme.ButtonStyleInputs
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.ui.mosaic.MarketBaseButtonModel
import com.squareup.ui.market.ui.mosaic.MarketButton
import com.squareup.ui.market.ui.mosaic.MarketLabel
import com.squareup.ui.model.resources.FixedText
import com.squareup.ui.mosaic.core.Locals

/** The buttons shown in the group and those moved into the overflow. */
data class OrganizedButtons(
  val buttons: List<MarketButton.Model<MosaicItemParams>>,
  val overflowButtons: List<MarketButton.Model<MosaicItemParams>>,
)

/** Decides which buttons of a group stay visible and adds the overflow ("more") button. */
class ButtonsOrganizer {
  enum class ButtonType { STANDARD, OVERFLOW }

  data class ButtonGroupButtonModel(
    val model: MarketBaseButtonModel<*, MosaicItemParams>,
    val type: ButtonType,
  ) {
    val isOverflowButton: Boolean get() = type == ButtonType.OVERFLOW
  }

  /** Without space for all, only the first button stays and the others overflow. */
  fun organizeButtons(
    buttons: List<MarketButton.Model<MosaicItemParams>>,
    isSpaceAvailable: Boolean,
  ): OrganizedButtons =
    if (isSpaceAvailable || buttons.size <= 1) {
      OrganizedButtons(buttons, emptyList())
    } else {
      OrganizedButtons(buttons.take(1), buttons.drop(1))
    }

  /** The visible buttons, with the overflow button first (or last) when some buttons overflow. */
  fun addOverflowButtonWhenNeeded(
    locals: Locals,
    organized: OrganizedButtons,
    rightOverflowButton: Boolean = false,
  ): List<ButtonGroupButtonModel> {
    val standard = organized.buttons.map { ButtonGroupButtonModel(it, ButtonType.STANDARD) }
    if (organized.overflowButtons.isEmpty()) return standard
    val overflow = ButtonGroupButtonModel(overflowButton(locals), ButtonType.OVERFLOW)
    return if (rightOverflowButton) standard + overflow else listOf(overflow) + standard
  }

  private fun overflowButton(locals: Locals) = MarketButton.Model(
    params = MosaicItemParams(0),
    label = FixedText("…"),
    leadingIconModel = null,
    isEnabled = true,
    truncating = MarketLabel.TruncatingMode.NONE,
    maxLines = 1,
    onClick = {},
    style = locals.get<MarketStylesheet>().buttonStyles
      .getValue(ButtonStyleInputs(Button.Size.MEDIUM, Button.Rank.SECONDARY, Button.Variant.NORMAL)),
  )

  companion object {
    val instance: ButtonsOrganizer = ButtonsOrganizer()
  }
}
