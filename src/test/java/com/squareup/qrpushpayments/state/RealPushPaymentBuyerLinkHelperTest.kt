/*
 * Drives RealPushPaymentBuyerLinkHelper against StandInPushPaymentStatusService on a
 * TestScheduler, so time moves only when a test advances it. One test covers timed polling until a
 * paid buyer appears and the stream completes. The other covers checks fired by fetchRequests,
 * where a FAILED status, an empty id or another transaction's payment yields no buyer. Both tests
 * also check which ids the service was asked about, through service.requests.
 */
package com.squareup.qrpushpayments.state

import com.squareup.protos.clientnotifier.service.PushPaymentStatusState.FAILED
import com.squareup.qrpushpayments.StandInPushPaymentStatusService
import com.squareup.receiving.FailureMessageFactory
import io.reactivex.Observable
import io.reactivex.schedulers.TestScheduler
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.Optional
import java.util.concurrent.TimeUnit.MILLISECONDS
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RealPushPaymentBuyerLinkHelperTest {
  /**
   * The timings below line up with these three numbers: nothing is seen before 1000 ms, the paid
   * buyer arrives 500 ms later, and there are exactly four requests.
   */
  private val service = StandInPushPaymentStatusService(PushPaymentPollingSettings(1000, 500, 4))
  private val scheduler = TestScheduler()
  private val fetchRequests = PublishSubject.create<Unit>()
  private val helper = RealPushPaymentBuyerLinkHelper(
    service, { fetchRequests }, service, FailureMessageFactory(RuntimeEnvironment.getApplication().resources), scheduler,
  )
  private val transactionId = BehaviorSubject.createDefault(Optional.of("tx-1"))

  @Test fun pollsTheStatusServiceUntilTheBuyerHasPaid() {
    val buyers = helper.pollForLinkedBuyer(transactionId).test()

    scheduler.advanceTimeBy(1000, MILLISECONDS)
    service.buyerPaid("tx-1")
    scheduler.advanceTimeBy(500, MILLISECONDS)

    // Optional.empty() is the answer to the first request, which comes before buyerPaid; the paid
    // buyer follows on the next one, 500 ms later.
    buyers.assertValues(Optional.empty(), Optional.of(PushPaymentBuyer("tx-1")))
    scheduler.advanceTimeBy(5000, MILLISECONDS)
    // Even after 5000 more ms there are only four values and the stream has completed, so polling
    // stops by itself after four queries for tx-1.
    buyers.assertValueCount(4).assertComplete()
    assertEquals(List(4) { "tx-1" }, service.requests)
  }

  @Test fun aFailedPaymentOrAnotherTransactionsBuyerLinksNoBuyer() {
    val buyers = helper.checkForLinkedBuyerOnRequest(transactionId).test()
    service.buyerPaid("tx-1", FAILED)
    fetchRequests.onNext(Unit)
    service.buyerPaid("tx-2")
    transactionId.onNext(Optional.empty())
    fetchRequests.onNext(Unit)
    transactionId.onNext(Optional.of("tx-2"))
    fetchRequests.onNext(Unit)

    // Only two values arrive: the FAILED tx-1 and the empty id add nothing past the first empty
    // value. The empty id sends no request at all, since service.requests holds only tx-1 and
    // tx-2.
    buyers.assertValues(Optional.empty(), Optional.of(PushPaymentBuyer("tx-2")))
    assertEquals(listOf("tx-1", "tx-2"), service.requests)
  }
}
