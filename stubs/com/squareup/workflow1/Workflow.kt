// Stand-in for the workflow library's core types (com.squareup.workflow1 Workflow, StatefulWorkflow, StatelessWorkflow, SessionWorkflow, Snapshot, RenderContext).
package com.squareup.workflow1

import kotlinx.coroutines.CoroutineScope

/** A composable unit of state, rendering and output; run by [renderWorkflowIn] or a parent's `renderChild`. */
interface Workflow<in PropsT, out OutputT, out RenderingT> {
  fun asStatefulWorkflow(): StatefulWorkflow<PropsT, *, OutputT, RenderingT>
}

/** Saved state. Nothing in the program writes one, so it carries no data. */
class Snapshot private constructor()

abstract class StatefulWorkflow<in PropsT, StateT, out OutputT, out RenderingT> :
  Workflow<PropsT, OutputT, RenderingT> {

  /** What a render pass hands to [render]: children, workers, side effects, event handlers. */
  class RenderContext<PropsT, StateT, OutputT> internal constructor(
    base: BaseRenderContext<PropsT, StateT, OutputT>
  ) : BaseRenderContext<PropsT, StateT, OutputT> by base {
    /** An event handler whose [update] runs only if the state is a [CurrentStateT] when the event comes. */
    inline fun <reified CurrentStateT : StateT & Any> safeEventHandler(
      name: String,
      noinline update: WorkflowAction<PropsT, StateT, OutputT>.Updater.(CurrentStateT) -> Unit
    ): () -> Unit = eventHandler(name) { (state as? CurrentStateT)?.let { update(it) } }
  }

  abstract fun initialState(props: PropsT, snapshot: Snapshot?): StateT

  open fun onPropsChanged(old: PropsT, new: PropsT, state: StateT): StateT = state

  abstract fun render(
    renderProps: PropsT,
    renderState: StateT,
    context: RenderContext<@UnsafeVariance PropsT, StateT, @UnsafeVariance OutputT>
  ): RenderingT

  abstract fun snapshotState(state: StateT): Snapshot?

  /** An action whose [update] runs only if the state is still a [C] when it is applied. */
  inline fun <reified C : StateT> safeAction(
    name: String,
    noinline update: WorkflowAction<@UnsafeVariance PropsT, StateT, @UnsafeVariance OutputT>.Updater.(C) -> Unit
  ): WorkflowAction<PropsT, StateT, OutputT> = safeAction<PropsT, StateT, OutputT, C>(name, update)

  final override fun asStatefulWorkflow(): StatefulWorkflow<PropsT, StateT, OutputT, RenderingT> = this
}

/** A [StatefulWorkflow] whose state may hold coroutines: [initialState] gets the scope of its session. */
abstract class SessionWorkflow<in PropsT, StateT, out OutputT, out RenderingT> :
  StatefulWorkflow<PropsT, StateT, OutputT, RenderingT>() {

  abstract fun initialState(props: PropsT, snapshot: Snapshot?, workflowScope: CoroutineScope): StateT

  final override fun initialState(props: PropsT, snapshot: Snapshot?): StateT =
    error("A SessionWorkflow starts with the scope of its session")
}

abstract class StatelessWorkflow<in PropsT, out OutputT, out RenderingT> :
  Workflow<PropsT, OutputT, RenderingT> {

  @Suppress("UNCHECKED_CAST")
  class RenderContext<PropsT, OutputT> internal constructor(
    base: BaseRenderContext<PropsT, *, OutputT>
  ) : BaseRenderContext<PropsT, Nothing, OutputT> by (base as BaseRenderContext<PropsT, Nothing, OutputT>)

  abstract fun render(
    renderProps: PropsT,
    context: RenderContext<@UnsafeVariance PropsT, @UnsafeVariance OutputT>
  ): RenderingT

  private val stateful = object : StatefulWorkflow<PropsT, Unit, OutputT, RenderingT>() {
    override fun initialState(props: PropsT, snapshot: Snapshot?) = Unit
    override fun render(
      renderProps: PropsT,
      renderState: Unit,
      context: StatefulWorkflow.RenderContext<@UnsafeVariance PropsT, Unit, @UnsafeVariance OutputT>
    ): RenderingT = this@StatelessWorkflow.render(renderProps, StatelessWorkflow.RenderContext(context))
    override fun snapshotState(state: Unit): Snapshot? = null
  }

  final override fun asStatefulWorkflow(): StatefulWorkflow<PropsT, *, OutputT, RenderingT> = stateful
}
