package com.squareup.comms.protos.buyer

import com.squareup.wire.Message
import okio.ByteString

/** A message from the card reader at the buyer's side, passed on to the seller. */
data class ProcessMessageFromReader(
  val reader_message: ByteString,
) : Message<ProcessMessageFromReader, Nothing>()
