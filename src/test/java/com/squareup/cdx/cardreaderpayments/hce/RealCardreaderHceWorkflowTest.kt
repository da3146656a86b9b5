package com.squareup.cdx.cardreaderpayments.hce

import com.squareup.cardreader.HceCardType
import com.squareup.cardreader.HceResult
import com.squareup.cardreader.StandInCard
import com.squareup.cdx.ReaderInteractionHarness
import com.squareup.cdx.awaitUntil
import com.squareup.cdx.cardreaderpayments.RealHceInteraction
import com.squareup.cdx.payment.HceInteractionResult
import com.squareup.cdx.payment.InteractionAction
import com.squareup.util.ComparableByteArray
import java.security.MessageDigest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.emptyFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RealCardreaderHceWorkflowTest {
  private val harness = ReaderInteractionHarness()
  /**
   * Replay is 0, so an action emitted before the workflow collects is lost. The one-slot buffer
   * lets tryEmit succeed without suspending.
   */
  private val actions = MutableSharedFlow<InteractionAction>(extraBufferCapacity = 1)
  private val payload = "setup-token".toByteArray()

  private fun run(timeoutSeconds: Int = 30, actions: Flow<InteractionAction> = emptyFlow()) = harness.run(
    RealCardreaderHceWorkflow(
      harness.r12,
      RealHceInteraction(RealHceInteraction.Request(HceCardType.HCE_CARD_TYPE_SIMPLE_SETUP, ComparableByteArray(payload), timeoutSeconds), actions),
      harness.loggerFactory, harness.cardreaders
    )
  )

  @Test fun `a device tapped to the emulated card reads its payload`() {
    harness.standIn.payments.card = StandInCard(StandInCard.Entry.TAP)
    val outputs = run()

    awaitUntil { outputs.isNotEmpty() }
    assertEquals(
      HceInteractionResult.Success(ComparableByteArray(MessageDigest.getInstance("SHA-256").digest(payload))),
      outputs.single().event
    )
  }

  @Test fun `a session the reader refuses to start fails, and one waiting for a tap can be cancelled`() {
    val refused = run(timeoutSeconds = 0)
    awaitUntil { refused.isNotEmpty() }
    assertEquals(listOf(HceInteractionResult.Failure.StartingHceInteractionFailed(HceResult.HCE_RESULT_INVALID_PARAMETER)), refused.map { it.event })

    val waiting = run(actions = actions)
    // The count is two because one StartHce came from the refused session above and one from this
    // session, which is now waiting for a tap.
    awaitUntil { harness.standIn.received.count { it is com.squareup.cardreader.HceCardReaderFeatureInput.StartHce } == 2 }
    // This pause gives the workflow time to start collecting actions before the cancel is emitted.
    Thread.sleep(100)
    actions.tryEmit(InteractionAction.Cancel("test"))
    awaitUntil { waiting.isNotEmpty() }
    assertEquals(HceInteractionResult.Cancelled, waiting.single().event)
  }
}
