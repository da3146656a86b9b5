/*
 * Describes a radio button as a model and binds it to a CheckImageView. Model carries the
 * selection, error, enabled and click state plus a MarketRadioStyle; Ref creates the view once
 * with a state-list drawable built from that style. Each later bind only pushes the enabled, error
 * and checked flags and the click handler onto the view. Because the drawable exists only from
 * createView, a change of style must produce a new view rather than a rebind.
 */
package com.squareup.ui.market.ui.mosaic

import android.content.Context
import android.graphics.drawable.Drawable
import com.squareup.ui.internal.utils.debounce.onClickDebounced
import com.squareup.ui.market.core.graphics.drawable.MarketStateDrawables
import com.squareup.ui.market.core.theme.styles.MarketRadioStyle
import com.squareup.ui.market.ui.drawables.layers
import com.squareup.ui.market.ui.extensions.toColorModel
import com.squareup.ui.market.ui.extensions.toStateListDrawable
import com.squareup.ui.market.ui.views.CheckImageView
import com.squareup.ui.mosaic.core.DrawableModels
import com.squareup.ui.mosaic.core.StandardUiModel
import com.squareup.ui.mosaic.core.StandardViewRef
import com.squareup.ui.mosaic.core.ViewRef
import com.squareup.ui.mosaic.core.ifChangedOrNew
import com.squareup.ui.mosaic.drawables.circle
import com.squareup.ui.mosaic.drawables.rectangle

/**
 * [UiModel] for displaying a radio button that supports all radio button states.
 */
@Deprecated("Mosaic is deprecated. Use Market. See go.example/mosaicDeprecation")
object MarketRadio {

  @Deprecated("Mosaic is deprecated. Use Market. See go.example/mosaicDeprecation")
  data class Model<P : Any>(
    override val params: P,
    var isSelected: Boolean,
    var isError: Boolean,
    var isEnabled: Boolean,
    var onClick: () -> Unit,
    var style: MarketRadioStyle
  ) : StandardUiModel<CheckImageView, P>() {

    override fun createViewRef(context: Context): ViewRef<*, *> = Ref(context)
  }

  class Ref(context: Context) : StandardViewRef<Model<*>, CheckImageView>(context) {

    override fun createView(
      context: Context,
      model: Model<*>
    ): CheckImageView = CheckImageView(context).apply { setImageDrawable(createDrawable(context, model.style)) }

    /**
     * Two images come from the same style: the selected one layers a centered circle of
     * selectedIconSize over the bordered rectangle, and the unselected one is the bare rectangle
     * with the unselected colors.
     */
    private fun createDrawable(context: Context, style: MarketRadioStyle): Drawable {
      val selectedDrawable = DrawableModels.drawable {
        layers(style.width, style.height) {
          center {
            rectangle(
              width = style.width,
              height = style.height,
              backgroundColor = style.selectedBackgroundColors.toColorModel(),
              borderColor = style.selectedBorderColors.toColorModel(),
              borderWidth = style.borderSize,
              cornerRadius = style.borderRadius
            )
          }
          center {
            circle(diameter = style.selectedIconSize, color = style.selectedIconColors.toColorModel())
          }
        }
      }
      val unselectedDrawable = DrawableModels.drawable {
        rectangle(
          width = style.width,
          height = style.height,
          backgroundColor = style.unselectedBackgroundColors.toColorModel(),
          borderColor = style.unselectedBorderColors.toColorModel(),
          borderWidth = style.borderSize,
          cornerRadius = style.borderRadius
        )
      }
      // The selected layers go into the emptyErrorChecked slot and the unselected rectangle into
      // unspecified, so the view's checked and error states, set in doBind, pick which image
      // shows.
      return MarketStateDrawables(
        unspecified = unselectedDrawable,
        emptyErrorChecked = selectedDrawable
      ).toStateListDrawable(context)
    }

    /**
     * A differing style blocks the update, since the drawable reflects the style only at
     * createView; the view is then rebuilt with the new style.
     */
    override fun canUpdateTo(
      currentModel: Model<*>,
      newModel: Model<*>
    ): Boolean = super.canUpdateTo(currentModel, newModel) && (currentModel.style == newModel.style)

    override fun doBind(
      oldModel: Model<*>?,
      newModel: Model<*>
    ) {
      super.doBind(oldModel, newModel)

      androidView.isEnabled = newModel.isEnabled
      androidView.setError(newModel.isError)
      androidView.isChecked = newModel.isSelected

      // The old and new onClick lambdas are handed over with two blocks: the first installs the
      // handler behind a debounced click listener, the second removes the listener.
      this@Ref.ifChangedOrNew(
        oldModel?.onClick,
        newModel.onClick,
        { androidView.onClickDebounced { it() } },
        { androidView.setOnClickListener(null) }
      )
    }

    /**
     * A radio has no child views to walk.
     */
    override val children: Sequence<ViewRef<*, *>>
      get() = emptySequence()
  }
}
