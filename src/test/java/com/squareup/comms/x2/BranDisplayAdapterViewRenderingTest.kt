/*
 * Defines a small tip display, with one message type sent out and one event type sent back, plus a
 * TipScreen rendering. It then checks the default methods of BranDisplayAdapterViewRendering:
 * screen data is serialized with X2Serializer, and incoming event bytes are decoded and routed to
 * onViewEvent. An event of the wrong type is rejected with IOException.
 */
package com.squareup.comms.x2

import com.squareup.wire.Message
import java.io.IOException
import okio.ByteString.Companion.toByteString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class BranDisplayAdapterViewRenderingTest {
  data class TipOptions(val amounts: List<Long>) : Message<TipOptions, Nothing>()
  data class TipChosen(val amount: Long) : Message<TipChosen, Nothing>()
  /**
   * TipChosen::class.java is the type incoming event bytes must decode to. Anything else, such as
   * TipOptions, makes receiveViewEventByteString throw.
   */
  object TipDisplay : AbstractBranDisplay<TipOptions, TipChosen>("tip", TipChosen::class.java)

  class TipScreen(val amounts: List<Long>, val onTip: (Long) -> Unit) :
    BranDisplayAdapterViewRendering<TipScreen, TipOptions, TipChosen> {
    override val branDisplay = TipDisplay
    override fun renderScreenData(rendering: TipScreen) = TipOptions(rendering.amounts)
    override fun onViewEvent(rendering: TipScreen, viewEvent: TipChosen) = rendering.onTip(viewEvent.amount)
  }

  private val serializer = X2Serializer()

  @Test fun screenDataGoesToDisplayAndItsEventsComeBack() {
    val tips = mutableListOf<Long>()
    val screen = TipScreen(listOf(100, 200)) { tips += it }

    assertEquals(TipOptions(listOf(100, 200)), serializer.deserialize(screen.asScreenDataByteString().toByteArray()))
    screen.receiveViewEventByteString(serializer.serialize(TipChosen(200)).toByteString())
    assertEquals(listOf(200L), tips)
    // The log string is the display object's simple name.
    assertEquals("TipDisplay", screen.toLogString())
    // The hash follows the screen data only, so a screen with the same amounts but a different
    // callback matches.
    assertEquals(screen.renderingScreenDataHashcode(), TipScreen(listOf(100, 200)) {}.renderingScreenDataHashcode())
    assertThrows(IOException::class.java) {
      screen.receiveViewEventByteString(serializer.serialize(TipOptions(emptyList())).toByteString())
    }
  }
}
