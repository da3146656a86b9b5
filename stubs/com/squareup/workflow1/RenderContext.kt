// Stand-in for the workflow library's render context (com.squareup.workflow1 BaseRenderContext, runningWorker).
package com.squareup.workflow1

import kotlin.reflect.KType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineScope

interface BaseRenderContext<PropsT, StateT, OutputT> {

  /** Renders [child] under [key]; its outputs go through [handler] to this workflow. */
  fun <ChildPropsT, ChildOutputT, ChildRenderingT> renderChild(
    child: Workflow<ChildPropsT, ChildOutputT, ChildRenderingT>,
    props: ChildPropsT,
    key: String = "",
    handler: (ChildOutputT) -> WorkflowAction<PropsT, StateT, OutputT>
  ): ChildRenderingT

  fun <ChildOutputT, ChildRenderingT> renderChild(
    child: Workflow<Unit, ChildOutputT, ChildRenderingT>,
    key: String = "",
    handler: (ChildOutputT) -> WorkflowAction<PropsT, StateT, OutputT>
  ): ChildRenderingT = renderChild(child, Unit, key, handler)

  /** Starts [sideEffect] the first time [key] is asked for; cancels it when a render no longer asks. */
  fun runningSideEffect(key: String, sideEffect: suspend CoroutineScope.() -> Unit)

  /** The value computed for [key] and [inputs] the first time they were asked for in a row of renders. */
  fun <ResultT> remember(key: String, vararg inputs: Any?, calculation: () -> ResultT): ResultT

  fun eventHandler(
    name: String,
    update: WorkflowAction<PropsT, StateT, OutputT>.Updater.() -> Unit
  ): () -> Unit

  fun <EventT> eventHandler(
    name: String,
    update: WorkflowAction<PropsT, StateT, OutputT>.Updater.(EventT) -> Unit
  ): (EventT) -> Unit

  /** Runs [worker] under the identity of its class, [outputType] and [key]; see [runningWorker]. */
  fun <T> runWorker(
    worker: Worker<T>,
    outputType: KType?,
    key: String,
    handler: (T) -> WorkflowAction<PropsT, StateT, OutputT>
  )
}

inline fun <reified T, PropsT, StateT, OutputT> BaseRenderContext<PropsT, StateT, OutputT>.runningWorker(
  worker: Worker<T>,
  key: String = "",
  noinline handler: (T) -> WorkflowAction<PropsT, StateT, OutputT>
) = runWorker(worker, typeOf<T>(), key, handler)

fun <PropsT, StateT, OutputT> BaseRenderContext<PropsT, StateT, OutputT>.runningWorker(
  worker: Worker<Nothing>,
  key: String = ""
) = runWorker(worker, null, key) { WorkflowAction.noAction() }
