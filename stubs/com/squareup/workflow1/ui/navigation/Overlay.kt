// Stand-in for the workflow library's overlays (com.squareup.workflow1.ui.navigation Overlay, ModalOverlay, ScreenOverlay, AndroidOverlay, BodyAndOverlaysScreen, OverlayDialogFactory and its builder form, OverlayDialogHolder, NavigationMonitor, fixBackgroundAndDimming), shown as dialogs.
package com.squareup.workflow1.ui.navigation

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import com.squareup.workflow1.ui.Compatible
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.ScreenViewFactory
import com.squareup.workflow1.ui.ScreenViewHolder
import com.squareup.workflow1.ui.ViewEnvironment
import com.squareup.workflow1.ui.ViewRegistry
import com.squareup.workflow1.ui.Wrapper
import com.squareup.workflow1.ui.compatible
import com.squareup.workflow1.ui.show
import com.squareup.workflow1.ui.startShowing
import com.squareup.workflow1.ui.toViewFactory
import com.squareup.workflow1.ui.unwrap
import kotlin.reflect.KClass

/** A rendering shown above the body of a [BodyAndOverlaysScreen], as a dialog. */
interface Overlay

/** An [Overlay] that keeps the user from the layers below it. */
interface ModalOverlay : Overlay

/** An [Overlay] that shows a [Screen]. */
interface ScreenOverlay<out ContentT : Screen> : Overlay, Wrapper<Screen, ContentT> {
  override fun <ContentU : Screen> map(transform: (ContentT) -> ContentU): ScreenOverlay<ContentU>
}

/** An [Overlay] that names its own dialog factory. */
interface AndroidOverlay<O : AndroidOverlay<O>> : Overlay {
  val dialogFactory: OverlayDialogFactory<O>
}

/** Builds the dialog that shows overlays of [type]. */
interface OverlayDialogFactory<OverlayT : Overlay> : ViewRegistry.Entry<OverlayT> {
  val type: KClass<in OverlayT>

  override val key: ViewRegistry.Key
    get() = ViewRegistry.Key(type, OverlayDialogFactory::class)

  fun buildDialog(
    initialRendering: OverlayT,
    initialEnvironment: ViewEnvironment,
    context: Context
  ): OverlayDialogHolder<OverlayT>
}

/**
 * An [OverlayDialogFactory] of [OverlayT] whose dialogs [build] makes from the runtime's config (this stand-in's
 * runtime has none), the environment, the context, the first rendering and the factory itself.
 */
inline fun <reified OverlayT : Overlay> OverlayDialogFactory(
  noinline build: (Unit, ViewEnvironment, Context, OverlayT, OverlayDialogFactory<OverlayT>) -> OverlayDialogHolder<OverlayT>
): OverlayDialogFactory<OverlayT> = object : OverlayDialogFactory<OverlayT> {
  override val type = OverlayT::class

  override fun buildDialog(initialRendering: OverlayT, initialEnvironment: ViewEnvironment, context: Context) =
    build(Unit, initialEnvironment, context, initialRendering, this)
}

/** A dialog, and how to update it to show a new overlay. */
interface OverlayDialogHolder<in OverlayT : Overlay> {
  val dialog: Dialog
  val environment: ViewEnvironment
  val runner: (OverlayT, ViewEnvironment) -> Unit

  companion object {
    operator fun <OverlayT : Overlay> invoke(
      initialEnvironment: ViewEnvironment,
      dialog: Dialog,
      runner: (OverlayT, ViewEnvironment) -> Unit
    ): OverlayDialogHolder<OverlayT> = object : OverlayDialogHolder<OverlayT> {
      override val dialog = dialog
      override val environment = initialEnvironment
      override val runner = runner
    }
  }
}

/** A body with [overlays] shown above it as dialogs, the last on top. */
class BodyAndOverlaysScreen<B : Screen, O : Overlay>(
  val body: B,
  val overlays: List<O> = emptyList(),
  val name: String = ""
) : Screen, Compatible {
  override val compatibilityKey: String = name
}

/** Shows the body in place and each overlay in its dialog, rebuilding dialogs from the first one no longer compatible. */
internal val bodyAndOverlaysViewFactory: ScreenViewFactory<BodyAndOverlaysScreen<*, *>> =
  ScreenViewFactory.fromCode(BodyAndOverlaysScreen::class) { _, environment, context, _ ->
    val container = FrameLayout(context)
    var body: Screen? = null
    var bodyHolder: ScreenViewHolder<Screen>? = null
    val dialogs = mutableListOf<Pair<Overlay, OverlayDialogHolder<Overlay>>>()
    container.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
      override fun onViewAttachedToWindow(v: View) {}
      override fun onViewDetachedFromWindow(v: View) = dialogs.forEach { it.second.dialog.dismiss() }
    })
    ScreenViewHolder(environment, container) { screen, env ->
      val holder = bodyHolder
      if (holder != null && compatible(body!!, screen.body)) {
        holder.show(screen.body, env)
      } else {
        bodyHolder = screen.body.toViewFactory(env).buildView(screen.body, env, context, container).also {
          it.startShowing(screen.body, env)
          container.removeAllViews()
          container.addView(it.view)
        }
      }
      body = screen.body
      val kept = dialogs.zip(screen.overlays).takeWhile { (shown, overlay) -> compatible(shown.first, overlay) }.size
      dialogs.drop(kept).forEach { it.second.dialog.dismiss() }
      while (dialogs.size > kept) dialogs.removeAt(dialogs.lastIndex)
      screen.overlays.forEachIndexed { index, overlay ->
        if (index < kept) {
          dialogs[index].second.runner(overlay, env)
          dialogs[index] = overlay to dialogs[index].second
        } else {
          @Suppress("UNCHECKED_CAST")
          val factory = (overlay as AndroidOverlay<*>).dialogFactory as OverlayDialogFactory<Overlay>
          val dialogHolder = factory.buildDialog(overlay, env, context)
          dialogHolder.dialog.show()
          dialogs += overlay to dialogHolder
        }
      }
    }
  }

/** Calls [onNavigate] with the top rendering each time it changes to one not [compatible] with the last. */
class NavigationMonitor(
  private val skipFirstScreen: Boolean = false,
  private val onNavigate: (Any) -> Unit
) {
  private var last: Any? = null

  fun update(rendering: Any) {
    val top = topOf(rendering)
    val previous = last
    last = top
    if (previous == null && skipFirstScreen) return
    if (previous == null || !compatible(previous, top)) onNavigate(top)
  }

  private fun topOf(rendering: Any): Any = when (val r = rendering.unwrap()) {
    is BodyAndOverlaysScreen<*, *> -> topOf(r.overlays.lastOrNull() ?: r.body)
    else -> r
  }
}

/** Lets the dialog's content draw its own background: a clear window that fills the screen. */
fun Dialog.fixBackgroundAndDimming() {
  window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
  window?.setLayout(MATCH_PARENT, MATCH_PARENT)
}
