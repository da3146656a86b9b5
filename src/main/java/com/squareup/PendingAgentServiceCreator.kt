package com.squareup

/** Creates API services whose calls carry a given User-Agent. */
interface PendingAgentServiceCreator {
  fun <T : Any> createService(clazz: Class<T>, userAgent: String): T
}
