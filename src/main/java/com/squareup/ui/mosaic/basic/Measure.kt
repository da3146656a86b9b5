/*
 * Lets a layout choose its content from the sizes of alternative sub-trees. measure runs the scope
 * block at once, recording each measure call and the content block. At bind time the ref builds
 * every recorded sub-tree, measures it at its unconstrained size and stores the result in its
 * state. During measurement, the content block is rebuilt whenever the offered width changes, and
 * it can compare that width with the stored states.
 */
package com.squareup.ui.mosaic.basic

import android.content.Context
import android.view.View.MeasureSpec
import android.view.ViewGroup
import com.squareup.ui.mosaic.core.Locals
import com.squareup.ui.mosaic.core.OneUiModelContext
import com.squareup.ui.mosaic.core.StandardUiModel
import com.squareup.ui.mosaic.core.StandardViewRef
import com.squareup.ui.mosaic.core.UiModel
import com.squareup.ui.mosaic.core.UiModelContext
import com.squareup.ui.mosaic.core.ViewRef
import com.squareup.ui.mosaic.core.toView
import com.squareup.ui.mosaic.core.updateOrReplace

/** A size in pixels. */
data class MeasuredState(val width: Int, val height: Int)

/** A sub-tree measured at its natural size; [state] is known when the content is built. */
class Measured internal constructor(internal val block: UiModelContext<*>.() -> Unit) {
  /**
   * Filled in when the model is bound; the content block runs later, during measurement, so the
   * states are set by then.
   */
  lateinit var state: MeasuredState
}

class MeasureScope internal constructor() {
  internal val measured = mutableListOf<Measured>()
  internal var content: (UiModelContext<*>.(MeasuredState) -> Unit)? = null

  fun measure(block: UiModelContext<*>.() -> Unit): Measured = Measured(block).also { measured += it }

  /** Builds what is shown, for the size the parent offers. */
  fun content(block: UiModelContext<*>.(state: MeasuredState) -> Unit) {
    content = block
  }
}

/** Measures alternative sub-trees, then shows the content built for the width available. */
fun measure(context: UiModelContext<*>, block: MeasureScope.() -> Unit) {
  @Suppress("UNCHECKED_CAST")
  (context as UiModelContext<Any?>).add(MeasureModel(context.createParams(), context.locals, MeasureScope().apply(block)))
}

class MeasureModel<P>(
  override val params: P,
  val locals: Locals,
  val scope: MeasureScope,
) : StandardUiModel<ViewGroup, P>() {
  override fun createViewRef(context: Context): ViewRef<*, *> = Ref(context)

  private class Ref(context: Context) : StandardViewRef<MeasureModel<*>, ViewGroup>(context) {
    private var contentRef: ViewRef<*, *>? = null

    override val children: Sequence<ViewRef<*, *>> get() = listOfNotNull(contentRef).asSequence()

    override fun createView(context: Context, model: MeasureModel<*>): ViewGroup = Layout(context)

    override fun doBind(oldModel: MeasureModel<*>?, newModel: MeasureModel<*>) {
      super.doBind(oldModel, newModel)
      val unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
      newModel.scope.measured.forEach { measured ->
        val view = build(newModel, measured.block).toView(context).androidView
        view.measure(unspecified, unspecified)
        measured.state = MeasuredState(view.measuredWidth, view.measuredHeight)
      }
      (androidView as Layout).lastWidth = -1
      androidView.requestLayout()
    }

    private fun build(model: MeasureModel<*>, block: UiModelContext<Unit>.() -> Unit): UiModel<Unit> =
      OneUiModelContext(model.locals) { Unit }.apply(block).model ?: error("Nothing to measure.")

    /** Builds the content again when the offered width changes. */
    private inner class Layout(context: Context) : ViewGroup(context) {
      var lastWidth = -1

      override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val model = model ?: return setMeasuredDimension(0, 0)
        val width = if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
          // With no width constraint, the widest measured sub-tree is used, or 0 when there is
          // none: widths 120 and 300 give 300.
          model.scope.measured.maxOfOrNull { it.state.width } ?: 0
        } else {
          MeasureSpec.getSize(widthMeasureSpec)
        }
        // Rebuilding only on a width change keeps repeated measure passes at the same width from
        // regenerating the content.
        if (width != lastWidth || contentRef == null) {
          lastWidth = width
          val content = model.scope.content ?: return setMeasuredDimension(0, 0)
          val built = build(model) { content(MeasuredState(width, MeasureSpec.getSize(heightMeasureSpec))) }
          contentRef = contentRef.updateOrReplace(context, built) { old, new ->
            if (old != null) removeViewInLayout(old)
            // addViewInLayout swaps the child without requesting another layout in the middle of
            // this measure pass.
            addViewInLayout(new, -1, generateDefaultLayoutParams(), true)
          }
        }
        val child = getChildAt(0)
        // An unspecified width becomes AT_MOST the chosen width, so the content may be narrower
        // but not wider; the height spec is passed through unchanged.
        child.measure(
          MeasureSpec.makeMeasureSpec(width, MeasureSpec.getMode(widthMeasureSpec).takeIf { it != MeasureSpec.UNSPECIFIED } ?: MeasureSpec.AT_MOST),
          MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec), MeasureSpec.getMode(heightMeasureSpec))
        )
        setMeasuredDimension(
          resolveSize(child.measuredWidth, widthMeasureSpec),
          resolveSize(child.measuredHeight, heightMeasureSpec)
        )
      }

      override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // The child takes the full width and its own measured height.
        getChildAt(0)?.layout(0, 0, r - l, getChildAt(0).measuredHeight)
      }

      override fun generateDefaultLayoutParams(): LayoutParams =
        LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }
  }
}

