/*
 * Pairs and manages card readers by editing a shared set of reader identifiers that the
 * cardreaders object drives. Pairing adds a nearby identifier not yet in the set, waits on the
 * readers' state stream for it to connect, and returns a handle that undoes both. Forgetting
 * removes an identifier, blinking sends an identify message to a connected smart reader, and
 * retrying asks for a new secure session. Readers are matched by the string form of their
 * identifier, which is the id that toReaderInfo gives a ReaderInfo.
 */
package com.squareup.sdk.mobilepayments.cardreader

import com.squareup.cardreader.UserInteractionFeatureMessage
import com.squareup.cardreaders.Cardreader
import com.squareup.cardreaders.CardreaderIdentifier
import com.squareup.cardreaders.Cardreaders
import com.squareup.sdk.mobilepayments.core.Callback
import com.squareup.sdk.mobilepayments.core.Result
import com.squareup.sdk.mobilepayments.core.toReaderInfo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

enum class PairingErrorCode { NO_READER_FOUND }

/** Stops a pairing that has not finished. */
fun interface PairingHandle {
  fun stop()
}

/** Pairs, forgets, identifies and reconnects the SDK's readers. */
interface ReaderManager {
  fun pairReader(callback: Callback<Result<Boolean, PairingErrorCode>>): PairingHandle
  fun forget(reader: ReaderInfo)
  fun blink(reader: ReaderInfo)
  fun retryConnection(reader: ReaderInfo): Any
}

/**
 * The readers of [cardreaders], which drives one reader for each of [identifiers]. Pairing takes the first of
 * the [nearbyReaders] not yet paired and succeeds once it has connected.
 */
class RealReaderManager(
  private val cardreaders: Cardreaders,
  private val identifiers: MutableStateFlow<Set<CardreaderIdentifier>>,
  private val nearbyReaders: List<CardreaderIdentifier>,
) : ReaderManager {
  override fun pairReader(callback: Callback<Result<Boolean, PairingErrorCode>>): PairingHandle {
    // Picks the first nearby identifier not already in the set; when none is left, pairing fails
    // at once and the returned handle does nothing.
    val identifier = nearbyReaders.firstOrNull { it !in identifiers.value }
    if (identifier == null) {
      callback.onResult(Result.Failure(PairingErrorCode.NO_READER_FOUND, "No reader found nearby"))
      return PairingHandle {}
    }
    identifiers.update { it + identifier }
    // The identifier is added before subscribing, so the cardreaders start driving it; the
    // callback fires once, on the first state where that reader is connected, and this path never
    // reports a failure.
    val connected = cardreaders.cardreadersState
      .filter { state -> state.allCardreaders.any { it.identifier == identifier && it is Cardreader.Connected } }
      .firstElement()
      .subscribe { callback.onResult(Result.Success(true)) }
    // Stopping disposes the wait and removes the identifier, even when pairing has already
    // succeeded.
    return PairingHandle {
      connected.dispose()
      identifiers.update { it - identifier }
    }
  }

  override fun forget(reader: ReaderInfo) = identifiers.update { it - identifierOf(reader) }

  override fun blink(reader: ReaderInfo) {
    (find(reader) as? Cardreader.Connected.ConnectedSmart)?.sendMessage(UserInteractionFeatureMessage.IdentifyReader)
  }

  override fun retryConnection(reader: ReaderInfo): Any = cardreaders.retrySecureSession(identifierOf(reader))

  private fun find(reader: ReaderInfo) =
    cardreaders.currentCardreadersState.allCardreaders.firstOrNull { it.toReaderInfo().id == reader.id }

  /**
   * Throws NoSuchElementException when no identifier's string matches the reader's id, as happens
   * once it has been forgotten.
   */
  private fun identifierOf(reader: ReaderInfo) = identifiers.value.first { it.toString() == reader.id }
}
