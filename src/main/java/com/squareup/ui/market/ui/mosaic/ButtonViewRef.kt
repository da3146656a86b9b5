/*
 * Renders a MarketButton model as an AppCompatButton. createView applies what comes from the
 * model's style once: padding, minimum width, text appearance, background and icon spacing. doBind
 * then applies the per-model values on every bind: text, truncation, line limit, enabled state,
 * click handler and leading icon.
 */
package com.squareup.ui.market.ui.mosaic

import android.content.Context
import android.view.Gravity
import android.widget.Button
import androidx.appcompat.widget.AppCompatButton
import com.squareup.ui.internal.utils.debounce.onClickDebounced
import com.squareup.ui.internal.utils.dimens.requireMinWidth
import com.squareup.ui.internal.utils.dimens.updatePadding
import com.squareup.ui.market.core.graphics.toColorStateList
import com.squareup.ui.market.core.theme.styles.computeMinWidthFrom
import com.squareup.ui.market.ui.extensions.applyMarketTextTransform
import com.squareup.ui.market.ui.extensions.toDrawableModel
import com.squareup.ui.market.ui.extensions.toSquareTextAppearance
import com.squareup.ui.mosaic.core.StandardViewRef
import com.squareup.ui.mosaic.core.ViewRef
import com.squareup.ui.mosaic.core.ifChangedOrNew
import com.squareup.ui.utils.fonts.configureOptimalTextFlags
import com.squareup.ui.utils.fonts.setTextAppearance

internal class ButtonViewRef(context: Context) : StandardViewRef<MarketButton.Model<*>, Button>(context) {

  override val children: Sequence<ViewRef<*, *>>
    get() = emptySequence()

  /**
   * Style equality is required because doBind never reapplies the style-derived properties set in
   * createView, so a different style must get a freshly created view.
   */
  override fun canUpdateTo(
    currentModel: MarketButton.Model<*>,
    newModel: MarketButton.Model<*>
  ): Boolean = super.canUpdateTo(currentModel, newModel) &&
    currentModel.style == newModel.style

  override fun createView(context: Context, model: MarketButton.Model<*>): AppCompatButton {
    return AppCompatButton(context).apply {
      paint.configureOptimalTextFlags()

      // Disable automatic uppercase conversion.
      supportAllCaps = false

      val style = model.style
      val horizontalPadding = style.layoutStyle.horizontalPadding.toOffset(context)
      val verticalPadding = style.layoutStyle.verticalPadding.toOffset(context)
      // Line height falls back to the font size when the style sets none; for example, a 20px line
      // and 8px vertical padding give a 36px height for the minimum-width computation.
      val lineHeight = style.textStyle.lineHeight?.value?.toOffset(context)
        ?: style.textStyle.fontSize.value.toOffset(context)
      val minWidth = style.computeMinWidthFrom(height = lineHeight + verticalPadding * 2)

      requireMinWidth(minWidth)
      updatePadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)

      setTextAppearance(
        textStyle = style.textStyle
          .toSquareTextAppearance(context, style.textStateColors)
          .applyMarketTextTransform(style.textTransform)
      )

      // A style without a background assigns null, which removes the button's default background.
      background = style.background?.toDrawableModel()?.toDrawable(context)

      compoundDrawablePadding = style.layoutStyle.contentSpacing.toSize(context)

      gravity = Gravity.CENTER

      // Disable the default animation that changes the elevation based on pressed and enabled states.
      stateListAnimator = null
      elevation = 0f
    }
  }

  override fun doBind(
    oldModel: MarketButton.Model<*>?,
    newModel: MarketButton.Model<*>
  ) {
    super.doBind(oldModel, newModel)

    androidView.apply {
      ellipsize = newModel.truncating.mode
      maxLines = newModel.maxLines

      text = newModel.label.evaluate(context)

      isEnabled = newModel.isEnabled
    }

    // The debounced listener captures newModel's handler, so it has to be reinstalled when the
    // handler changes.
    ifChangedOrNew(oldModel?.onClick, newModel.onClick) {
      androidView.onClickDebounced { newModel.onClick() }
    }

    ifChangedOrNew(oldModel?.leadingIconModel, newModel.leadingIconModel, {
      // The icon is tinted with iconStateColors when the style has them and placed in the left
      // slot with intrinsic bounds; if conversion yields no drawable, the current compound
      // drawables are left as they are.
      val drawable =
        newModel.leadingIconModel?.toDrawable(androidView.context)?.apply {
          newModel.style.iconStateColors?.let { setTintList(it.toColorStateList()) }
        }
      if (drawable != null) {
        androidView.setCompoundDrawablesWithIntrinsicBounds(
          drawable,
          null,
          null,
          null
        )
      }
    }, {
      // This branch clears all four compound drawables.
      androidView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
    })
  }
}
