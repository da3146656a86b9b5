// Stands for the logcat library (logcat(), LogPriority): writes each message to android.util.Log.
package logcat

import android.util.Log

enum class LogPriority(val priorityInt: Int) {
  VERBOSE(Log.VERBOSE),
  DEBUG(Log.DEBUG),
  INFO(Log.INFO),
  WARN(Log.WARN),
  ERROR(Log.ERROR),
  ASSERT(Log.ASSERT),
}

/** Logs with the tag [tag], or else the simple name of the outermost class of the receiver. */
inline fun Any.logcat(
  priority: LogPriority = LogPriority.DEBUG,
  tag: String? = null,
  message: () -> String,
) {
  logcat(tag ?: javaClass.name.substringAfterLast('.').substringBefore('$'), priority, message)
}

inline fun logcat(
  tag: String,
  priority: LogPriority = LogPriority.DEBUG,
  message: () -> String,
) {
  Log.println(priority.priorityInt, tag, message())
}
