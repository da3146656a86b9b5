package com.squareup.ui.mosaic.core

import android.content.Context
import android.os.Parcelable
import android.view.View
import java.util.LinkedList
import java.util.Queue

/**
 * Bidirectional link between a UiModel and a platform view. A ref instance knows how to construct a view
 * based on a model instance, and keeps a reference to that view. A model can also be bound to an
 * existing, empty ref. As a model is bound to a ref, the ref updates the corresponding view to
 * reflect the new model state.
 */
abstract class ViewRef<M : UiModel<*>, V : View> {

  var model: M? = null

  protected var isBinding: Boolean = false
    private set

  /**
   * Lazy because androidView is created in the subclass constructor, which runs after this base
   * class initializes; reading it eagerly here would happen before the subclass has set it.
   */
  private val accessibilityController: AccessibilityController by lazy {
      AccessibilityController(androidView)
  }
  private val accessibilityAnnouncementQueue: Queue<CharSequence> = LinkedList()

  private  val onAttachStateChangeListener: View.OnAttachStateChangeListener =
      object : View.OnAttachStateChangeListener {
          override fun onViewAttachedToWindow(v: View) {
              // Drains every queued message on attach, in the order they were offered.
              while (!accessibilityAnnouncementQueue.isEmpty()) {
                  accessibilityAnnouncementQueue.poll()?.let { message ->
                      v.announceForAccessibility(message)
                  }
              }
              onAttached(v)
          }

          override fun onViewDetachedFromWindow(v: View) {
              onDetached(v)
          }
      }
  /**
   * The platform view managed by this ref instance. Must be created in a sub-class constructor,
   * and must never be null.
   */
  abstract val androidView: V

  /**
   * Binds a new model to this ref.
   */
  fun bind(model: M) {
    // While true, subclasses can tell that a change comes from a bind rather than from the user.
    isBinding = true
    doBind(this.model, model)
    // Runs after doBind but still before model is replaced, so this.model is the previous model
    // here too.
    setupAccessibility(this.model, model)
    // Re-registered on every bind; the listener is removed before being added, so it is never
    // registered twice.
    setupOnAttachStateChangeListener()
    // Assigned last so that doBind and ifChangedOrNew still see the old model; a null model means
    // this is the first bind and every change block runs.
    this.model = model
    isBinding = false
  }

  /**
   * Saves any view state.
   */
  abstract fun saveInstanceState(): Parcelable?

  /**
   * Restores previously stored view state from [saveInstanceState].
   */
  abstract fun restoreInstanceState(savedState: Parcelable?)

  /**
   * Returns true iff this ref can be updated to accept the given model.
   *
   * The default implementation checks whether the new model [UiModel] is of the same type as the
   * current model.
   */
  fun canAccept(newModel: UiModel<*>): Boolean {
    // With no model bound yet, any model is accepted. Otherwise the classes must match exactly,
    // not just be subtypes, before the cast to M.
    return model?.let { oldModel ->

      newModel.javaClass == oldModel.javaClass
              && canUpdateTo(oldModel, newModel as M)

    } ?: true
  }

  /**
   * Allows subclasses a chance to optimize or reject an update based on information in an old and
   * new model. This method is not responsible for any logic related to the concrete type of
   * models used, as that is already enforced by contract in [canAccept].
   */
  protected open fun canUpdateTo(currentModel: M, newModel: M): Boolean {
    return true
  }

  /**
   * Updates [androidView] to reflect [newModel].
   *
   * This function will be called by [bind] before [model] is updated. The implementation is
   * expected to use [ifChangedOrNew] to detect changes between [oldModel] and [newModel], and to
   * make only those changes.
   */
  abstract fun doBind(oldModel: M?, newModel: M)

  /**
   * Accessor for the child refs managed by this ref, if there are any.
   */
  abstract val children: Sequence<ViewRef<*, *>>


  /**
   * Schedules an accessibility announcement. Messages posted this way have no effect on TalkBack
   * if the given view is not attached to a window, but will be played the next time the view
   * becomes attached.
   */
  protected fun announceForAccessibility(message: CharSequence) {
    accessibilityAnnouncementQueue.offer(message)
  }

  private fun setupAccessibility(oldModel: M?, newModel: M) {

    val context: Context = androidView.context

    newModel.accessibilityControllerCarrier.value = accessibilityController

    ifChangedOrNew(
      oldValue = oldModel?.accessibility,
      newValue = newModel.accessibility
    ) { accessibility ->

      androidView.run {
        contentDescription = accessibility?.contentDescription?.evaluate(context)
        // With no accessibility info, the view defaults to important for accessibility.
        importantForAccessibility = (accessibility?.importantForAccessibility ?: ImportantForAccessibility.YES).value
      }
    }

    // If the android view is already attached, announce the next queued message immediately.
    if (androidView.isAttachedToWindow) {
      // Only the head of the queue is announced here; any remaining messages wait for the next
      // attach.
      accessibilityAnnouncementQueue.poll()?.let { message ->
        androidView.announceForAccessibility(message)
      }
    }
  }

  /**
   * Should be called to register an on attach listener that will call [onAttached] if this view ref's
   * Android view is attached after this has been called.
   */
  private fun setupOnAttachStateChangeListener() {
    androidView.removeOnAttachStateChangeListener(onAttachStateChangeListener)
    androidView.addOnAttachStateChangeListener(onAttachStateChangeListener)
  }

  /**
   * Hook for subclasses to perform work when the view becomes attached (such as registering listeners)
   */
  open fun onAttached(view: View) {
    // Optional override in subclasses
  }

  /**
   * Hook for subclasses to perform work when the view becomes detached (such as unregistering listeners)
   */
  open fun onDetached(view: View) {
    // Optional override in subclasses
  }
}
