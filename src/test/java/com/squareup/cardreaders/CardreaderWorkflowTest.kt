/*
 * Runs the full reader workflow from ReaderTestGraph against a virtual R12 and polls the rendered
 * state through each lifecycle: connection to online readiness, a tampered reader reported to the
 * damaged-reader server, a card left in after payment, a failed then retried secure session, a
 * pending firmware update, and a reader restart. The two helpers at the end are shared by the
 * other tests in this package: ready tells whether a reader is a connected smart reader ready
 * online, and await polls a Cardreaders state until the reader matches or ten seconds pass.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.CardReaderFeatureMessage
import com.squareup.cardreader.CardReaderFeatureOutput
import com.squareup.cardreader.CardreaderType
import com.squareup.cardreader.Lifecycle
import com.squareup.cardreader.PaymentFeatureMessage
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.OnCardPresenceChanged
import com.squareup.cardreader.PowerFeatureMessage
import com.squareup.cardreader.SecureSessionFeatureMessage
import com.squareup.cardreader.SecureSessionFeatureOutput
import com.squareup.cardreader.SecureSessionService
import com.squareup.cardreader.StandInReader
import com.squareup.cardreader.StandInReaderTraits
import com.squareup.cardreader.SystemFeatureMessage
import com.squareup.cardreader.SystemFeatureOutput.ReaderCapability.CapabilityFwupPreferredTriggerTime
import com.squareup.cardreader.TamperFeatureOutput.TamperStatus
import com.squareup.cardreaders.CardreaderIdentifier.TcpCardreaderIdentifier.VirtualReader
import com.squareup.cardreaders.featureflags.SendFwupPreferredTriggerOffset
import com.squareup.receiving.SuccessOrFailure
import com.squareup.server.ServerCall
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CardreaderWorkflowTest {
  private val r12 = VirtualReader(CardreaderType.R12)

  @Test fun `a virtual R12 is connected, initialized and ready once its secure session is valid`() {
    val graph = ReaderTestGraph()
    // cardreaders only manages the identifiers passed to it, here the one R12.
    val reader = graph.cardreaders(r12).await(r12) { it.ready() } as ConnectedSmartCardreader

    assertEquals(CardreaderType.R12, reader.type)
    assertEquals("STANDIN0001", reader.serialNumber)
    assertEquals(TamperState.NotTampered, reader.tamperState)
    assertEquals(SecureSessionReadiness.Ready.Online(), reader.secureSessionState)
    // received is everything this reader was sent; the LCR connect, the flags from the graph's
    // initParameters and a server message for the secure session show the init steps ran.
    val received = graph.messenger.reader(r12).received
    assertTrue(received.contains(CardReaderFeatureMessage.ConnectLcrClient))
    assertTrue(received.contains(SystemFeatureMessage.SetFeatureFlags(mapOf("reader_flag" to true))))
    assertTrue(received.any { it is SecureSessionFeatureMessage.ProcessServerMessage })
    // The reported serial was saved through the store into the graph's map, keyed by identifier.
    assertEquals("STANDIN0001", graph.serials[r12])
  }

  @Test fun `a tampered reader is reported to the server and is not ready`() {
    // Traits are chosen per identifier; this lambda makes every reader report tampered.
    val graph = ReaderTestGraph({ StandInReaderTraits(tamperStatus = TamperStatus.TamperStatusTampered) })
    // ready() can never match a tampered reader, so the wait looks for the Tampered readiness
    // instead.
    val reader = graph.cardreaders(r12).await(r12) {
      it is Cardreader.Connected.ConnectedSmart && it.emvReadiness() == Readiness.NotReady.Tampered
    } as ConnectedSmartCardreader

    assertEquals(
      TamperState.Tampered.TamperedWithServerStrings("Reader damaged", "This R12 reader was opened.", "https://127.0.0.1/warranty"),
      reader.tamperState
    )
    // single() also fails if more than one report was sent; the token is the one in the graph's
    // initParameters.
    assertEquals("merchant-1", graph.damagedReaderServer.reports.single().merchant_token)
  }

  @Test fun `a card left in after its payment is a stale dip until it is removed`() {
    val graph = ReaderTestGraph()
    val cardreaders = graph.cardreaders(r12)
    val reader = cardreaders.await(r12) { it.ready() } as ConnectedSmartCardreader

    // An amount of 1_00 with contactless and swipe enabled starts the EMV interaction before the
    // card goes in.
    reader.sendMessage(PaymentFeatureMessage.StartEmvPaymentInteraction(1_00, 0, contactlessEnabled = true, swipeEnabled = true))
    graph.messenger.insertCard(reader.cardreaderConnectionId)
    // Readiness alone doesn't show the insert, so the wait also needs cardInserted.
    cardreaders.await(r12) { it.ready() && (it as Cardreader.Connected.ConnectedSmart).cardInserted }
    // Answering the ARPC ends the payment while the card is still in, and the next wait expects
    // StaleDippedCard.
    reader.sendMessage(PaymentFeatureMessage.ProcessARPC("00".toByteArray().toList()))
    cardreaders.await(r12) { (it as? Cardreader.Connected.ConnectedSmart)?.emvReadiness() == Readiness.NotReady.StaleDippedCard }

    // Emitting card-absent on the connection plays the part of pulling the card; readiness returns
    // to online and cardInserted to false.
    graph.messenger.emit(reader.cardreaderConnectionId, OnCardPresenceChanged(false))
    cardreaders.await(r12) { it.ready() && !(it as Cardreader.Connected.ConnectedSmart).cardInserted }
  }

  @Test fun `an invalid secure session waits until a retry gets a valid one`() {
    // Counts server calls so that only the first proof is spoiled.
    var answers = 0
    val server = SecureSessionService { payload ->
      ServerCall {
        val proof = StandInReader.serverProof(payload.toList())
        // Call 0 sends the reversed proof, which the reader rejects; call 1 and later send it
        // unchanged, so the session is valid only after a retry.
        SuccessOrFailure.HandleSuccess((if (answers++ == 0) proof.reversed() else proof).toByteArray())
      }
    }
    val graph = ReaderTestGraph(secureSessionServer = server)
    val cardreaders = graph.cardreaders(r12)
    // The wait needs both the waiting readiness and a logged OnSecureSessionInvalid, so the retry
    // below is sent only after the first session has failed.
    cardreaders.await(r12) {
      (it as? Cardreader.Connected.ConnectedSmart)?.emvReadiness() ==
        Readiness.NotReady.SecureSessionNotReady(SecureSessionReadiness.NotReady.WaitingForSecureSession()) &&
        graph.secureSessionEvents.contains(SecureSessionFeatureOutput.OnSecureSessionInvalid)
    }

    // retrySecureSession goes through the graph's retryRequests, shared with the readiness
    // factory.
    cardreaders.retrySecureSession(r12)
    cardreaders.await(r12) { it.ready() }
    // first throws if no RetrySecureSession was received, so this line also checks that one was
    // sent.
    assertEquals(SecureSessionFeatureMessage.RetrySecureSession, graph.messenger.reader(r12).received.first { it is SecureSessionFeatureMessage.RetrySecureSession })
  }

  @Test fun `a reader that takes a preferred update time is sent one and asked for a pending update`() {
    // The reader reports the preferred-trigger-time capability and an update pending in 7200
    // seconds, and the flag makes the workflow send an offset.
    val graph = ReaderTestGraph({ StandInReaderTraits(capabilities = listOf(CapabilityFwupPreferredTriggerTime), pendingUpdateSeconds = 7200) })
    graph.flags[SendFwupPreferredTriggerOffset] = true
    val pending = (graph.cardreaders(r12).await(r12) {
      (it as? ConnectedSmartCardreader)?.shouldPendingUpdateSchedule is PendingUpdateStatus.PendingRestart
    } as ConnectedSmartCardreader).shouldPendingUpdateSchedule as PendingUpdateStatus.PendingRestart
    // No preferred time was set: the update waits until its deadline, two hours on.
    assertEquals(pending.maxWaitDeadline, pending.maxUptime)
    // 7200 seconds is 120 minutes; toMinutes truncates and some time passes between the workflow's
    // clock read and now, so 119 or 120 are both accepted.
    assertTrue(org.threeten.bp.Duration.between(org.threeten.bp.Instant.now(), pending.maxWaitDeadline).toMinutes() in 119L..120L)

    val received = graph.messenger.reader(r12).received
    // With no preferred time in the graph's store, the offset sent is 0.
    assertTrue(received.contains(PowerFeatureMessage.SetFwupOffsetTime(0)))
    assertTrue(received.contains(PowerFeatureMessage.RequestPendingFwupStatus))
  }

  @Test fun `a restarted virtual reader fails its backend and is connected again`() {
    val graph = ReaderTestGraph()
    val cardreaders = graph.cardreaders(r12)
    val first = cardreaders.await(r12) { it.ready() } as ConnectedSmartCardreader

    // A second OnReaderReady on a live connection counts as a restart: the old connection's
    // features are cleaned up and the reader connects again.
    graph.messenger.emit(first.cardreaderConnectionId, CardReaderFeatureOutput.OnReaderReady(CardreaderType.R12))
    // A new connection id is what shows a second connection rather than the first becoming ready
    // again.
    val second = cardreaders.await(r12) {
      it.ready() && (it as ConnectedSmartCardreader).cardreaderConnectionId != first.cardreaderConnectionId
    }
    assertTrue(graph.messenger.reader(r12).received.contains(Lifecycle.CleanupFeatures))
    assertEquals(CardreaderType.R12, (second as ConnectedSmartCardreader).type)
  }
}

/**
 * Only ConnectedSmart readers can be ready, so a magstripe reader or any disconnected state gives
 * false.
 */
internal fun Cardreader.ready() = this is Cardreader.Connected.ConnectedSmart && emvReadiness() == Readiness.Ready.Online

/** Waits up to 10 s for the reader [identifier] to be rendered as [until] asks. */
internal fun Cardreaders.await(identifier: CardreaderIdentifier, until: (Cardreader) -> Boolean): Cardreader {
  // The state is read every 20 ms against a wall-clock deadline; it changes on the graph's
  // workflow thread, not on the caller's.
  val deadline = System.currentTimeMillis() + 10_000
  while (System.currentTimeMillis() < deadline) {
    // Only the first reader with this identifier that passes until is returned, and until runs on
    // every poll, which the audio test uses to emit an event each time.
    currentCardreadersState.allCardreaders.firstOrNull { it.identifier == identifier && until(it) }?.let { return it }
    Thread.sleep(20)
  }
  // The whole state goes into the message to show where the reader got stuck.
  throw AssertionError("Reader $identifier never got there: $currentCardreadersState")
}
