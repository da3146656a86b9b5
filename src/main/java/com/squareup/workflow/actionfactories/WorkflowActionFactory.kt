/*
 * Builds named workflow actions and event handlers; the safe variants check the current state's
 * type when the action is applied, run the block through a SafeUpdater that forwards props, state
 * and output to the real updater, and otherwise pass the name and state to onLogUnsafeEvent.
 */
package com.squareup.workflow.actionfactories

import com.squareup.workflow1.BaseRenderContext
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.action
import logcat.LogPriority
import logcat.logcat

/**
 * Base of the action factories: named actions and event handlers, and "safe" ones that act only
 * while the state is a [C] and report any other state to [onLogUnsafeEvent].
 */
abstract class WorkflowActionFactory<P, S, O> {

  /** The updater of a safe action; [state] may be set to any [S]. */
  class SafeUpdater<P, S, C : S, O>(
    private val updater: WorkflowAction<P, S, O>.Updater
  ) {
    val props: P get() = updater.props

    var state: S
      get() = updater.state
      set(value) {
        updater.state = value
      }

    /**
     * The JVM name keeps this function apart from the state property's setter, which would
     * otherwise have the same signature.
     */
    @JvmName("assignState")
    fun setState(state: S) {
      this.state = state
    }

    fun setOutput(output: O) = updater.setOutput(output)

    /** Applies [action] here: its state, and its output if it sets one. */
    fun perform(action: WorkflowAction<P, S, O>) {
      // applyTo runs the other action on the current props and state; its output is copied only if
      // it emitted one, so a silent action leaves this action's output untouched.
      val (newState, applied) = action.applyTo(updater.props, updater.state)
      updater.state = newState
      @Suppress("UNCHECKED_CAST")
      if (applied.emitted) updater.setOutput(applied.output as O)
    }
  }

  open fun onLogUnsafeEvent(name: String, state: S) {
    logcat(LogPriority.WARN, "WorkflowActionFactory") { "$name ignored in state $state" }
  }

  fun outputHandler(
    name: String,
    block: WorkflowAction<P, S, O>.Updater.() -> Unit
  ): WorkflowAction<P, S, O> = action(name, block)

  /**
   * The type check runs when the action is applied, against the state at that time, not when the
   * action is made.
   */
  inline fun <reified C : S> safeOutputHandler(
    name: String,
    noinline block: SafeUpdater<P, S, C, O>.() -> Unit
  ): WorkflowAction<P, S, O> = action(name) {
    if (state is C) SafeUpdater<P, S, C, O>(this).block() else onLogUnsafeEvent(name, state)
  }

  fun eventHandler(
    context: BaseRenderContext<P, S, O>,
    name: String,
    block: WorkflowAction<P, S, O>.Updater.() -> Unit
  ): () -> Unit = context.eventHandler(name, block)

  inline fun <reified C : S> safeEventHandler(
    context: BaseRenderContext<P, S, O>,
    name: String,
    noinline block: SafeUpdater<P, S, C, O>.() -> Unit
  ): () -> Unit = context.eventHandler(name) {
    if (state is C) SafeUpdater<P, S, C, O>(this).block() else onLogUnsafeEvent(name, state)
  }

  inline fun <reified C : S, E> safeEventHandler(
    context: BaseRenderContext<P, S, O>,
    name: String,
    noinline block: SafeUpdater<P, S, C, O>.(E) -> Unit
  ): (E) -> Unit = context.eventHandler<E>(name) { event ->
    if (state is C) SafeUpdater<P, S, C, O>(this).block(event) else onLogUnsafeEvent(name, state)
  }

  inline fun <reified C : S, E1, E2> safeEventHandler(
    context: BaseRenderContext<P, S, O>,
    name: String,
    noinline block: SafeUpdater<P, S, C, O>.(E1, E2) -> Unit
  ): (E1, E2) -> Unit {
    // One handler of pairs is registered, and the returned function packs both arguments into a
    // Pair for it.
    val handler = context.eventHandler<Pair<E1, E2>>(name) { (first, second) ->
      if (state is C) SafeUpdater<P, S, C, O>(this).block(first, second) else onLogUnsafeEvent(name, state)
    }
    return { first, second -> handler(first to second) }
  }
}
