package com.squareup.cdx.cardreaderpayments.nfc

import com.squareup.cardreader.StandInCard
import com.squareup.cdx.ReaderInteractionHarness
import com.squareup.cdx.awaitUntil
import com.squareup.cdx.cardreaderpayments.NfcPayloadWorkflowRequest
import com.squareup.cdx.cardreaderpayments.RealNfcPayloadInteraction
import com.squareup.cdx.payment.NfcPayload
import com.squareup.cdx.payment.NfcPayloadType
import com.squareup.cdx.payment.ReadNfcPayloadInteractionResult
import com.squareup.cdx.payment.SendNfcPayloadInteractionRequest
import com.squareup.cdx.payment.SendNfcPayloadInteractionResult
import kotlinx.coroutines.flow.emptyFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RealCardreaderNfcPayloadWorkflowTest {
  private val harness = ReaderInteractionHarness()
  // Field 1 (length-delimited) "abc", field 2 (varint) 150.
  private val encodedPayload = byteArrayOf(0x0a, 3, 'a'.code.toByte(), 'b'.code.toByte(), 'c'.code.toByte(), 0x10, 0x96.toByte(), 1)

  private fun run(request: NfcPayloadWorkflowRequest) = harness.run(
    RealCardreaderNfcPayloadWorkflow(harness.r12, RealNfcPayloadInteraction(request, emptyFlow()), harness.loggerFactory, harness.cardreaders)
  )

  @Test fun `a payload sent to a tag is read back from it`() {
    val tag = StandInCard(StandInCard.Entry.TAP)
    harness.standIn.payments.card = tag
    // Only the last argument, encodedPayload, is checked when the tag is read back.
    val sent = run(
      NfcPayloadWorkflowRequest.Send(
        NfcPayloadType.SimpleSetup,
        SendNfcPayloadInteractionRequest.SimpleSetup(ByteArray(1), ByteArray(2), ByteArray(3), ByteArray(4), encodedPayload)
      )
    )
    awaitUntil { sent.isNotEmpty() }
    assertEquals(SendNfcPayloadInteractionResult.Success, sent.single().event)

    val read = run(NfcPayloadWorkflowRequest.Read(NfcPayloadType.SimpleSetup))
    awaitUntil { read.isNotEmpty() }
    val payload = ((read.single().event as ReadNfcPayloadInteractionResult.Success).payload as NfcPayload.SimpleSetup).payload
    // The 150 is the varint 0x96 0x01 in encodedPayload: 0x16 + 1 × 128 = 150. Its tag byte 0x10
    // is (2 << 3) | 0, which is field 2 as a varint.
    assertEquals(listOf(150L), payload.fields[2])
  }

  @Test fun `a tag holding no well-formed payload is an invalid payload`() {
    // Field 1 claims 9 bytes of data, but only one byte follows, so the payload cannot be parsed.
    harness.standIn.payments.card = StandInCard(StandInCard.Entry.TAP, nfcPayload = byteArrayOf(0x0a, 9, 1))
    val read = run(NfcPayloadWorkflowRequest.Read(NfcPayloadType.SimpleSetup))

    awaitUntil { read.isNotEmpty() }
    assertTrue(read.single().event is ReadNfcPayloadInteractionResult.Failure.InvalidPayload)
  }
}
