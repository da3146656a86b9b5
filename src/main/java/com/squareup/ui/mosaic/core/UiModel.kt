package com.squareup.ui.mosaic.core

import android.content.Context
import android.view.View
import com.squareup.ui.model.resources.TextModel

/**
 * A description of one piece of UI. [createViewRef] makes the [ViewRef] that turns it into a view;
 * equality between two models decides whether a bound view needs updating.
 */
abstract class UiModel<P> {
  /** The parameters the parent context gave this model. */
  abstract val params: P

  abstract fun createViewRef(context: Context): ViewRef<*, *>

  /** Returns an error message when this model cannot be shown, null when it can. */
  open fun check(): String? = null

  var accessibility: Accessibility? = null

  /** Receives the ref's [AccessibilityController] when the model is bound. */
  val accessibilityControllerCarrier: ValueCarrier<AccessibilityController?> = valueCarrierOf(null)

  /** Holds a value and tells [onChanged] each time a new one is set. */
  class ValueCarrier<T>(initial: T) {
    var onChanged: ((T) -> Unit)? = null
    var value: T = initial
      set(value) {
        field = value
        onChanged?.invoke(value)
      }
  }

  companion object {
    fun <T> valueCarrierOf(initial: T): ValueCarrier<T> = ValueCarrier(initial)
  }
}

data class Accessibility(
  val contentDescription: TextModel<CharSequence>? = null,
  val importantForAccessibility: ImportantForAccessibility? = null,
)

enum class ImportantForAccessibility(val value: Int) {
  AUTO(View.IMPORTANT_FOR_ACCESSIBILITY_AUTO),
  YES(View.IMPORTANT_FOR_ACCESSIBILITY_YES),
  NO(View.IMPORTANT_FOR_ACCESSIBILITY_NO),
  NO_HIDE_DESCENDANTS(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS),
}

/** Gives code that holds only the model the bound view, for accessibility actions. */
class AccessibilityController(val view: View)
