/*
 * Runs MainActivity end to end through its AppGraph for EBT, offline and push-payment tenders of
 * 1500. launch puts a StandInCard on the reader and sets the intent extras, then each test drives
 * the rendering from SelectingMethod onward and waits with awaitRendering. The offline tests then
 * read rows straight from graph.offlineStorage. The push test decodes the QR bitmap shown on
 * screen and reports that text as paid to the status service.
 */
package com.squareup.sdk.mobilepayments.builder

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.squareup.cardreader.CardBrand
import com.squareup.cardreader.StandInCard
import com.squareup.cardreaders.await
import com.squareup.cardreaders.ready
import com.squareup.protos.connect.v2.Payment.PaymentStatus
import com.squareup.qrpushpayments.PushPaymentType
import com.squareup.sdk.mobilepayments.payment.Payment.OfflineStatus.QUEUED
import com.squareup.sdk.mobilepayments.payment.Payment.OfflineStatus.UPLOADED
import com.squareup.protos.wire.connect.v2.common.Money
import com.squareup.sdk.mobilepayments.payment.engine.AuthResponseOutput
import com.squareup.sdk.mobilepayments.payment.engine.DeclinedCard
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result.PaymentPayload.EmvPayload
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.SelectingMethod
import com.squareup.sdk.mobilepayments.payment.offline.LocalPaymentUpdate
import com.squareup.sdk.mobilepayments.payment.offline.OfflineStorage.OfflineStorageResult.StorageSuccess
import com.squareup.sdk.mobilepayments.payment.offline.PropertyUpdate.UpdateWith
import com.squareup.sdk.mobilepayments.payment.offline.UpdatePaymentsLambda
import com.squareup.util.Secret
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/** The engine's EBT, offline and push-payment tenders, from the start as a new user takes them. */
@RunWith(RobolectricTestRunner::class)
class EngineTendersStartTest {
  private val application = RuntimeEnvironment.getApplication()
  private val graph = AppGraph.of(application)

  @Test fun anEbtCardSwipedTakesItsPinAndIsDeclinedWithAnotherPinAndCompletedWithItsOwn() {
    // The card holds PIN 1234. Each call to ebtPaymentWithPin launches a new activity, so the
    // wrong PIN 0000 and the right PIN then run as two separate payments.
    val card = StandInCard(StandInCard.Entry.SWIPE, pan = "5077031234567890", brand = CardBrand.EBT, pin = "1234")
    val declined = ebtPaymentWithPin(card, "0000")
    // A wrong PIN ends in a FatalError whose DeclinedCard carries exactly one error, INVALID_PIN.
    assertEquals("INVALID_PIN", (declined.awaitRendering<PaymentEngineRendering.FatalError>().reason as DeclinedCard).errors.single().code)

    val result = ebtPaymentWithPin(card, "1234").awaitRendering<AuthResponseOutput>()
    assertEquals(1500L, result.authResponse.payment.amount_money?.amount)
    assertEquals(PaymentStatus.COMPLETED.value, result.authResponse.payment.status)
  }

  private fun ebtPaymentWithPin(card: StandInCard, pin: String): MainActivity {
    val activity = launch(card, MainActivity.EXTRA_EBT)
    (activity.rendering() as SelectingMethod).onCardPresent()
    activity.awaitRendering<PaymentEngineRendering.EbtPin>()
    // Each character becomes its digit value (char minus '0', so '4' gives 4) wrapped in Secret.
    // The EbtPin rendering is read afresh before each digit.
    pin.forEach { (activity.rendering() as PaymentEngineRendering.EbtPin).onPinDigitSelected(Secret(it - '0')) }
    (activity.rendering() as PaymentEngineRendering.EbtPin).onPinSubmitted()
    return activity
  }

