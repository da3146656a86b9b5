package com.squareup.cdx.analytics

/** A message worth logging as it is; [safeToString] leaves out anything sensitive. */
interface DebugMessage {
  fun safeToString(): String
}
