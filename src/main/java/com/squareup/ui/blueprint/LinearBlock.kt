package com.squareup.ui.blueprint

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import android.widget.Space
import com.squareup.ui.blueprint.mosaic.MosaicUpdateContext.MosaicItemParams
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.mosaic.core.LateLocals
import com.squareup.ui.mosaic.core.Locals
import com.squareup.ui.mosaic.core.StandardViewRef
import com.squareup.ui.mosaic.core.UiModel
import com.squareup.ui.mosaic.core.UiModelContext
import com.squareup.ui.mosaic.core.ViewRef
import com.squareup.ui.mosaic.core.locals
import com.squareup.ui.mosaic.core.updateOrReplace

/** A context that lays out the blocks and models added to it. */
interface BlueprintContext<P> : UiModelContext<MosaicItemParams>

/**
 * A row ([isHorizontal]) or a column of models. In a [spread] block every model gets an equal
 * share of the length; elsewhere models take their natural size and [extend] takes the rest.
 */
open class LinearBlock<P, C>(
  override val params: MosaicItemParams,
  val isHorizontal: Boolean,
  private val spread: Boolean = false,
) : UiModel<MosaicItemParams>(), BlueprintContext<P>, LateLocals {
  override lateinit var locals: Locals

  /** One child: a model with the share of the free length it takes, or a fixed [size]. */
  data class Slot(
    val model: UiModel<*>,
    val weight: Float = 0f,
    val size: DimenModel? = null,
    val fillHeight: Boolean = false,
    val alignToLabel: Boolean = false,
  )

  val slots = mutableListOf<Slot>()

  /** The space below this block in its parent. */
  open val bottomMargin: DimenModel? get() = null

  override fun createParams(): MosaicItemParams = MosaicItemParams(slots.size)

  override fun add(model: UiModel<MosaicItemParams>) = addSlot(Slot(model))

  /** Adds a model's slot; in a [spread] block it takes an equal share. */
  open fun addSlot(slot: Slot) {
    slots += if (spread) slot.copy(weight = 1f) else slot
  }

  fun spacing(size: DimenModel) {
    slots += Slot(SpacerModel(createParams()), size = size)
  }

  /** Fills the free length. */
  fun extend() {
    slots += Slot(SpacerModel(createParams()), weight = 1f)
  }

  /** A block of the same direction that fills the free length. */
  fun extend(block: LinearBlock<P, C>.() -> Unit) {
    slots += Slot(LinearBlock<P, C>(createParams(), isHorizontal).locals(locals).apply(block), weight = 1f)
  }

  override fun createViewRef(context: Context): ViewRef<*, *> = Ref(context)

  class Ref(context: Context) : StandardViewRef<LinearBlock<*, *>, LinearLayout>(context) {
    private val refs = mutableListOf<ViewRef<*, *>>()

    override val children: Sequence<ViewRef<*, *>> get() = refs.asSequence()

    override fun createView(context: Context, model: LinearBlock<*, *>): LinearLayout = object : LinearLayout(context) {
      // A fill-height child is measured wrapped, so that it counts toward the height, then stretched to it.
      override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val height = MeasureSpec.makeMeasureSpec(measuredHeight - paddingTop - paddingBottom, MeasureSpec.EXACTLY)
        for (i in 0 until childCount) {
          val child = getChildAt(i)
          if ((child.layoutParams as LayoutParams).gravity == Gravity.FILL_VERTICAL) {
            child.measure(MeasureSpec.makeMeasureSpec(child.measuredWidth, MeasureSpec.EXACTLY), height)
          }
        }
      }
    }

    override fun doBind(oldModel: LinearBlock<*, *>?, newModel: LinearBlock<*, *>) {
      super.doBind(oldModel, newModel)
      androidView.orientation = if (newModel.isHorizontal) LinearLayout.HORIZONTAL else LinearLayout.VERTICAL
      newModel.slots.forEachIndexed { index, slot ->
        @Suppress("UNCHECKED_CAST")
        val ref = refs.getOrNull(index).updateOrReplace(context, slot.model as UiModel<Any>) { old, new ->
          if (old != null) androidView.removeView(old)
          androidView.addView(new, index)
        }
        if (index < refs.size) refs[index] = ref else refs += ref
        ref.androidView.layoutParams = layoutParams(newModel.isHorizontal, slot)
      }
      while (refs.size > newModel.slots.size) androidView.removeView(refs.removeAt(refs.lastIndex).androidView)
    }

    private fun layoutParams(horizontal: Boolean, slot: Slot): LinearLayout.LayoutParams {
      val length = when {
        slot.size != null -> slot.size.toSize(context)
        slot.weight > 0f -> 0
        else -> WRAP_CONTENT
      }
      return if (horizontal) {
        LinearLayout.LayoutParams(length, WRAP_CONTENT, slot.weight).apply {
          gravity = if (slot.fillHeight) Gravity.FILL_VERTICAL else if (slot.alignToLabel) Gravity.TOP else Gravity.CENTER_VERTICAL
        }
      } else {
        LinearLayout.LayoutParams(MATCH_PARENT, length, slot.weight)
      }.apply {
        bottomMargin = (slot.model as? LinearBlock<*, *>)?.bottomMargin?.toOffset(context) ?: 0
      }
    }
  }
}

/** Empty space. */
class SpacerModel(override val params: MosaicItemParams) : UiModel<MosaicItemParams>() {
  override fun equals(other: Any?): Boolean = other is SpacerModel

  override fun hashCode(): Int = 0

  override fun createViewRef(context: Context): ViewRef<*, *> =
    object : StandardViewRef<SpacerModel, View>(context) {
      override val children: Sequence<ViewRef<*, *>> get() = emptySequence()

      override fun createView(context: Context, model: SpacerModel): View = Space(context)
    }
}

private fun BlueprintContext<*>.addBlock(block: LinearBlock<Unit, Unit>, build: LinearBlock<Unit, Unit>.() -> Unit) {
  add(block.locals(locals).apply(build))
}

fun horizontal(parent: BlueprintContext<*>, block: LinearBlock<Unit, Unit>.() -> Unit) =
  parent.addBlock(LinearBlock(parent.createParams(), isHorizontal = true), block)

fun vertical(parent: BlueprintContext<*>, block: LinearBlock<Unit, Unit>.() -> Unit) =
  parent.addBlock(LinearBlock(parent.createParams(), isHorizontal = false), block)

/** A row whose models share its width equally. */
fun spreadHorizontal(parent: BlueprintContext<*>, block: LinearBlock<Unit, Unit>.() -> Unit) =
  parent.addBlock(LinearBlock(parent.createParams(), isHorizontal = true, spread = true), block)