  @Test fun anOfflineCashPaymentIsStoredWithTheCashSuppliedAndTheChange() {
    val activity = launch(null, MainActivity.EXTRA_OFFLINE)
    (activity.rendering() as SelectingMethod).onCashEntered(Money(2000, "USD"))

    activity.awaitRendering<PaymentEngineOutput.Result.PaymentPayload>()
    // executeAsOne fails unless exactly one payment is stored for the location, so this also
    // checks that the cash payment was stored once.
    val row = graph.offlineStorage.database.offlinePaymentsQueries.getAllPayments(graph.locationName).executeAsOne()
    // Cash of 2000 against the 1500 set by launch leaves 2000 - 1500 = 500 in change.
    assertEquals(listOf(2000L, 500L), listOf(row.buyer_supplied_money_amount, row.change_back_money_amount))
  }

  @Test fun anOfflineDipEndsWithItsPayloadInTheOfflineStoreWhichTheBatchUpdateMarksUploaded() {
    val activity = launch(StandInCard(StandInCard.Entry.DIP), MainActivity.EXTRA_OFFLINE)
    (activity.rendering() as SelectingMethod).onCardPresent()

    val payload = activity.awaitRendering<EmvPayload.DipPayload.Completed>()
    val queries = graph.offlineStorage.database.offlinePaymentsQueries
    val row = queries.getAllPayments(graph.locationName).executeAsOne()
    // The stored row carries the launched 1500, the status QUEUED, and the same idempotency key as
    // the payload's create request, which ties the row to the payload shown.
    assertEquals(listOf(1500L, QUEUED, payload.createPaymentRequest.idempotency_key), listOf(row.amount_money_amount, row.status, row.idempotency_key))
    // Marks that row UPLOADED with server id server-1 through the batch update, then reads the
    // status back from the database.
    val uploaded = LocalPaymentUpdate(row.local_id, newStatus = UpdateWith(UPLOADED), newServerPaymentId = UpdateWith("server-1"))
    assertEquals(StorageSuccess(Unit), runBlocking { UpdatePaymentsLambda(listOf(uploaded), graph.offlineStorage).invoke(this) })
    assertEquals(UPLOADED, queries.getAllPayments(graph.locationName).executeAsOne().status)
  }

  @GraphicsMode(GraphicsMode.Mode.NATIVE)
  @Test fun aPushPaymentShowsItsQrCodeAndCompletesOnceTheBuyerHasPaid() {
    // With no card and no extra, the push payment is chosen from the plain SelectingMethod
    // rendering.
    val activity = launch(null, null)
    (activity.rendering() as SelectingMethod).onPushPayment(PushPaymentType("BUYER_APP"))
    activity.awaitRendering<PaymentEngineRendering.PushPayment>()

    // The buyer scans the code shown, and pays.
    val code = (activity.findViewById<View>(android.R.id.content)!!.imageView()!!.drawable as BitmapDrawable).bitmap
    val pixels = IntArray(code.width * code.height).also { code.getPixels(it, 0, code.width, 0, 0, code.width, code.height) }
    // The text decoded from the QR code is passed to buyerPaid as the paying transaction; the test
    // then waits for the payment to complete.
    graph.pushPaymentStatus.buyerPaid(QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(code.width, code.height, pixels)))).text)

    val result = activity.awaitRendering<AuthResponseOutput>()
    assertEquals(PaymentStatus.COMPLETED.value, result.authResponse.payment.status)
  }

  private fun launch(card: StandInCard?, extra: String?): MainActivity {
    // When a card is given, it is set on the reader's payments and the call waits for the reader
    // to be ready, so the card is in place before the activity starts.
    card?.let { graph.readers.run { messenger.reader(reader).payments.card = it; cardreaders.await(reader) { it.ready() } } }
    // Every launch charges 1500. The extra, when given, is added as a boolean true flag that
    // selects the tender.
    val intent = Intent(application, MainActivity::class.java).putExtra(MainActivity.EXTRA_AMOUNT, 1500L)
    extra?.let { intent.putExtra(it, true) }
    return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
  }


  /**
   * Returns the view itself if it is an ImageView, otherwise the first match among its children in
   * child order, or null.
   */
  private fun View.imageView(): ImageView? = this as? ImageView
    ?: (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).imageView() } }
}
