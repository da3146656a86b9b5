package com.squareup.secure.realtime

/** Whether a realtime security rule is enforced. */
enum class RuleControlMode {
  ON,
  OFF,
  ;

  companion object {
    fun Boolean.toRuleControlMode(): RuleControlMode = if (this) ON else OFF

    /** "ON" in any case is [ON]; anything else is [OFF]. */
    fun String.toRuleControlMode(): RuleControlMode = if (equals(ON.name, ignoreCase = true)) ON else OFF
  }
}
