// Stand-in for the workflow library's UI model (com.squareup.workflow1.ui Screen, Compatible, Unwrappable, Wrapper, unwrap, ViewEnvironment, ViewEnvironmentKey, ViewRegistry).
package com.squareup.workflow1.ui

import kotlin.reflect.KClass

/** A rendering that can be shown in a view. */
interface Screen

/** A rendering whose view may be updated in place by another of the same class only if their keys match. */
interface Compatible {
  val compatibilityKey: String

  companion object {
    fun keyFor(value: Any, name: String = ""): String {
      val base = (value as? Compatible)?.compatibilityKey ?: value::class.java.name
      return if (name.isEmpty()) base else "$base+$name"
    }
  }
}

/** Whether a view showing [me] may be updated in place to show [you]. */
fun compatible(me: Any, you: Any): Boolean = when {
  me::class != you::class -> false
  me !is Compatible -> true
  else -> me.compatibilityKey == (you as Compatible).compatibilityKey
}

/** A rendering that stands for another, [unwrapped]. */
interface Unwrappable {
  val unwrapped: Any
}

/** The innermost rendering inside any [Unwrappable] layers. */
fun Any.unwrap(): Any = if (this is Unwrappable) unwrapped.unwrap() else this

/** A rendering that wraps [content]; compatible with another wrapper of compatible content. */
interface Wrapper<out BaseT : Any, out C : BaseT> : Compatible, Unwrappable {
  val content: C

  override val compatibilityKey: String
    get() = Compatible.keyFor(content, this::class.java.name)

  override val unwrapped: Any
    get() = content

  fun <D : @UnsafeVariance BaseT> map(transform: (C) -> D): Wrapper<BaseT, D>
}

/** Values handed down the view tree alongside renderings, by key. */
class ViewEnvironment private constructor(private val map: Map<ViewEnvironmentKey<*>, Any>) {
  @Suppress("UNCHECKED_CAST")
  operator fun <T : Any> get(key: ViewEnvironmentKey<T>): T = map[key] as T? ?: key.default

  operator fun <T : Any> plus(pair: Pair<ViewEnvironmentKey<T>, T>): ViewEnvironment =
    ViewEnvironment(map + pair)

  companion object {
    val EMPTY = ViewEnvironment(emptyMap())
  }
}

abstract class ViewEnvironmentKey<T : Any> {
  abstract val default: T
}

/** Factories (view, composable, dialog) found by the type of the rendering they show. */
interface ViewRegistry {
  interface Entry<in RenderingT : Any> {
    val key: Key
  }

  /** Identifies the factory of one kind ([factoryType]) for one rendering type. */
  class Key(private val renderingType: KClass<*>, private val factoryType: KClass<*>) {
    override fun equals(other: Any?) =
      other is Key && other.renderingType == renderingType && other.factoryType == factoryType

    override fun hashCode() = renderingType.hashCode() * 31 + factoryType.hashCode()
  }

  fun getEntryFor(key: Key): Entry<*>?

  companion object : ViewEnvironmentKey<ViewRegistry>() {
    override val default: ViewRegistry = ViewRegistry()
  }
}

fun ViewRegistry(vararg entries: ViewRegistry.Entry<*>): ViewRegistry = object : ViewRegistry {
  private val byKey = entries.associateBy { it.key }

  override fun getEntryFor(key: ViewRegistry.Key) = byKey[key]
}
