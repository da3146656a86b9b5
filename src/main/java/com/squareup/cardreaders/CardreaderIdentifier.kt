/*
 * Names a reader by the transport it is reached over, and each kind gives analyticsName a fixed
 * label. CardreaderConnectionId pairs an identifier with a counter shared across the whole
 * process, so every connection attempt, even to the same reader, gets its own id.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.CardreaderType
import java.util.concurrent.atomic.AtomicInteger

/** Which reader, and over which transport it is reached. */
sealed class CardreaderIdentifier {
  /**
   * The transport's label for analytics; every kind but TcpCardreaderIdentifier supplies its own.
   */
  abstract fun analyticsName(): String

  data class AudioCardreaderIdentifier(val name: String = "audio") : CardreaderIdentifier() {
    override fun analyticsName() = "Audio"
  }

  /**
   * name takes part in data-class equality, so the same address with different names gives unequal
   * identifiers.
   */
  data class BleCardreaderIdentifier(val address: String, val name: String? = null) : CardreaderIdentifier() {
    override fun analyticsName() = "BLE"
  }

  data object EmbeddedCardreaderIdentifier : CardreaderIdentifier() {
    override fun analyticsName() = "Embedded"
  }

  data class InternalCardreaderIdentifier(val name: String) : CardreaderIdentifier() {
    override fun analyticsName() = "Internal"
  }

  data class RemoteCardreaderIdentifier(val name: String) : CardreaderIdentifier() {
    override fun analyticsName() = "Remote"
  }

  sealed class TcpCardreaderIdentifier : CardreaderIdentifier() {
    override fun analyticsName() = "TCP"

    /**
     * Inherits the "TCP" label from TcpCardreaderIdentifier.
     */
    data class VirtualReader(val readerType: CardreaderType) : TcpCardreaderIdentifier()
  }

  /** A reader on USB, known by its device [name]. */
  open class UsbCardreaderIdentifier(val name: String) : CardreaderIdentifier() {
    override fun analyticsName() = "USB"

    /**
     * Needs the same runtime class as well as the same name, so UsbCardreaderIdentifier("x") and
     * NfcBadgeReader("x") are not equal.
     */
    override fun equals(other: Any?) =
      other != null && other::class == this::class && (other as UsbCardreaderIdentifier).name == name

    /**
     * Uses the name only; this is consistent with equals, because equal identifiers always share a
     * name.
     */
    override fun hashCode() = name.hashCode()

    /**
     * Prints the runtime class, so an NfcBadgeReader named x shows as NfcBadgeReader(x).
     */
    override fun toString() = "${this::class.simpleName}($name)"

    class NfcBadgeReader(name: String) : UsbCardreaderIdentifier(name)
  }
}

/** One connection attempt to a reader: a new [id] is taken for each. */
data class CardreaderConnectionId(
  val cardreaderIdentifier: CardreaderIdentifier,
  val id: Int
) {
  companion object {
    /**
     * One counter for all identifiers; it starts at 0, so the first id handed out is 1.
     */
    private val nextId = AtomicInteger()

    /**
     * incrementAndGet is atomic, so concurrent calls never get the same id. Ids count attempts
     * across all readers, so one reader's ids need not be consecutive.
     */
    fun getNextId(cardreaderIdentifier: CardreaderIdentifier) =
      CardreaderConnectionId(cardreaderIdentifier, nextId.incrementAndGet())
  }
}
