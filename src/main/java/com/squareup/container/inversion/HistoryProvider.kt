/*
 * Turns each next history into its top key; a non-ContainerTreeKey top throws.
 */
package com.squareup.container.inversion

import com.squareup.container.ContainerTreeKey
import io.reactivex.Observable

fun HistoryProvider.nextScreen(): Observable<ContainerTreeKey> {
  return nextHistory()
    .map { it.top() as ContainerTreeKey }
}
