package com.squareup.server

import com.squareup.protos.client.tarkin.ReportDamagedReaderRequest
import com.squareup.protos.client.tarkin.ReportDamagedReaderResponse
import com.squareup.receiving.SuccessOrFailure
import kotlin.time.Duration
import kotlinx.coroutines.delay

/** A call to the server, made when it is awaited. */
fun interface ServerCall<T> {
  suspend fun awaitSuccessOrFailure(): SuccessOrFailure<T>
}

/** Tries again [retries] times after a failure, waiting [delay] and then twice as long each time. */
suspend fun <T> ServerCall<T>.awaitSuccessOrFailureWithBackoff(retries: Int, delay: Duration): SuccessOrFailure<T> {
  var wait = delay
  repeat(retries) {
    val result = awaitSuccessOrFailure()
    if (result is SuccessOrFailure.HandleSuccess) return result
    delay(wait)
    wait *= 2
  }
  return awaitSuccessOrFailure()
}

/** The server that hears about readers whose tamper check failed. */
fun interface DamagedReaderService {
  fun send(request: ReportDamagedReaderRequest): ServerCall<ReportDamagedReaderResponse>
}
