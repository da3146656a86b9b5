package com.squareup.owners

/** The team that owns an error. */
enum class Team {
  FOUNDATION,
  CONNECTED_DEVICES,
  READER_SDK,
}
