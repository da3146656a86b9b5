package com.squareup.secure.realtime.rules

import kotlinx.coroutines.flow.Flow

/** A condition of the device that must hold while the app runs. */
interface RealtimeSecurityCheckRule {
  val ruleName: String

  /** The message shown while the rule fails. */
  val errorMessageResId: Int

  /** The rule's current result, then each change of it. */
  fun evaluate(): Flow<RealtimeSecurityCheckResult>
}

sealed class RealtimeSecurityCheckResult {
  object Success : RealtimeSecurityCheckResult()

  data class Failure(val rule: RealtimeSecurityCheckRule) : RealtimeSecurityCheckResult()
}
