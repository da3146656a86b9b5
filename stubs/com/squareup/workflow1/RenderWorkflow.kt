// Stand-in for the workflow library's runtime (com.squareup.workflow1 renderWorkflowIn): renders a workflow tree, runs workers and side effects, applies actions.
package com.squareup.workflow1

import kotlin.reflect.KType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.job
import kotlinx.coroutines.launch

/**
 * Runs [workflow] in [scope]: renders the tree at once, then again after every action (worker
 * output, side effect, event handler, child output) and every new [props], one at a time in the
 * order they came. Each output of the root goes to [onOutput] after the new rendering.
 */
fun <PropsT, OutputT, RenderingT> renderWorkflowIn(
  workflow: Workflow<PropsT, OutputT, RenderingT>,
  scope: CoroutineScope,
  props: StateFlow<PropsT>,
  onOutput: (OutputT) -> Unit = {}
): StateFlow<RenderingT> {
  val runtime = WorkflowRuntime(scope, onOutput)
  // Unlike the library's renderWorkflowIn, whose StateFlow holds a RenderingAndSnapshot, this
  // gives the rendering alone and never takes or makes snapshots.
  return runtime.start(workflow, props.value).also {
    scope.launch { props.drop(1).collect { runtime.enqueue { runtime.rootProps = it } } }
  }
}

/** [renderWorkflowIn] for a workflow that takes no props. */
fun <OutputT, RenderingT> renderWorkflowIn(
  workflow: Workflow<Unit, OutputT, RenderingT>,
  scope: CoroutineScope,
  onOutput: (OutputT) -> Unit = {}
): StateFlow<RenderingT> = WorkflowRuntime(scope, onOutput).start(workflow, Unit)

private typealias AnyAction = WorkflowAction<Any?, Any?, Any?>

@Suppress("UNCHECKED_CAST")
internal class WorkflowRuntime<OutputT>(
  private val scope: CoroutineScope,
  private val onOutput: (OutputT) -> Unit
) {
  private val lock = Any()
  private val pending = ArrayDeque<() -> Unit>()
  private var draining = false
  private val rootOutputs = mutableListOf<Any?>()
  private lateinit var root: WorkflowNode
  private lateinit var renderings: MutableStateFlow<Any?>
  var rootProps: Any? = null

  fun <RenderingT> start(workflow: Workflow<*, *, RenderingT>, props: Any?): StateFlow<RenderingT> {
    rootProps = props
    synchronized(lock) { draining = true }
    root = WorkflowNode(this, workflow.asStatefulWorkflow(), props, scope) { rootOutputs += it }
    renderings = MutableStateFlow(root.render(workflow.asStatefulWorkflow(), props))
    drain()
    return (renderings as MutableStateFlow<RenderingT>).asStateFlow()
  }

  /** Runs [item], then renders again; items come one at a time, in order, whatever thread sends them. */
  fun enqueue(item: () -> Unit) {
    // Unlike the library, which handles actions in a coroutine of the workflow's scope, this runs
    // each item and its render at once on the calling thread. Whichever caller finds the queue
    // idle drains it for every item that arrives meanwhile, so a call can return before its own
    // item has run.
    synchronized(lock) {
      pending.addLast(item)
      if (draining) return
      draining = true
    }
    drain()
  }

  private fun drain() {
    try {
      while (true) {
        val item = synchronized(lock) {
          pending.removeFirstOrNull() ?: run {
            draining = false
            return
          }
        }
        item()
        renderings.value = root.render(root.workflow, rootProps)
        val outputs = rootOutputs.toList()
        rootOutputs.clear()
        outputs.forEach { onOutput(it as OutputT) }
      }
    } catch (e: Throwable) {
      synchronized(lock) { draining = false }
      throw e
    }
  }
}

