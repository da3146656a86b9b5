/*
 * Builds and updates a toast view from a data model. Model holds the message, optional progress,
 * dismiss and action handlers, and a style. Ref creates a ToastContainer from that style, then on
 * each bind resets the background when it changes and rebuilds the child views. Those children are
 * an icon, a message label, up to two buttons and an optional progress bar, and each is handed to
 * a slot on the container. Model.locals is lateinit and is read on every bind, so it must be
 * assigned before the model is bound.
 */
package com.squareup.ui.market.ui.mosaic

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.market.core.components.toasts.Toast.Progress
import com.squareup.ui.market.core.components.toasts.ToastType
import com.squareup.ui.market.core.theme.styles.MarketToastStyle
import com.squareup.ui.market.icons.MarketIcons
import com.squareup.ui.market.ui.drawables.layers
import com.squareup.ui.market.ui.drawables.marketIcon
import com.squareup.ui.market.ui.extensions.toDrawableModel
import com.squareup.ui.market.ui.extensions.toFixedColorModel
import com.squareup.ui.market.ui.mosaic.toast.ToastContainer
import com.squareup.ui.model.resources.ColorModel
import com.squareup.ui.model.resources.DimenModel
import com.squareup.ui.model.resources.TextModel
import com.squareup.ui.model.resources.mdp
import com.squareup.ui.mosaic.core.DrawableModelContext
import com.squareup.ui.mosaic.core.LateLocals
import com.squareup.ui.mosaic.core.Locals
import com.squareup.ui.mosaic.core.StandardUiModel
import com.squareup.ui.mosaic.core.StandardViewRef
import com.squareup.ui.mosaic.core.ViewRef
import com.squareup.ui.mosaic.core.animated
import com.squareup.ui.mosaic.core.ifChangedOrNew
import com.squareup.ui.mosaic.core.string
import com.squareup.ui.mosaic.core.tinted
import com.squareup.ui.mosaic.drawables.rectangle

import kotlin.math.roundToInt

@Deprecated("Mosaic is deprecated. Use Market. See go.example/mosaicDeprecation")
internal object MarketToast {
  @Deprecated("Mosaic is deprecated. Use Market. See go.example/mosaicDeprecation")
  data class Model<P : Any> @OptIn(MigrationInternals::class) constructor(
    override val params: P,
    var text: TextModel<String>,
    var progress: Progress?,
    var showDismissButton: Boolean,
    var onDismiss: (() -> Unit)?,
    var action: Action?,
    var style: MarketToastStyle,
    var requestAccessibilityFocusWhenReady: Boolean = false
  ) : StandardUiModel<ConstraintLayout, P>(), LateLocals {
    /**
     * Rejects a toast that offers neither a dismiss handler nor an action; otherwise the parent's
     * check decides.
     */
    override fun check(): String? {
      if (onDismiss == null && action == null) {
        return "At least one of onDismiss or action expected."
      }
      return super.check()
    }

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, and
     * updateSubViewRefs reads it for every child update.
     */
    override lateinit var locals: Locals

    override fun createViewRef(context: Context): ViewRef<*, *> = Ref(context)
  }

  @Deprecated("Mosaic is deprecated. Use Market. See go.example/mosaicDeprecation")
  data class Action(
    val text: TextModel<String>,
    val onClick: () -> Unit
  )

  /**
   * Each model-backed view's lambda passes its view to the matching ToastContainer setter. The two
   * nullable ones can be updated with null content to clear that slot.
   */
  private class Ref(context: Context) : StandardViewRef<Model<*>, ToastContainer>(context) {
    private val icon = modelBackedView<ImageView> {
      androidView.setIconView(it)
    }
    private val text = modelBackedView<TextView> {
      androidView.setTextView(it)
    }
    private val progress = nullableModelBackedView<ImageView> {
      androidView.setProgress(it)
    }
    private val button1 = modelBackedView<Button> {
      androidView.setButton1(it)
    }
    private val button2 = nullableModelBackedView<Button> {
      androidView.setButton2(it)
    }

    override fun createView(
      context: Context,
      model: Model<*>
    ): ToastContainer {
      // Layout, divider color and the accessibility-focus request are taken only from the model
      // seen at creation; doBind does not revisit them.
      return ToastContainer(context, model.style.layout).apply {
        // Clips the children to the container's outline, so they cannot draw past the background's
        // shape.
        clipToOutline = true
        buttonDivider = View(context).apply {
          setBackgroundColor(model.style.dividerColor.hex)
        }
        if (model.requestAccessibilityFocusWhenReady) {
          requestAccessibilityFocusWhenReady()
        }
      }
    }

