package com.squareup.ui.market.ui.extensions

import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import kotlin.properties.Delegates
import kotlin.properties.ReadWriteProperty

/**
 * Analog to the [notNull][Delegates.notNull] with the only difference that we can listen is [View] was changed
 * and react to this changes.
 */
fun <T, V> Delegates.notNull(onChanged: (V, V) -> Unit) = CustomNotNullDelegate<T, V>(onChanged)

/**
 * Creates delegate to the required [View] and automatically replaces it if new one provided.
 * The [ID][id] of the provided view will be changed to the provided [id].
 * The old view will be removed from the parent [children][ViewGroup].
 */
inline fun <T, reified V : View> T.keepAsChildren(@IdRes id: Int) : ReadWriteProperty<T, V>
  where T : ViewGroup = Delegates.notNull { old: View?, new: View ->
  removeView(old)
  // The old view is removed before the new one takes the id, so the parent never holds both.
  new.id = id
  addView(new)
}

/**
 * Creates delegate to the optional [View] and automatically replaces it if new one provided.
 * The [ID][id] of the provided view will be changed to the provided [id].
 *
 * If new view is null - then only old one view will be removed from the parent [children][ViewGroup].
 * If old view is null and new not - then new view will be added to the parent [children][ViewGroup].
 * If old one is not null and new not null - then old one will be replaced by the new.
 */
inline fun <T, reified V : View> T.keepAsOptionalChildren(@IdRes id: Int) : ReadWriteProperty<Any?, V?>
  where T : ViewGroup = Delegates.observable(null as V?) { _, old, new ->
  removeView(old)
  // removeView(old) runs even when old is null; a null new view leaves only that removal.
  if (new != null) {
    new.id = id
    addView(new)
  }
}
