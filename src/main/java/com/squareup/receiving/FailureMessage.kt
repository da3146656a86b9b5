package com.squareup.receiving

import android.content.res.Resources
import androidx.annotation.StringRes

/** What a failed server call shows. */
class FailureMessage(val title: String) {
  data class Parts(val title: String? = null) {
    fun withTitle(title: String) = copy(title = title)
  }
}

class FailureMessageFactory(private val resources: Resources) {
  /** The parts the failure's response gives, with [defaultTitle] where it gives none. */
  fun <T> get(
    failure: SuccessOrFailure.ShowFailure<T>,
    @StringRes defaultTitle: Int,
    parts: (T) -> FailureMessage.Parts,
  ): FailureMessage =
    FailureMessage(failure.response?.let(parts)?.title ?: resources.getString(defaultTitle))
}
