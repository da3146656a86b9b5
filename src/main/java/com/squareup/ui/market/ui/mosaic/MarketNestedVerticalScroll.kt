package com.squareup.ui.market.ui.mosaic

import android.content.Context
import androidx.core.widget.NestedScrollView
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.mosaic.core.LateLocals
import com.squareup.ui.mosaic.core.Locals
import com.squareup.ui.mosaic.core.StandardUiModel
import com.squareup.ui.mosaic.core.StandardViewRef
import com.squareup.ui.mosaic.core.UiModel
import com.squareup.ui.mosaic.core.UiModelContext
import com.squareup.ui.mosaic.core.ViewRef
import com.squareup.ui.mosaic.core.updateOrReplace

/**
 * [StandardUiModel] for [NestedScrollView] which applies the [MarketVerticalScroll.Style].
 */
@Deprecated("Mosaic is deprecated. Use Market. See go.example/mosaicDeprecation")
object MarketNestedVerticalScroll {

  /**
   * @param style [MarketVerticalScroll.Style] that defines presentation. Null to not apply styling.
   * @param fillViewport [NestedScrollView] param that determines whether to stretch contents to
   * fill viewport. See [NestedScrollView.setFillViewport].
   * @param subModel the single child [UiModel] shown inside the scroll view.
   */
  @Deprecated("Mosaic is deprecated. Use Market. See go.example/mosaicDeprecation")
  data class Model<P : Any>(
    override val params: P,
    val fillViewport: Boolean,
    val style: MarketVerticalScroll.Style?,
    internal var subModel: UiModel<Unit>? = null,
  ) : StandardUiModel<NestedScrollView, P>(), UiModelContext<Unit>, LateLocals {

    /**
     * Assigned after construction by the framework; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var locals: Locals

    // The child of the scroll view takes no params.
    override fun createParams() = Unit

    override fun createViewRef(context: Context): ViewRef<*, *> {
      return Ref(context)
    }

    override fun add(model: UiModel<Unit>) {
      // Only one child is kept, so a later add replaces an earlier one. doBind requires this to
      // have been called.
      subModel = model
    }
  }

  class Ref(context: Context) : StandardViewRef<Model<*>, NestedScrollView>(context) {
    private var subView: ViewRef<*, *>? = null

    override fun canUpdateTo(
      currentModel: Model<*>,
      newModel: Model<*>
    ): Boolean {
      // The scroll bar style is fixed when the view is constructed, so a style change needs a new
      // view rather than a rebind.
      return super.canUpdateTo(currentModel, newModel) && currentModel.style == newModel.style
    }

    override fun createView(
      context: Context,
      model: Model<*>
    ): NestedScrollView {
      // If the model style is provided and specifies no scroll bar, pass a 0 style attribute.
      // ScrollView defaults to displaying the scroll bar if no style attribute is provided.
      val scrollBarStyle = if (model.style?.showScrollBar == false) 0
      else R.attr.scrollBarVertical

      return NestedScrollView(context, null, scrollBarStyle).apply {
        // Only configure scroll bar fading if the scroll bar is to be displayed.
        if (scrollBarStyle != 0) {
          // Fading stays on when no style is given.
          val scrollBarFading = model.style?.scrollBarFading ?: true
          isScrollbarFadingEnabled = scrollBarFading
        }
      }
    }

    override fun doBind(
      oldModel: Model<*>?,
      newModel: Model<*>
    ) {
      // The !! below throws if no child was added to this model.
      super.doBind(oldModel, newModel)

      // Handle attribute changes.
      androidView.isFillViewport = newModel.fillViewport

      // Handle sub view.
      subView = subView.updateOrReplace(androidView.context, newModel.subModel!!) { view, newView ->
        if (view != null) {
          // NestedScrollView hosts only one direct child, so the old child must be removed before
          // adding the new one.
          androidView.removeView(view)
        }
        androidView.addView(newView)
      }
    }

    /**
     * Holds at most the single scroll child.
     */
    override val children: Sequence<ViewRef<*, *>>
      get() = subView?.let { sequenceOf(it) } ?: emptySequence()
  }
}
