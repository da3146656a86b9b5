/*
 * Mosaic model and view reference for a HeaderLayout that holds a collapsible header and one
 * scrollable child. The model's header and scrollable builders need locals to be set first. The
 * header builder registers a callback that pushes the header's collapsed height into a carrier. On
 * each bind, the ref points that carrier at the layout and updates each child against the previous
 * model's child.
 */
package com.squareup.ui.market.ui.mosaic

import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.squareup.ui.market.ui.views.HeaderLayout
import com.squareup.ui.mosaic.core.LateLocals
import com.squareup.ui.mosaic.core.Locals
import com.squareup.ui.mosaic.core.OneUiModelContext
import com.squareup.ui.mosaic.core.StandardUiModel
import com.squareup.ui.mosaic.core.StandardViewRef
import com.squareup.ui.mosaic.core.UiModel
import com.squareup.ui.mosaic.core.ViewRef
import com.squareup.ui.mosaic.core.updateView
import kotlin.sequences.Sequence
import kotlin.sequences.filterNotNull
import kotlin.sequences.sequenceOf

/**
 * A Mosaic representation of [HeaderLayout].
 * Capable of holding a [MarketCollapsibleHeader] and a scrollable model.
 */
@Deprecated("Mosaic is deprecated. Use Market. See go.example/mosaicDeprecation")
internal object MarketHeaderContainer {
  @Deprecated("Mosaic is deprecated. Use Market. See go.example/mosaicDeprecation")
  internal data class Model<P : Any>(
    override val params: P,
    @PublishedApi internal var header: MarketHeader.Model<Unit>? = null,
    @PublishedApi internal var scrollable: UiModel<Unit>? = null
  ) : StandardUiModel<ConstraintLayout, P>(), LateLocals {
    /**
     * Collapsed height of [MarketCollapsibleHeader]
     */
    @PublishedApi internal val collapsedHeightCarrier: ValueCarrier<Int?> = valueCarrierOf(null)

    /**
     * Must be assigned before header or scrollable is called, or reading it throws.
     */
    override lateinit var locals: Locals
    override fun createViewRef(context: Context): ViewRef<*, *> = MarketHeaderContainer.Ref(context)

    @Deprecated("Mosaic is deprecated. Use Market. See go.example/mosaicDeprecation")
    fun header(block: OneUiModelContext<Unit>.() -> Unit) {
      header = OneUiModelContext.getModelInternal(locals, MarketHeader.Model::class, block)
      // A null header also fails this check, so header is non-null on the next line.
      require(header is MarketCollapsibleHeader) { "The header should be a MarketCollapsibleHeader" }
      header!!.setOnCollapsedHeightUpdated { collapsedHeightCarrier.value = it }
    }

    @Deprecated("Mosaic is deprecated. Use Market. See go.example/mosaicDeprecation")
    fun scrollable(block: OneUiModelContext<Unit>.() -> Unit) {
      scrollable = OneUiModelContext.getModelInternal(locals, UiModel::class, block)
    }
  }

  internal class Ref(context: Context) : StandardViewRef<Model<*>, HeaderLayout>(context) {
    /**
     * Ids are generated once per ref and reused on every bind, so each child keeps the same id.
     */
    private val headerViewId = View.generateViewId()
    private val scrollableViewId = View.generateViewId()
    private var headerViewRef: ViewRef<*, *>? = null
    private var scrollableViewRef: ViewRef<*, *>? = null

    override val children: Sequence<ViewRef<*, *>>
      get() = sequenceOf(headerViewRef, scrollableViewRef).filterNotNull()

    override fun createView(context: Context, model: Model<*>) = HeaderLayout(context)

    override fun doBind(oldModel: Model<*>?, newModel: Model<*>) {
      super.doBind(oldModel, newModel)
      // Reassigned on every bind so that the latest model's carrier updates this layout.
      newModel.collapsedHeightCarrier.onChanged = { androidView.setHeaderCollapsedHeight(it) }
      // The returned ref is stored for the next bind. The header gets trailing argument 0 and the
      // scrollable child gets 1.
      headerViewRef = updateView(
        context,
        headerViewRef,
        oldModel?.header,
        newModel.header,
        headerViewId,
        0
      )
      scrollableViewRef = updateView(
        context,
        scrollableViewRef,
        oldModel?.scrollable,
        newModel.scrollable,
        scrollableViewId,
        1
      )
    }
  }
}
