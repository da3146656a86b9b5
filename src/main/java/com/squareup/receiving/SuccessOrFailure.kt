package com.squareup.receiving

/** The result of a server call. */
sealed class SuccessOrFailure<out T> {
  data class HandleSuccess<out T>(val response: T) : SuccessOrFailure<T>()

  /** A failed call: [response] when the server answered with a failure, [error] when it was not reached. */
  data class ShowFailure<out T>(
    val response: T? = null,
    val error: Throwable? = null
  ) : SuccessOrFailure<T>() {
    val received: ReceivedResponse<T>
      get() = if (response != null) ReceivedResponse.Okay.Rejected(response) else ReceivedResponse.Error(error)
  }
}
