package com.squareup.protos.client.nfc_card_emulation

import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader

/** The "Simple Setup" payload a phone taps to the reader. No field of it is read here. */
class SimpleSetupPayload(val fields: Map<Int, List<Any>>) {
  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<SimpleSetupPayload> = object : ProtoAdapter<SimpleSetupPayload>() {
      override fun decode(reader: ProtoReader) = SimpleSetupPayload(reader.readFields())
    }
  }
}