/** One workflow of the tree, with its state, children, workers, side effects and remembered values. */
internal class WorkflowNode(
  private val runtime: WorkflowRuntime<*>,
  var workflow: StatefulWorkflow<*, *, *, *>,
  private var props: Any?,
  parentScope: CoroutineScope,
  private val emitOutput: (Any?) -> Unit
) {
  val scope = CoroutineScope(parentScope.coroutineContext + Job(parentScope.coroutineContext.job))
  var alive = true
  /**
   * Initial state here always gets a null snapshot, unlike the library, which passes a workflow
   * the snapshot it is restored from when renderWorkflowIn was given one.
   */
  private var state: Any? = when (val w = workflow) {
    is SessionWorkflow<*, *, *, *> -> (w as SessionWorkflow<Any?, Any?, Any?, Any?>).initialState(props, null, scope)
    else -> (w as StatefulWorkflow<Any?, Any?, Any?, Any?>).initialState(props, null)
  }
  private var children = mutableMapOf<Pair<Any, String>, Child>()
  private var workers = mutableMapOf<Triple<Any, KType?, String>, RunningWorker>()
  private var sideEffects = mutableMapOf<String, Job>()
  private var remembered = mutableMapOf<List<Any?>, Any?>()

  /** A child node; its outputs go through the [handler] of this node's latest render. */
  class Child(var handler: (Any?) -> AnyAction) {
    lateinit var node: WorkflowNode
  }
  class RunningWorker(val worker: Worker<*>, var handler: (Any?) -> AnyAction) {
    var job: Job? = null
    var active = true
  }

  /** Applies [action] to this node's state; an output goes on to the parent's handler. */
  fun applyAction(action: AnyAction) {
    val (newState, updater) = action.applyTo(props, state)
    state = newState
    if (updater.emitted) emitOutput(updater.output)
  }

  @Suppress("UNCHECKED_CAST")
  fun render(newWorkflow: StatefulWorkflow<*, *, *, *>, newProps: Any?): Any? {
    workflow = newWorkflow
    val w = newWorkflow as StatefulWorkflow<Any?, Any?, Any?, Any?>
    if (newProps != props) {
      state = w.onPropsChanged(props, newProps, state)
      props = newProps
    }
    val context = RealRenderContext()
    val rendering = w.render(props, state, StatefulWorkflow.RenderContext(context))
    context.frozen = true

    (children - context.children.keys).values.forEach { it.node.tearDown() }
    children = context.children
    (workers - context.workers.keys).values.forEach { it.stop() }
    context.workers.values.filter { it.job == null }.forEach { it.start() }
    workers = context.workers
    (sideEffects - context.sideEffects.keys).values.forEach { it.cancel() }
    context.newSideEffects.forEach { (key, effect) -> context.sideEffects[key] = scope.launch(block = effect) }
    sideEffects = context.sideEffects
    remembered = context.remembered
    return rendering
  }

  fun tearDown() {
    alive = false
    children.values.forEach { it.node.tearDown() }
    workers.values.forEach { it.stop() }
    scope.cancel()
  }

  private fun RunningWorker.start() {
    job = scope.launch {
      worker.run().collect { value ->
        runtime.enqueue { if (active && alive) applyAction(handler(value)) }
      }
    }
  }

  private fun RunningWorker.stop() {
    active = false
    job?.cancel()
  }

  @Suppress("UNCHECKED_CAST")
  private inner class RealRenderContext : BaseRenderContext<Any?, Any?, Any?> {
    var frozen = false
    val children = mutableMapOf<Pair<Any, String>, Child>()
    val workers = mutableMapOf<Triple<Any, KType?, String>, RunningWorker>()
    val sideEffects = mutableMapOf<String, Job>()
    val newSideEffects = mutableMapOf<String, suspend CoroutineScope.() -> Unit>()
    val remembered = mutableMapOf<List<Any?>, Any?>()

    private fun checkRendering() = check(!frozen) { "RenderContext used after render returned" }

    override fun <ChildPropsT, ChildOutputT, ChildRenderingT> renderChild(
      child: Workflow<ChildPropsT, ChildOutputT, ChildRenderingT>,
      props: ChildPropsT,
      key: String,
      handler: (ChildOutputT) -> WorkflowAction<Any?, Any?, Any?>
    ): ChildRenderingT {
      checkRendering()
      val id = child::class to key
      require(id !in children) { "Child ${child::class} with key \"$key\" rendered twice in one pass" }
      val stateful = child.asStatefulWorkflow()
      val record = this@WorkflowNode.children[id] ?: Child(handler as (Any?) -> AnyAction).also { c ->
        c.node = WorkflowNode(runtime, stateful, props, scope) { output -> applyAction(c.handler(output)) }
      }
      record.handler = handler as (Any?) -> AnyAction
      children[id] = record
      return record.node.render(stateful, props) as ChildRenderingT
    }

    override fun runningSideEffect(key: String, sideEffect: suspend CoroutineScope.() -> Unit) {
      checkRendering()
      require(key !in sideEffects && key !in newSideEffects) { "Side effect \"$key\" run twice in one pass" }
      val running = this@WorkflowNode.sideEffects[key]
      if (running != null) sideEffects[key] = running else newSideEffects[key] = sideEffect
    }

    override fun <ResultT> remember(key: String, vararg inputs: Any?, calculation: () -> ResultT): ResultT {
      checkRendering()
      val id = listOf(key, *inputs)
      require(id !in remembered) { "remember(\"$key\") asked twice in one pass" }
      val value = if (id in this@WorkflowNode.remembered) this@WorkflowNode.remembered[id] else calculation()
      remembered[id] = value
      return value as ResultT
    }

    override fun eventHandler(
      name: String,
      update: WorkflowAction<Any?, Any?, Any?>.Updater.() -> Unit
    ): () -> Unit = { send(action(name, update)) }

    override fun <EventT> eventHandler(
      name: String,
      update: WorkflowAction<Any?, Any?, Any?>.Updater.(EventT) -> Unit
    ): (EventT) -> Unit = { event -> send(action(name) { update(event) }) }

    private fun send(action: AnyAction) = runtime.enqueue { if (alive) applyAction(action) }

    override fun <T> runWorker(
      worker: Worker<T>,
      outputType: KType?,
      key: String,
      handler: (T) -> WorkflowAction<Any?, Any?, Any?>
    ) {
      checkRendering()
      val id = Triple(worker::class, outputType, key)
      require(id !in workers) { "Worker ${worker::class} with key \"$key\" run twice in one pass" }
      val running = this@WorkflowNode.workers[id]
      val record = if (running != null && running.worker.doesSameWorkAs(worker)) {
        running
      } else {
        running?.stop()
        this@WorkflowNode.workers.remove(id)
        RunningWorker(worker, handler as (Any?) -> AnyAction)
      }
      record.handler = handler as (Any?) -> AnyAction
      workers[id] = record
    }
  }
}
