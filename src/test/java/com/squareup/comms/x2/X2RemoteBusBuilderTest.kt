/*
 * Starts real X2 server and client buses on a loopback port and watches them through Recorder
 * listeners, whose queues are read with a five-second poll. The tests cover message exchange and
 * logging, and a client that reconnects after the server stops. They also cover a server that
 * binds once its port is freed, and a client that drops and redials a peer that never answers
 * health checks. Reconnect timeouts and health-check intervals are shortened so these cycles fit
 * within a few hundred milliseconds.
 */
package com.squareup.comms.x2

import com.squareup.comms.ConnectionListener
import com.squareup.comms.LoggingConnectionListener
import com.squareup.comms.RemoteBusBuilder.RemoteBusBuilderFactory
import com.squareup.comms.x2.X2RemoteBusBuilder.X2RemoteBusBuilderFactory
import com.squareup.comms.RemoteBusConnection
import com.squareup.comms.net.Device
import com.squareup.comms.net.socket.NoOpReconnectionRequestRetryTrackerFactory
import com.squareup.comms.net.socket.SocketConnectionFailureListener.NoSocketConnectionErrorListener
import com.squareup.comms.protos.buyer.ProcessMessageFromReader
import com.squareup.comms.protos.common.HealthCheckRequest
import com.squareup.comms.protos.common.HealthCheckResponse
import com.squareup.comms.protos.seller.SendMessageToReader
import com.squareup.util.StrictModeRelaxer
import com.squareup.wire.Message
import java.net.ServerSocket
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit.SECONDS
import okio.ByteString.Companion.toByteString
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class X2RemoteBusBuilderTest {
  data class Tap(val amount: Long) : Message<Tap, Nothing>()

  private val factory = X2RemoteBusBuilderFactory(RemoteBusBuilderFactory(StrictModeRelaxer()))
  /**
   * Opens and at once closes a ServerSocket on port 0 to obtain a free port number, which is then
   * open for the buses or for a test to hold itself.
   */
  private val port = ServerSocket(0).use { it.localPort }

  /** Records what happens on a bus, leaving out health checks. */
  private class Recorder : ConnectionListener {
    /**
     * Messages and text markers share one queue, so the assertions check the exact order in which
     * connection events and messages arrive.
     */
    val events = LinkedBlockingQueue<Any>()
    var connection: RemoteBusConnection? = null

    override fun onConnected(connection: RemoteBusConnection, device: Device) {
      this.connection = connection
      // The subscription is made before "connected" is queued, and it skips health checks so they
      // never show up among the expected events.
      connection.observable().filter { !it.isHealthCheck() }.subscribe { events += it }
      events += "connected"
    }

    override fun onStopped(attemptingReconnect: Boolean) {
      events += "stopped, reconnecting: $attemptingReconnect"
    }

    /**
     * Returns null after five seconds with nothing queued, which fails the following assertEquals
     * instead of hanging.
     */
    fun next(): Any? = events.poll(5, SECONDS)
  }

  /**
   * Wraps the seller-side Recorder and logs every message that is not a health check, with its
   * direction and toString.
   */
  private class Logger(delegate: ConnectionListener) : LoggingConnectionListener(delegate) {
    val log = LinkedBlockingQueue<String>()
    override fun logRpcMessageSent(message: Message<*, *>) { if (!message.isHealthCheck()) log += "sent $message" }
    override fun logRpcMessageReceived(message: Message<*, *>) { if (!message.isHealthCheck()) log += "received $message" }
  }

  /**
   * Reader payloads travel X2-serialized inside the ProcessMessageFromReader and
   * SendMessageToReader wrappers.
   */
  private fun wrap(message: Message<*, *>) = X2Serializer().serialize(message).toByteString()

  @Test fun peersExchangeLoggedReaderMessagesAndSeeDisconnect() {
    val sellerSide = Recorder()
    val logger = Logger(sellerSide)
    // The short health-check interval makes checks run during the quiet period later in the test.
    val server = factory.forServer("127.0.0.1", port).apply { healthCheckIntervalMs = 50 }.build()
    val buyerSide = Recorder()
    val client = factory.forClient(
      "127.0.0.1", port, null, NoSocketConnectionErrorListener(), NoOpReconnectionRequestRetryTrackerFactory
    ).apply { maxReconnectTimeoutMs = 100 }.build()
    server.start(logger)
    client.start(buyerSide)
    assertEquals("connected", buyerSide.next())
    assertEquals("connected", sellerSide.next())

    buyerSide.connection!!.post(ProcessMessageFromReader(wrap(Tap(100))))
    assertEquals(ProcessMessageFromReader(wrap(Tap(100))), sellerSide.next())
    sellerSide.connection!!.post(SendMessageToReader(wrap(Tap(200))))
    assertEquals(SendMessageToReader(wrap(Tap(200))), buyerSide.next())
    // The log names the inner Tap messages, not their wrappers: the received Tap(100) and then the
    // sent Tap(200).
    assertEquals(listOf("received Tap(amount=100)", "sent Tap(amount=200)"), listOf(logger.log.take(), logger.log.take()))

    Thread.sleep(300) // health checks keep a quiet connection up
    server.stop()
    // Stopping the server tells its own listener that no reconnect is attempted, while the client
    // reports that it is reconnecting.
    assertEquals("stopped, reconnecting: false", sellerSide.next())
    assertEquals("stopped, reconnecting: true", buyerSide.next())
    client.stop()
  }

  @Test fun serverListensOnceItsPortIsFreed() {
    val sellerSide = Recorder()
    // The 100 ms reconnect timeout keeps the gap between bind attempts short, so the server binds
    // soon after the blocking socket closes.
    val server = factory.forServer("127.0.0.1", port).apply { maxReconnectTimeoutMs = 100 }.build()
    // Holds the port while the server starts, so its first attempts to listen cannot succeed.
    ServerSocket(port).use {
      server.start(sellerSide)
      Thread.sleep(300) // its first binds fail while the port is taken
    }
    val client = factory.forClient(
      "127.0.0.1", port, null, NoSocketConnectionErrorListener(), NoOpReconnectionRequestRetryTrackerFactory
    ).apply { maxReconnectTimeoutMs = 100 }.build()
    client.start(Recorder())
    assertEquals("connected", sellerSide.next())
    client.stop()
    server.stop()
  }

  @Test fun silentPeerFailsHealthCheckAndIsRedialled() {
    // The silent peer accepts connections but never reads or writes, so health checks get no
    // response.
    ServerSocket(port).use { silentPeer ->
      val buyerSide = Recorder()
      val client = factory.forClient(
        "127.0.0.1", port, null, NoSocketConnectionErrorListener(), NoOpReconnectionRequestRetryTrackerFactory
      ).apply { healthCheckIntervalMs = 50 }.build()
      client.start(buyerSide)
      // accept blocks until the client dials.
      silentPeer.accept()
      assertEquals("connected", buyerSide.next())
      // With no health-check reply, the client stops and reports that it is reconnecting, then
      // dials again and is accepted below.
      assertEquals("stopped, reconnecting: true", buyerSide.next())
      silentPeer.accept()
      assertEquals("connected", buyerSide.next())
      client.stop()
    }
  }
}

/**
 * Both Recorder and Logger use this to leave out health-check traffic in either direction.
 */
private fun Message<*, *>.isHealthCheck() = this is HealthCheckRequest || this is HealthCheckResponse
