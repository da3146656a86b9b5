package com.squareup.container

/** Something that describes itself for the logs. */
interface SquareLoggable {
  fun toLogString(): String
}