    override fun doBind(
      oldModel: Model<*>?,
      newModel: Model<*>
    ) {
      super.doBind(oldModel, newModel)
      with(androidView) {
        // Rebuilds the background drawable only when the style's background differs from the
        // previous model's, or when there is no previous model.
        ifChangedOrNew(oldModel?.style?.background, newModel.style.background) {
          background = it.toDrawableModel().toDrawable(this@Ref.context)
        }
      }

      updateSubViewRefs(context, newModel)
    }

    /**
     * The child views are held by the private model-backed refs above, so none are exposed here.
     */
    override val children get() = emptySequence<ViewRef<*, *>>()

    /**
     * The `when` is exhaustive, so adding a ToastType fails to compile until it gets an icon.
     * WARNING and ERROR share the same glyph.
     */
    private fun iconFor(
      type: ToastType
    ) = when (type) {
      ToastType.WARNING -> MarketIcons.exclamationCircle
      ToastType.SUCCESS -> MarketIcons.checkmarkCircle
      ToastType.ERROR -> MarketIcons.exclamationCircle
      ToastType.INFO -> MarketIcons.ICircle
      ToastType.INSIGHT -> MarketIcons.lightningBolt
    }

    private fun updateSubViewRefs(
      context: Context,
      model: Model<*>
    ) {
      icon.update(
        context,
        model.locals,
        content = {
          image {
            tinted(model.style.iconColor.toFixedColorModel()) {
              marketIcon(iconFor(model.style.type))
            }
          }
        }
      )
      text.update(context, model.locals, content = {
        marketLabel(
          model.text,
          style = model.style.message
        )
      })

      // With both an action and a dismiss handler, dismiss takes the first slot and the action the second.
      val action = model.action
      // Slot assignment works like this. With an action only, the action goes in button1 and
      // button2 is cleared. With both an action and a dismiss handler, dismiss goes in button1
      // (only when showDismissButton is set) and the action in button2. With no action, dismiss
      // goes in button1 when shown and button2 is cleared.
      if (action != null) {
        val onDismiss = model.onDismiss
        if (onDismiss == null) {
          button1.update(context, model.locals, content = {
            marketButton(style = model.style.buttons) {
              label = action.text
              onClick = action.onClick
              configureGravity()
            }
          })
          button2.update(context, model.locals, content = null)
        } else {
          // When showDismissButton is false, button1 is not updated at all, so it keeps whatever
          // content the last bind gave it.
          if (model.showDismissButton) {
            button1.update(context, model.locals, content = {
              marketButton(style = model.style.buttons) {
                label = string(R.string.market_toast_dismiss)
                onClick = onDismiss
                configureGravity()
              }
            })
          }
          button2.update(context, model.locals, content = {
            marketButton(style = model.style.buttons) {
              label = action.text
              onClick = action.onClick
              configureGravity()
            }
          })
        }
      } else {
        if (model.showDismissButton) {
          button1.update(context, model.locals, content = {
            marketButton(style = model.style.buttons) {
              label = string(R.string.market_toast_dismiss)
              // check() requires onDismiss whenever action is null, so the empty fallback only
              // matters for a model that skipped that check.
              onClick = model.onDismiss ?: {}
              configureGravity()
            }
          })
        }
        button2.update(context, model.locals, content = null)
      }

      // A null progress passes null content, which clears the progress slot.
      progress.update(context, model.locals, content = model.progress?.let { progress ->
        {
          image {
            progressIndicator(progress, model.style.layout.progressIndicatorHeight,
                model.style.progressColor.toFixedColorModel())
            // Stretches the 100-unit-wide drawable to fill whatever size the view is given.
            customOnce { scaleType = ImageView.ScaleType.FIT_XY }
          }
        }
      })
    }

    private fun DrawableModelContext.progressIndicator(
      progress: Progress,
      height: DimenModel,
      tintColor: ColorModel
    ) =
      tinted(tintColor) {
        // Indeterminate progress plays an animated drawable that resets and reverses. Determinate
        // progress draws a bar sized from the fraction.
        when (progress) {
          is Progress.Indeterminate -> animated(
              drawable = R.drawable.toast_progress_indeterminate,
              reset = true, reverse = true
          )
          is Progress.Determinate -> {
            // The layer is 100 units wide, so the fraction maps straight to the bar width.
            layers(
              width = 100.mdp,
              height = height
            ) {
              // For example, a fraction of 0.374 gives 37.4, which rounds to a bar 37 units wide;
              // 1.0 fills all 100.
              val currentProgress = (100 * progress.fraction.value).roundToInt().mdp
              leftTop(0.mdp, 0.mdp) {
                rectangle {
                  setWidth(currentProgress)
                  setHeight(height)
                  color = tintColor
                  // Setting the corner radius to the bar's height rounds its ends as far as the
                  // shape allows.
                  cornerRadius = height
                }
              }
            }
          }
        }
      }
  }
}
