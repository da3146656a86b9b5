package com.squareup.ui.mosaic.core

import kotlin.reflect.KClass

/** The receiver of the DSL builders: it makes the params of new models and takes them in. */
interface UiModelContext<P> {
  val locals: Locals

  fun createParams(): P

  fun add(model: UiModel<P>)
}

/** Values handed down the model tree, looked up by their class (e.g. the MarketStylesheet). */
class Locals(vararg values: Any) {
  private val values: Map<KClass<*>, Any> = values.associateBy { it::class }

  fun <T : Any> get(key: KClass<T>): T? = key.java.cast(values[key] ?: values.values.firstOrNull { key.isInstance(it) })

  inline fun <reified T : Any> get(): T = get(T::class) ?: error("No ${T::class.simpleName} in locals.")
}

/** A model that is given its [Locals] after it is built. */
interface LateLocals {
  var locals: Locals
}

fun <T : LateLocals> T.locals(locals: Locals): T = apply { this.locals = locals }

/** A context that keeps the one model added to it. */
class OneUiModelContext<P>(
  override val locals: Locals,
  private val createParams: () -> P,
) : UiModelContext<P> {
  var model: UiModel<P>? = null
    private set

  override fun createParams(): P = createParams.invoke()

  override fun add(model: UiModel<P>) {
    this.model = model
  }

  companion object {
    /** Runs [block] and returns the model it added, which must be a [kClass]. */
    fun <M> getModelInternal(locals: Locals, kClass: KClass<*>, block: OneUiModelContext<Unit>.() -> Unit): M? {
      val model = OneUiModelContext(locals) { Unit }.apply(block).model ?: return null
      require(kClass.isInstance(model)) { "Expected a ${kClass.simpleName}, got ${model::class.simpleName}." }
      @Suppress("UNCHECKED_CAST")
      return model as M
    }
  }
}
