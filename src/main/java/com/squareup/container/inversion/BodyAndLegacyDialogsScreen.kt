package com.squareup.container.inversion

import android.content.Context
import android.view.ViewGroup
import com.squareup.workflow1.ui.AndroidScreen
import com.squareup.workflow1.ui.Compatible
import com.squareup.workflow1.ui.ScreenViewFactory
import com.squareup.workflow1.ui.ScreenViewHolder
import com.squareup.workflow1.ui.Unwrappable
import com.squareup.workflow1.ui.ViewEnvironment
import com.squareup.workflow1.ui.ViewRegistry
import com.squareup.workflow1.ui.navigation.BodyAndOverlaysScreen
import com.squareup.workflow1.ui.navigation.Overlay
import com.squareup.workflow1.ui.Screen
import kotlin.reflect.KClass

/**
 * A screen that pairs a [body][BodyAndLegacyDialogsScreen.body] which is shown normally,
 * and one or more [BodyAndLegacyDialogsScreen.dialogs] of type [Overlay] which are
 * shown a layer above it in the scene. The last of those [BodyAndLegacyDialogsScreen.dialogs]
 * would be the top-most if more than one were present.
 */
class BodyAndLegacyDialogsScreen<B : Screen>(
  val body: B,
  val dialogs: List<Overlay> = emptyList(),
  val name: String = ""
) : AndroidScreen<BodyAndLegacyDialogsScreen<B>>,
  Unwrappable,
  Compatible {

  /**
   * Resolves to the top-most dialog if there is one, otherwise the body.
   */
  override val unwrapped: Any
    get() = dialogs.lastOrNull() ?: body

  /**
   * The name is part of the key, so screens that differ only in name are not compatible and get
   * separate views.
   */
  override val compatibilityKey: String = Compatible.keyFor(this, name)

  /**
   * Converts [this] to a straightforward [BodyAndOverlaysScreen].
   */
  private val converted = BodyAndOverlaysScreen(
    body,
    dialogs,
    "BodyAndOverlaysScreen${if (name.isNotEmpty()) "-$name" else ""}"
  )

  override val viewFactory: ScreenViewFactory<BodyAndLegacyDialogsScreen<B>>
    get() {
      // The getter builds a new factory object on every access.
      return object : ScreenViewFactory<BodyAndLegacyDialogsScreen<B>> {
        val activeKeysMap = mutableMapOf<ViewRegistry.Key?, BodyAndLegacyDialogsScreen<B>>()

        /**
         * Rendering goes through the converted BodyAndOverlaysScreen. Its name is
         * "BodyAndOverlaysScreen-<name>", or just "BodyAndOverlaysScreen" when name is empty.
         */
        val delegate = ScreenViewFactory.map { screen: BodyAndLegacyDialogsScreen<B> ->
          screen.converted
        }

        /** Forwards to [delegate]. */
        override fun buildView(
          initialRendering: BodyAndLegacyDialogsScreen<B>,
          initialEnvironment: ViewEnvironment,
          context: Context,
          container: ViewGroup?
        ): ScreenViewHolder<BodyAndLegacyDialogsScreen<B>> =
          this.delegate.buildView(initialRendering, initialEnvironment, context, container)

        /** Forwards to [delegate]. */
        override val type: KClass<in BodyAndLegacyDialogsScreen<B>> = delegate.type
      }
    }
}
