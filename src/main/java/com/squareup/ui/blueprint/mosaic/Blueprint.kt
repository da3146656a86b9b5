/*
 * Builds a tree of layout models and binds it to Android views. A BlueprintModel owns one vertical
 * root LinearBlock, and its createParams and add calls go straight to that root, so each model
 * added to a blueprint becomes the next slot in one column. The model extension runs an
 * ItemContext block and wraps the model it adds in a slot carrying its flags. On bind, the Ref
 * picks a scroll or frame container once, then reuses or replaces the root's view inside it.
 */
package com.squareup.ui.blueprint.mosaic

import android.content.Context
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import androidx.core.widget.NestedScrollView
import com.squareup.ui.blueprint.BlueprintContext
import com.squareup.ui.blueprint.LinearBlock
import com.squareup.ui.blueprint.mosaic.MosaicUpdateContext.MosaicItemParams
import com.squareup.ui.mosaic.core.Locals
import com.squareup.ui.mosaic.core.StandardUiModel
import com.squareup.ui.mosaic.core.StandardViewRef
import com.squareup.ui.mosaic.core.UiModel
import com.squareup.ui.mosaic.core.UiModelContext
import com.squareup.ui.mosaic.core.ViewRef
import com.squareup.ui.mosaic.core.locals
import com.squareup.ui.mosaic.core.updateOrReplace

object MosaicUpdateContext {
  /** The params of a model in a blueprint block: its place in the block. */
  data class MosaicItemParams(val index: Int)
}

/** A layout of blocks: the blocks and models added to it are stacked in a column. */
class BlueprintModel<P>(
  override val params: P,
  override val locals: Locals,
  val isHorizontallyScrollable: Boolean,
  val isVerticallyScrollable: Boolean,
) : StandardUiModel<ViewGroup, P>(), BlueprintContext<P> {
  /**
   * The column that every added model ends up in; it shares the blueprint's locals so that blocks
   * built inside can read them.
   */
  val root: LinearBlock<P, Unit> = LinearBlock<P, Unit>(MosaicItemParams(0), isHorizontal = false).locals(locals)

  /**
   * Returns the root's current slot count, which is the index the next model will take: after two
   * adds this gives MosaicItemParams(2).
   */
  override fun createParams(): MosaicItemParams = root.createParams()

  override fun add(model: UiModel<MosaicItemParams>) = root.add(model)

  @Suppress("UNUSED_TYPE_PARAMETER")
  fun <B, C> createBlockParams(): MosaicItemParams = createParams()

  override fun createViewRef(context: Context): ViewRef<*, *> = Ref(context)

  class Ref(context: Context) : StandardViewRef<BlueprintModel<*>, ViewGroup>(context) {
    private var rootRef: ViewRef<*, *>? = null

    override val children: Sequence<ViewRef<*, *>> get() = listOfNotNull(rootRef).asSequence()

    // createView picks the container class from both scroll flags, so a model whose flags differ
    // cannot reuse this view and must be replaced.
    override fun canUpdateTo(currentModel: BlueprintModel<*>, newModel: BlueprintModel<*>): Boolean =
      currentModel.isHorizontallyScrollable == newModel.isHorizontallyScrollable &&
        currentModel.isVerticallyScrollable == newModel.isVerticallyScrollable

    override fun createView(context: Context, model: BlueprintModel<*>): ViewGroup = when {
      // Horizontal scrolling wins when both flags are set; fill-viewport stretches content that is
      // shorter than the visible area.
      model.isHorizontallyScrollable -> HorizontalScrollView(context).apply { isFillViewport = true }
      model.isVerticallyScrollable -> NestedScrollView(context).apply { isFillViewport = true }
      else -> FrameLayout(context)
    }

    override fun doBind(oldModel: BlueprintModel<*>?, newModel: BlueprintModel<*>) {
      super.doBind(oldModel, newModel)
      // Scroll containers accept only one direct child, so the old root view is removed before its
      // replacement is added; FrameLayout params fit all three containers because both scroll
      // views extend FrameLayout.
      rootRef = rootRef.updateOrReplace(context, newModel.root) { old, new ->
        if (old != null) androidView.removeView(old)
        androidView.addView(new, FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT))
      }
    }
  }
}

fun <P> UiModelContext<P>.blueprint(
  isHorizontallyScrollable: Boolean = false,
  isVerticallyScrollable: Boolean = false,
  block: BlueprintModel<P>.() -> Unit,
) {
  // The blueprint is built in full by block before it is added, taking its params from this
  // context's createParams and sharing its locals.
  add(BlueprintModel(createParams(), locals, isHorizontallyScrollable, isVerticallyScrollable).apply(block))
}

/** The receiver of [model]'s block: the one model it adds is placed as [params] say. */
class ItemContext(override val locals: Locals) : UiModelContext<MosaicItemParams> {
  class Params(var alignToLabel: Boolean = false)

  val params = Params()
  internal var model: UiModel<MosaicItemParams>? = null

  /**
   * Always index 0, because the one model is placed by the enclosing block's slot, not by these
   * params.
   */
  override fun createParams(): MosaicItemParams = MosaicItemParams(0)

  override fun add(model: UiModel<MosaicItemParams>) {
    // Only the last model added is kept; an earlier one is dropped.
    this.model = model
  }
}

/** Adds the model built in [block] to this block; [fillHeight] stretches it across the block. */
fun LinearBlock<*, *>.model(fillHeight: Boolean = false, block: ItemContext.() -> Unit) {
  val item = ItemContext(locals).apply(block)
  // If the block adds no model, no slot is added.
  val model = item.model ?: return
  // fillHeight is checked before alignToLabel, and both take effect only in horizontal blocks,
  // where they set the child's vertical gravity.
  addSlot(LinearBlock.Slot(model, fillHeight = fillHeight, alignToLabel = item.params.alignToLabel))
}
