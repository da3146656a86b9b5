package com.squareup.receiving

/** What came back from a server call: an answer it accepted or rejected, or an error reaching it. */
sealed class ReceivedResponse<out T> {
  sealed class Okay<out T> : ReceivedResponse<T>() {
    abstract val response: T

    data class Accepted<out T>(override val response: T) : Okay<T>()
    data class Rejected<out T>(override val response: T) : Okay<T>()
  }

  data class Error(val error: Throwable?) : ReceivedResponse<Nothing>()
}
