package com.squareup.comms.x2

import com.squareup.container.SquareLoggable
import com.squareup.container.inversion.BuyerScreen
import com.squareup.wire.Message
import com.squareup.workflow1.ui.Screen
import java.io.IOException
import okio.ByteString

/** A screen whose data is rendered through an [AbstractBranDisplay]. */
internal interface BranDisplayAdapterViewRendering<
  RenderingT : BranDisplayAdapterViewRendering<
    RenderingT,
    BranDisplayScreenData,
    BranDisplayViewEvent
    >,
  BranDisplayScreenData : Message<*, *>,
  BranDisplayViewEvent : Message<*, *>
  > : SquareLoggable, BuyerScreen, Screen {
  /** The display that serializes this screen's data and deserializes its view events. */
  val branDisplay: AbstractBranDisplay<BranDisplayScreenData, BranDisplayViewEvent>

  // Default to the display's simple class name, falling back to its key.
  override fun toLogString() = branDisplay::class.simpleName ?: branDisplay.key

  // Serialize screen data and deserialize view events through the display.
  @Suppress("UNCHECKED_CAST")
  @Throws(IOException::class)
  fun asScreenDataByteString() = branDisplay.serializeData(renderScreenData(this as RenderingT))

  // If the bytes cannot be deserialized, the exception propagates and onViewEvent is never called.
  @Suppress("UNCHECKED_CAST")
  @Throws(IOException::class)
  fun receiveViewEventByteString(viewEvent: ByteString) =
    onViewEvent(this as RenderingT, branDisplay.deserializeEvent(viewEvent))

  /**
   * Combines the simple class name hashcode and the rendered screen data hashcode.
   */
  @Suppress("UNCHECKED_CAST")
  fun renderingScreenDataHashcode(): Int = this::class.java.simpleName.hashCode() +
    renderScreenData(this as RenderingT).hashCode()

  // Called on every serialization and hashcode request, so the result should be cheap to build and
  // equal for equal screens.
  fun renderScreenData(rendering: RenderingT): BranDisplayScreenData
  // Receives this screen cast to RenderingT, so implementers must be their own RenderingT.
  fun onViewEvent(rendering: RenderingT, viewEvent: BranDisplayViewEvent)
}
