/*
 * Holds view helpers for showing the keyboard and converting a measured size, and a non-null
 * property delegate that reports each change.
 */
package com.squareup.ui.market.ui.extensions

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.squareup.ui.market.core.dimension.MarketSize
import com.squareup.ui.mosaic.basic.MeasuredState
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

fun View.showSoftKeyboard() {
  (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
    .showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

fun MeasuredState.toMarketSize(): MarketSize = MarketSize(width, height)

/** Like [kotlin.properties.Delegates.notNull], and tells [onChanged] the previous (or null) and new value. */
class CustomNotNullDelegate<T, V>(private val onChanged: (V, V) -> Unit) : ReadWriteProperty<T, V> {
  private var value: V? = null

  override fun getValue(thisRef: T, property: KProperty<*>): V =
    value ?: throw IllegalStateException("Property ${property.name} should be initialized before get.")

  override fun setValue(thisRef: T, property: KProperty<*>, value: V) {
    // On the first set, old is null and is cast unchecked, so onChanged receives null even when V
    // is a non-null type.
    val old = this.value
    this.value = value
    @Suppress("UNCHECKED_CAST")
    onChanged(old as V, value)
  }
}
