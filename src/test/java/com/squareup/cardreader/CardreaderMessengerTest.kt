/*
 * Exercises StandInCardreaderMessenger: its response streams filtered by connection and by reader,
 * the single-reader view bound to one connection, a suspending submit that returns the reader's
 * answer, and the JSON settings from CardreaderSerializerFactory.
 */
package com.squareup.cardreader

import com.squareup.cardreaders.CardreaderConnectionId
import com.squareup.cardreaders.CardreaderIdentifier.TcpCardreaderIdentifier.VirtualReader
import com.squareup.cardreaders.CardreaderIdentifier.UsbCardreaderIdentifier
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

class CardreaderMessengerTest {
  private val messenger = StandInCardreaderMessenger()
  private val usbReader = UsbCardreaderIdentifier("usb-1")
  /**
   * Two ids for the same USB reader; the test relies on them being distinct connections of one
   * reader.
   */
  private val firstConnection = CardreaderConnectionId.getNextId(usbReader)
  private val secondConnection = CardreaderConnectionId.getNextId(usbReader)
  private val otherReader = CardreaderConnectionId.getNextId(VirtualReader(CardreaderType.T2))

  @Test fun `responses are filtered by connection and by reader`() {
    // Both streams are subscribed before any send, so test() records every answer from the start.
    val byConnection = messenger.responses(firstConnection).test()
    val byReader = messenger.responses(usbReader).test()
    val single = messenger.asSingleCardreaderMessenger(secondConnection)

    messenger.send(ReaderPayload(firstConnection, PaymentFeatureMessage.CheckCardPresence))
    single.send(SystemFeatureMessage.RequestSystemInfo)
    messenger.send(ReaderPayload(otherReader, PaymentFeatureMessage.CheckCardPresence))

    // The first connection sees only its own card-presence answer; the second connection's system
    // info and the other reader's answer are filtered out.
    byConnection.assertValues(PaymentFeatureOutput.EmvPaymentFeatureOutput.OnCardPresenceChanged(false))
    // The reader-wide stream gets answers from both of its connections in send order but none from
    // the virtual reader; RequestSystemInfo yields two outputs, serial first, then firmware.
    byReader.assertValues(
      PaymentFeatureOutput.EmvPaymentFeatureOutput.OnCardPresenceChanged(false),
      SystemFeatureOutput.HardwareSerialNumberReceived("STANDIN0001"),
      SystemFeatureOutput.FirmwareVersionReceived("1.0.0")
    )
    assertEquals(secondConnection, single.connectionId())
  }

  @Test fun `submit waits for the answer to the command`() = runBlocking {
    // The command goes to the virtual reader and submit suspends until the matching output
    // arrives; runBlocking lets the suspending call run inside a JUnit method.
    val answer = messenger.submit(ReaderPayload(otherReader, CardReaderFeatureMessage.SetLcrFeatureFlags(mapOf("a" to true))))
    assertEquals(CardReaderFeatureOutput.LcrFeatureFlagsSuccess, answer)
  }

  @Serializable data class ReaderRecord(val serialNumber: String, val nickname: String? = null)

  @Test fun `json skips unknown keys and leaves out nulls`() {
    val json = CardreaderSerializerFactory.json()
    val decoded = json.decodeFromString<ReaderRecord>("""{"serialNumber":"A1","firmware":"1.0"}""")

    /**
     * The unknown firmware key is dropped on decode and the null nickname is absent on encode, so
     * the record comes back as just its serial.
     */
    assertEquals(ReaderRecord("A1"), decoded)
    assertEquals("""{"serialNumber":"A1"}""", json.encodeToString(ReaderRecord.serializer(), decoded))
    // The plain configuration rejects the same input, so the settings are what make it pass.
    try {
      Json.decodeFromString<ReaderRecord>("""{"serialNumber":"A1","firmware":"1.0"}""")
      throw AssertionError("unknown key accepted")
    } catch (expected: SerializationException) {
    }
  }
}
