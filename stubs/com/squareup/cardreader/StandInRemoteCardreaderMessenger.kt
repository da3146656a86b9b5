// Stands in for a card reader attached to a buyer's display and reached through it over the remote bus: it is connected while the display has it attached.
package com.squareup.cardreader

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/** The remote reader's link: connected from when its display attaches it until the display lets it go. */
class StandInRemoteCardreaderMessenger : RemoteCardreaderMessenger {
  private val attached = BehaviorSubject.createDefault(false).toSerialized()

  override val connected: Observable<Boolean> = attached.distinctUntilChanged()

  /** The display attaches its reader, or lets it go. */
  fun attach(attached: Boolean) = this.attached.onNext(attached)
}
