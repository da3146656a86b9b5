// Stand-in for the workflow library's actions (com.squareup.workflow1 WorkflowAction, Updater, noAction, action, safeAction).
package com.squareup.workflow1

/** A change of a workflow's state, with an optional output to its parent, applied by the runtime. */
class WorkflowAction<in PropsT, StateT, out OutputT> internal constructor(
  private val name: () -> String,
  private val update: WorkflowAction<PropsT, StateT, OutputT>.Updater.() -> Unit
) {

  inner class Updater internal constructor(
    val props: @UnsafeVariance PropsT,
    var state: StateT
  ) {
    internal var emitted = false
    private var pending: Any? = null

    fun setOutput(output: @UnsafeVariance OutputT) {
      pending = output
      emitted = true
    }

    /** The output set so far; setting it is the same as [setOutput]. */
    @Suppress("UNCHECKED_CAST")
    var output: @UnsafeVariance OutputT?
      get() = pending as OutputT?
      @JvmName("assignOutput") set(value) = setOutput(value as OutputT)
  }

  /** Applies this action: the new state, and the output if one was set. */
  internal fun applyTo(props: @UnsafeVariance PropsT, state: StateT): Pair<StateT, Updater> {
    val updater = Updater(props, state)
    updater.update()
    return updater.state to updater
  }

  override fun toString() = "action(${name()})"

  companion object {
    fun <PropsT, StateT, OutputT> noAction(): WorkflowAction<PropsT, StateT, OutputT> =
      action("noAction") {}
  }
}

fun <PropsT, StateT, OutputT> action(
  name: () -> String,
  update: WorkflowAction<PropsT, StateT, OutputT>.Updater.() -> Unit
): WorkflowAction<PropsT, StateT, OutputT> = WorkflowAction(name, update)

fun <PropsT, StateT, OutputT> action(
  name: String,
  update: WorkflowAction<PropsT, StateT, OutputT>.Updater.() -> Unit
): WorkflowAction<PropsT, StateT, OutputT> = action({ name }, update)

fun <PropsT, StateT, OutputT> StatefulWorkflow<PropsT, StateT, OutputT, *>.action(
  name: String = "",
  update: WorkflowAction<PropsT, StateT, OutputT>.Updater.() -> Unit
): WorkflowAction<PropsT, StateT, OutputT> = action({ name }, update)

fun <PropsT, OutputT> StatelessWorkflow<PropsT, OutputT, *>.action(
  name: String = "",
  update: WorkflowAction<PropsT, Nothing, OutputT>.Updater.() -> Unit
): WorkflowAction<PropsT, Nothing, OutputT> = action({ name }, update)

/** An action whose [update] runs only if the state is still a [C] when it is applied. */
inline fun <PropsT, StateT, OutputT, reified C : StateT> safeAction(
  name: String,
  noinline update: WorkflowAction<PropsT, StateT, OutputT>.Updater.(C) -> Unit
): WorkflowAction<PropsT, StateT, OutputT> = action({ name }) {
  val current = state
  if (current is C) update(this, current)
}
