package com.squareup.cdx.payment

import com.squareup.cardreader.CardBrand
import com.squareup.cardreader.CardreaderType
import com.squareup.cardreader.StandInCard
import com.squareup.cardreader.TmnBrandId
import com.squareup.cardreaders.Readiness
import com.squareup.cardreaders.ConnectedSmartCardreader
import com.squareup.cardreaders.await
import com.squareup.cardreaders.ready
import com.squareup.cdx.awaitUntil
import com.squareup.cdx.payment.PaymentInteractionEvent.Request
import com.squareup.cdx.payment.PaymentInteractionEvent.Result
import com.squareup.sdk.mobilepayments.builder.AppGraph
import java.security.MessageDigest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The reader payments as the start creates them, on its stand-in R12. */
@RunWith(RobolectricTestRunner::class)
class CardreaderPaymentsTest {
  private val readers = AppGraph.of(RuntimeEnvironment.getApplication()).readers
  /**
   * Blocks until the R12 is ready, and the cast requires it to be connected as a smart reader.
   */
  private val r12 = readers.cardreaders.await(readers.reader) { it.ready() } as ConnectedSmartCardreader

  @Test fun `a card swiped on the reader comes out of the swipes`() {
    // The observer is attached before the swipe, so the swipe's event falls within what it
    // records.
    val swipes = readers.payments.swipes.test()

    readers.messenger.swipeCard(r12.cardreaderConnectionId, StandInCard(StandInCard.Entry.SWIPE, pan = "6011000990139424"))

    // The "9424" below is the last four digits of the swiped pan.
    val swipe = swipes.awaitCount(1).values().single() as SwipeEvent.SuccessfulSwipe
    assertEquals("9424", swipe.cardDescription.last4)
    assertEquals(CardreaderType.R12, swipe.readerType)
  }

  @Test fun `the first event of each interaction reaches its caller`() {
    val phone = readers.cardreaders.await(readers.tapToPayReader) { it.ready() }
    // The phone's own reader keeps no payments offline: it says so at once, while the caller subscribes.
    repeat(200) {
      val interaction = readers.payments.startEmvPaymentInteraction(
        EmvPaymentInteractionRequest.PaymentInteraction(EmvPaymentInteractionRequest.PaymentInteraction.TransactionType.Payment, 0L, 100, true, true),
        CardreaderPayments.CardreaderSelection.SelectedCardreaders(setOf(phone))
      )
      val events = interaction.events.test()
      // Each of the 200 rounds must see the error. awaitUntil fails the test after 10 s if the
      // race between the immediate error and the subscription loses it.
      awaitUntil { events.values().any { it is InteractionEvent.FatalError.ErrorStartingInteraction } }
    }
  }

  @Test fun `an e-money interaction without its reader tells its caller it could not start`() {
    readers.identifiers.value = setOf(readers.tapToPayReader)
    // Leaving only the phone's reader in the identifiers drops the R12, so the e-money interaction
    // below has no reader.
    awaitUntil { readers.cardreaders.currentCardreadersState.findReader(readers.reader) == null }

    val interaction = readers.payments.startTmnPaymentInteraction(
      TmnPaymentInteractionRequest(TmnPaymentInteractionRequest.TmnPaymentType.Payment, TmnBrandId.TMN_BRAND_ID_SUICA, 300, "proposal", null, null)
    )

    // Values are read at once with no wait, so the error must already be delivered when test()
    // subscribes.
    assertEquals(listOf(InteractionEvent.FatalError.ErrorStartingInteraction(Readiness.NotReady.NotConnected)), interaction.events.test().values())
  }

  @Test fun `a swiped EBT card's PIN is collected alone`() {
    val card = StandInCard(StandInCard.Entry.SWIPE, brand = CardBrand.EBT, pin = "4321")
    readers.messenger.swipeCard(r12.cardreaderConnectionId, card)
    val interaction = readers.payments.startEmvPaymentInteraction(EmvPaymentInteractionRequest.PinOnlyInteraction(0L, 0L))
    val events = interaction.events.test()

    awaitUntil { events.values().any { it is Request.PinRequest } }
    "4321".forEach { interaction.sendAction(EmvPaymentInteractionAction.PinDigitSelected(it.digitToInt())) }
    interaction.sendAction(EmvPaymentInteractionAction.PinEntryConfirmed)

    awaitUntil { events.values().any { it is Result } }
    val collected = events.values().filterIsInstance<Result.PinOnlyDataCollected>().single()
    // The expected data is the first eight bytes of SHA-256 over the card's pan, a colon and the
    // PIN that was entered.
    assertEquals(MessageDigest.getInstance("SHA-256").digest("${card.pan}:4321".toByteArray()).take(8), collected.data)
  }
}
