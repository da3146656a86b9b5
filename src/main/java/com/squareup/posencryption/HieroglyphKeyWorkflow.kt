package com.squareup.posencryption

import com.squareup.protos.hieroglyph.AugmentedStatus.UserExperienceHint
import com.squareup.workflow1.Workflow

/** Fetches the embedded reader's encryption key and keeps it fresh. */
interface HieroglyphKeyWorkflow : Workflow<HieroglyphKeyProperties, HieroglyphKeyResult, Unit>

data class HieroglyphKeyProperties(val forceFetch: Boolean)

sealed class HieroglyphKeyResult {
  data object HieroglyphKeyReady : HieroglyphKeyResult()
  data object HieroglyphKeyRefreshing : HieroglyphKeyResult()

  sealed class HieroglyphKeyFetchError : HieroglyphKeyResult() {
    /** The server refused the key; without its hint, contacting support is suggested. */
    class ServerDenied(
      uxHint: UserExperienceHint?,
      localizedTitle: String?,
      localizedDescription: String?
    ) : HieroglyphKeyFetchError() {
      val uxHint: UserExperienceHint = uxHint ?: UserExperienceHint.SUGGEST_CONTACT_SUPPORT
      val localizedTitle: String = localizedTitle.orEmpty()
      val localizedDescription: String = localizedDescription.orEmpty()
    }

    data object ServerError : HieroglyphKeyFetchError()
  }
}
