package com.squareup.container.inversion

import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.jakewharton.rxrelay2.BehaviorRelay
import com.squareup.crash.Breadcrumb
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import kotlinx.coroutines.launch
import shadow.flow.Dispatcher
import shadow.flow.Flow
import shadow.flow.History
import shadow.flow.Traversal
import shadow.flow.TraversalCallback

/**
 * This class is responsible for starting and hosting a [Flow] instance.
 *
 * This class also manages the hookup between the dispatched traversals and the UI in the [Flow]'s
 * activity.
 */
class FlowRunner(
  val flow: Flow,
  val name: String,
) {

  companion object {
    val SERVICE_NAME: String = FlowRunner::class.java.name
  }

  private var nextTraversalSource =
    BehaviorSubject.create<Observable<Pair<Traversal, TraversalCallback>>>()

  private var unlinkBackHandler: (() -> Unit)? = null

  /**
   * switchMap drops the previous dispatcher stream whenever start() pushes a new one, so only the
   * latest dispatcher's traversals pass through. Deferred, so that after stop() and start() new
   * subscribers see the fresh subject.
   */
  internal val nextTraversal: Observable<Pair<Traversal, TraversalCallback>> =
    Observable.defer { nextTraversalSource }.switchMap { it }

  /**
   * A traversal whose destination equals the previous one emits nothing here.
   */
  val nextHistory: Observable<History> =
    nextTraversal.map { it.first.destination }.distinctUntilChanged()

  @JvmField internal val idleRelay: BehaviorRelay<Boolean> = BehaviorRelay.createDefault(false)
  val isIdle: Observable<Boolean> = idleRelay

  internal fun start() {
    nextTraversalSource.onNext(makeFlowDispatcher())
  }

  internal fun stop() {
    unlinkFromOnBackPressedDispatcherIfLinked()
    flow.reboot()
    nextTraversalSource.onComplete()
    // A completed BehaviorSubject drops later onNext calls, so the field gets a fresh subject.
    nextTraversalSource = BehaviorSubject.create()
  }

  /**
   * Registers a back callback on [dispatcher] whose enabled state follows [Flow.canGoBack].
   *
   * When [isActivity] is true, the callback is unlinked again when this runner is stopped.
   */
  fun linkToOnBackPressedDispatcher(
    owner: LifecycleOwner,
    dispatcher: OnBackPressedDispatcher,
    isActivity: Boolean,
  ) {
    // The callback starts in the current state because the collector below only runs once the
    // owner is STARTED.
    val initialCanGoBack = flow.canGoBack().value
    val callback = object : OnBackPressedCallback(initialCanGoBack) {
      override fun handleOnBackPressed() {
        flow.goBack()
      }
    }

    // Keeps the callback's enabled state in sync with whether the flow can go back.
    val job = owner.lifecycleScope.launch {
      // Collection stops when the owner drops below STARTED and resumes on the next start.
      owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        this@FlowRunner.flow.canGoBack().collect { callback.isEnabled = it }
      }
    }

    Breadcrumb.drop("FLOW_RUNNER($name) -- Linking to OnBackPressedDispatcher")
    dispatcher.addCallback(callback)
    if (isActivity) {
      unlinkBackHandler = {
        Breadcrumb.drop("FLOW_RUNNER($name) -- Unlinking from OnBackPressedDispatcher")
        job.cancel()

        callback.remove()
      }
    }
  }

  /**
   * Removes the back callback registered by [linkToOnBackPressedDispatcher], if any.
   */
  private fun unlinkFromOnBackPressedDispatcherIfLinked() {
    unlinkBackHandler?.invoke()
    // Cleared so that a repeated stop() does not cancel and remove a second time.
    unlinkBackHandler = null
  }

  // Emits each dispatched Traversal together with its TraversalCallback, so that both are
  // always handled as a pair. The last pair is replayed to new subscribers.
  private fun makeFlowDispatcher():
    Observable<Pair<Traversal, TraversalCallback>> {
      // refCount installs the dispatcher on the first subscription and removes it when the last
      // subscriber disposes.
      return Observable.create<Pair<Traversal, TraversalCallback>> { emitter ->
        val dispatcher = object : Dispatcher {
          override fun dispatch(traversal: Traversal, callback: TraversalCallback) {
            emitter.onNext(traversal to callback)
          }
        }
        flow.setDispatcher(dispatcher)
        emitter.setCancellable { flow.removeDispatcher(dispatcher) }
      }.replay(1).refCount()
    }
}
