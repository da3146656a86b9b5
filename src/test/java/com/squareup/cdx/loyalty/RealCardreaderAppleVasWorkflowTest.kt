package com.squareup.cdx.loyalty

import com.squareup.cardreader.StandInCard
import com.squareup.cdx.ReaderInteractionHarness
import com.squareup.cdx.awaitUntil
import com.squareup.cdx.cardreaderpayments.RealAppleVasInteraction
import com.squareup.cdx.payment.AppleVasInteractionResult
import com.squareup.util.ComparableByteArray
import kotlinx.coroutines.flow.emptyFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RealCardreaderAppleVasWorkflowTest {
  private val harness = ReaderInteractionHarness()

  private fun run() = harness.run(
    RealCardreaderAppleVasWorkflow(
      harness.r12,
      RealAppleVasInteraction(RealAppleVasInteraction.Request(ComparableByteArray("pass.com.example".toByteArray())), emptyFlow()),
      harness.loggerFactory, harness.cardreaders
    )
  )

  @Test fun `a wallet holding the merchant's pass gives the buyer's loyalty data`() {
    val buyer = "member-42".toByteArray()
    // The key must equal the request's identifier text exactly. The value is the byte list that
    // comes back wrapped in ComparableByteArray.
    harness.standIn.payments.card = StandInCard(StandInCard.Entry.TAP, vasPasses = mapOf("pass.com.example" to buyer.toList()))
    val outputs = run()

    awaitUntil { outputs.isNotEmpty() }
    assertEquals(AppleVasInteractionResult.ReceivedDataFromBuyer(ComparableByteArray(buyer)), outputs.single().event)
  }

  @Test fun `a card that is no wallet is a fatal VAS error`() {
    harness.standIn.payments.card = StandInCard(StandInCard.Entry.TAP)
    val outputs = run()

    awaitUntil { outputs.isNotEmpty() }
    assert(outputs.single().event is AppleVasInteractionResult.VasFatalError)
  }
}
