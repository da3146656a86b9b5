package com.squareup.container

/** A rendering that names itself in logs. */
interface SquareLoggable {
  fun toLogString(): String
}

/** How [value] is named in logs: its own [SquareLoggable.toLogString], else its class name. */
fun getLogString(value: Any): String = (value as? SquareLoggable)?.toLogString() ?: value.javaClass.simpleName
