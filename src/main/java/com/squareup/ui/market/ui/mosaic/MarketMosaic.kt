/*
 * Connects Market styling to Mosaic models: the stylesheet is read from a context's locals, and
 * helpers add a nested scroll, a modal inset and model-backed view slots. ModalInsetModel works as
 * a one-child context whose Ref pads a FrameLayout and keeps the child's view ref in it across
 * binds. ModelBackedView does the same for a slot outside a model tree. It builds a model from a
 * content block on each update and reports the new view whenever the ref is replaced.
 */
package com.squareup.ui.market.ui.mosaic

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.squareup.ui.market.core.dimension.MarketSides
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.mosaic.core.LateLocals
import com.squareup.ui.mosaic.core.Locals
import com.squareup.ui.mosaic.core.OneUiModelContext
import com.squareup.ui.mosaic.core.StandardUiModel
import com.squareup.ui.mosaic.core.StandardViewRef
import com.squareup.ui.mosaic.core.UiModel
import com.squareup.ui.mosaic.core.UiModelContext
import com.squareup.ui.mosaic.core.ViewRef
import com.squareup.ui.mosaic.core.locals
import com.squareup.ui.mosaic.core.updateOrReplace

/** Marks members meant only for moving code off Mosaic. */
@RequiresOptIn
annotation class MigrationInternals

/** The [MarketStylesheet] in this context's locals. */
fun UiModelContext<*>.marketStylesheet(): MarketStylesheet = locals.get()

object MarketVerticalScroll {
  data class Style(val showScrollBar: Boolean, val scrollBarFading: Boolean)
}

fun UiModelContext<*>.marketNestedVerticalScroll(
  fillViewport: Boolean = false,
  style: MarketVerticalScroll.Style? = null,
  block: MarketNestedVerticalScroll.Model<Any>.() -> Unit,
) {
  @Suppress("UNCHECKED_CAST")
  val context = this as UiModelContext<Any>
  // The unchecked cast lets a context of any params type create params for the scroll model, and
  // the current locals are passed on to it.
  context.add(MarketNestedVerticalScroll.Model(context.createParams(), fillViewport, style).locals(locals).apply(block))
}

/** The content of a modal, inset from the modal's edges on the given [sides]. */
fun UiModelContext<*>.marketModalInset(sides: MarketSides, block: UiModelContext<Unit>.() -> Unit) {
  @Suppress("UNCHECKED_CAST")
  (this as UiModelContext<Any?>).add(
    ModalInsetModel(createParams(), sides, marketStylesheet().modalInset, locals).apply(block)
  )
}

internal data class ModalInsetModel<P>(
  override val params: P,
  val sides: MarketSides,
  val inset: com.squareup.ui.model.resources.DimenModel,
  override val locals: Locals,
) : StandardUiModel<FrameLayout, P>(), UiModelContext<Unit> {
  /**
   * Holds the last model added, which doBind needs to be set.
   */
  var subModel: UiModel<Unit>? = null

  override fun createParams() = Unit

  override fun add(model: UiModel<Unit>) {
    subModel = model
  }

  override fun createViewRef(context: Context): ViewRef<*, *> = Ref(context)

  class Ref(context: Context) : StandardViewRef<ModalInsetModel<*>, FrameLayout>(context) {
    private var subRef: ViewRef<*, *>? = null

    override val children: Sequence<ViewRef<*, *>> get() = listOfNotNull(subRef).asSequence()

    override fun createView(context: Context, model: ModalInsetModel<*>) = FrameLayout(context)

    override fun doBind(oldModel: ModalInsetModel<*>?, newModel: ModalInsetModel<*>) {
      super.doBind(oldModel, newModel)
      val inset = newModel.inset.toOffset(context)
      // The inset applies to one axis only: HORIZONTAL pads left and right, VERTICAL pads top and
      // bottom, and any other sides value gives no padding.
      val horizontal = if (newModel.sides == MarketSides.HORIZONTAL) inset else 0
      val vertical = if (newModel.sides == MarketSides.VERTICAL) inset else 0
      androidView.setPadding(horizontal, vertical, horizontal, vertical)
      // A child model must be added before binding; the callback removes the old view, if there
      // was one, and then adds the new one to the frame.
      subRef = subRef.updateOrReplace(context, newModel.subModel!!) { old, new ->
        if (old != null) androidView.removeView(old)
        androidView.addView(new)
      }
    }
  }
}

/** A view slot filled from a model built on each update; [onViewChanged] gets each new view. */
internal class ModelBackedView<V : View?>(private val onViewChanged: (V) -> Unit) {
  private var ref: ViewRef<*, *>? = null

  fun update(context: Context, locals: Locals, content: (UiModelContext<Unit>.() -> Unit)?) {
    // A null content block gives no model, so the slot is emptied.
    val model = content?.let { OneUiModelContext(locals) { Unit }.apply(it).model }
    if (model == null) {
      // The empty slot is reported only once, and only if a view was shown before.
      if (ref != null) {
        ref = null
        @Suppress("UNCHECKED_CAST")
        onViewChanged(null as V)
      }
      return
    }
    ref = ref.updateOrReplace(context, model) { _, new ->
      @Suppress("UNCHECKED_CAST")
      onViewChanged(new as V)
    }
  }
}

internal fun <V : View> modelBackedView(onViewChanged: (V) -> Unit) = ModelBackedView(onViewChanged)

internal fun <V : View> nullableModelBackedView(onViewChanged: (V?) -> Unit) = ModelBackedView(onViewChanged)
