package com.squareup.qrpushpayments.state

import com.squareup.dagger.LoggedInScope
import com.squareup.protos.clientnotifier.service.PushPaymentStatusResponse
import com.squareup.protos.clientnotifier.service.PushPaymentStatusState
import com.squareup.qrpushpayments.qrcode.PushPaymentServiceResponseMapper
import com.squareup.qrpushpayments.service.PushPaymentServiceHelper
import com.squareup.receiving.FailureMessage
import com.squareup.receiving.FailureMessageFactory
import com.squareup.receiving.SuccessOrFailure
import com.squareup.thread.Computation
import com.squareup.util.rx2.withLatestFrom
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import java.util.Optional
import java.util.concurrent.TimeUnit
import logcat.LogPriority.DEBUG
import logcat.logcat

@ContributesBinding(LoggedInScope::class)
@SingleIn(LoggedInScope::class)
class RealPushPaymentBuyerLinkHelper @Inject constructor(
  private val pushPaymentServiceHelper: PushPaymentServiceHelper,
  private val fetchPushPaymentStatusRequester: FetchPushPaymentStatusRequester,
  private val pushPaymentStatusSettingsManager: PushPaymentStatusSettingsManager,
  private val failureMessageFactory: FailureMessageFactory,
  @Computation private val intervalScheduler: Scheduler
) : PushPaymentBuyerLinkHelper {

  /**
   * Repeatedly polls for a linked buyer, using the latest value of [transactionId] on each poll.
   *
   * A [PushPaymentBuyer] is emitted only when it matches the latest [transactionId].
   *
   * A present [PushPaymentBuyer] is emitted when a buyer is linked, otherwise an empty
   * [Optional] is emitted. No status is fetched while [transactionId] is empty.
   */
  override fun pollForLinkedBuyer(
    transactionId: Observable<Optional<String>>
  ): Observable<Optional<PushPaymentBuyer>> {
    // Settings are read once, when polling starts, so a later refresh does not change a poll
    // already running. The trigger fires at subscription, so nothing is polled unless the settings
    // stream has a value by then. A null value throws here.
    return Observable.just(Unit).withLatestFrom(
      pushPaymentStatusSettingsManager.pushPaymentStatusSettings
    ).flatMap { (_, settings) ->
      poll(settings!!)
    }.fetchStatus(latestTransactionId = transactionId)
  }

  /**
   * Checks for a linked buyer on each request from [FetchPushPaymentStatusRequester].
   *
   * We only check a given [transactionId] once on each request.
   *
   * A [PushPaymentBuyer] is emitted only when it matches the latest [transactionId].
   *
   * A present [PushPaymentBuyer] is emitted when a buyer is linked, otherwise an empty
   * [Optional] is emitted. No status is fetched while [transactionId] is empty.
   */
  override fun checkForLinkedBuyerOnRequest(
    transactionId: Observable<Optional<String>>
  ): Observable<Optional<PushPaymentBuyer>> {
    return fetchPushPaymentStatusRequester.onFetchRequested().fetchStatus(transactionId)
  }

  /**
   * Refreshes polling settings.
   */
  override fun refreshPollingSettings() {
    pushPaymentStatusSettingsManager.refreshPushPaymentStatusSettings()
  }

  private fun Observable<Unit>.fetchStatus(
    latestTransactionId: Observable<Optional<String>>
  ): Observable<Optional<PushPaymentBuyer>> {
    return fetchStatusWithLatestTransaction(latestTransactionId).map { result ->
      when (result) {
        is PushPaymentStatusResult.Success -> Optional.of(result.buyer)
        is PushPaymentStatusResult.Failed -> {
          // Failures are only logged, so callers see the same empty Optional as when no buyer is
          // linked.
          logcat(DEBUG) { "Error fetching PushPaymentStatus: ${result.failureTitle}" }
          Optional.empty()
        }
        PushPaymentStatusResult.NotSupported -> Optional.empty()
      }
    }
  }

  /**
   * On each emission, fetches the [PushPaymentStatusResult] for the latest transaction id, if
   * present, and turns a buyer that does not match the latest transaction id into a failure.
   */
  private fun Observable<Unit>.fetchStatusWithLatestTransaction(
    latestTransactionId: Observable<Optional<String>>
  ): Observable<PushPaymentStatusResult> {
    // Ticks that arrive before any transaction id has been emitted are dropped. An empty id
    // switches to a Single that never emits, so that tick starts no fetch.
    return withLatestFrom(latestTransactionId).switchMapSingle { (_, input) ->
      when {
        input.isPresent -> {
          Single.just<String>(input.get())
        }
        else -> Single.never<String>()
      }
    }.switchMap {
      fetchStatus(it).toObservable()
    }.filterWithLatestTransactionId(latestTransactionId)
  }

  private fun poll(pollingSettings: PushPaymentPollingSettings): Observable<Unit> {
    val pollDelayMs = pollingSettings.delayToFirstPollMs
    val pollingIntervalMs = pollingSettings.pollingIntervalMs
    val pollCountLimit = pollingSettings.maxPollingCount

    logcat(DEBUG) { "Initiate polling with delay: $pollDelayMs" +
      "ms, polling interval: $pollingIntervalMs" +
      "ms, maximum polls: $pollCountLimit" }

    // Emits pollCountLimit ticks and then completes. For example, delay 1000, interval 2000 and
    // limit 3 give ticks at 1s, 3s and 5s. A limit of 0 completes with no ticks, and a negative
    // limit makes intervalRange throw.
    return Observable.intervalRange(
        0L,
        pollCountLimit,
        pollDelayMs,
        pollingIntervalMs,
        TimeUnit.MILLISECONDS,
        intervalScheduler
    ).map { Unit }
  }

  /**
   * Fetches PushPaymentStatus from [PushPaymentServiceHelper] and maps it to [PushPaymentStatusResult].
   */
  private fun fetchStatus(transactionId: String): Single<PushPaymentStatusResult> {
    return pushPaymentServiceHelper.pushPaymentStatus(transactionId).map {
      when (it) {
        is SuccessOrFailure.HandleSuccess -> it.response.toResult()
        is SuccessOrFailure.ShowFailure -> PushPaymentStatusResult.Failed(toErrorLogMessage(it))
      }
    }
  }

  private fun Observable<PushPaymentStatusResult>.filterWithLatestTransactionId(
    latestTransactionId: Observable<Optional<String>>
  ): Observable<PushPaymentStatusResult> {
    return withLatestFrom(latestTransactionId).map { (input, latest) ->
      when (input) {
        is PushPaymentStatusResult.Success -> {
          val buyer = input.buyer

          // The id may have changed while the fetch was in flight, so the buyer is checked against
          // the id at the time the response arrives. If no id is present, the buyer passes
          // through.
          if (latest.isPresent && buyer.transactionId != latest.get()) {
            PushPaymentStatusResult.Failed(
              "Response transaction id ${buyer.transactionId} does not match " +
                "current transaction Id ${latest.get()}")
          } else {
            input as PushPaymentStatusResult
          }
        }
        else -> input
      }
    }
  }

  private fun PushPaymentStatusResponse.toResult(): PushPaymentStatusResult {
    // A response the mapper cannot turn into a buyer becomes a failure, not an empty success.
    return PushPaymentServiceResponseMapper.toPushPaymentBuyer(this)
      ?.let { PushPaymentStatusResult.Success(it) }
      ?: PushPaymentStatusResult.Failed("Invalid response")
  }

  private fun toErrorLogMessage(
    failure: SuccessOrFailure.ShowFailure<PushPaymentStatusResponse>
  ): String {
    val failureParts = failureMessageFactory.get(
      failure,
      com.squareup.sdk.mobilepayments.builder.R.string.error_default
    ) { response ->
      when (response.status) {
        PushPaymentStatusState.READY -> FailureMessage.Parts()
        PushPaymentStatusState.NOT_RECEIVED ->
          FailureMessage.Parts().withTitle("No linked buyer for this transaction id.")
        else -> FailureMessage.Parts().withTitle("Cannot retrieve push payment status.")
      }
    }

    return failureParts.title
  }
}
