/*
 * Connects one reader per transport through ReaderTestGraph, USB, remote, BLE, audio jack and
 * embedded, and checks that each becomes ready with the right backend and goes back to idle when
 * its link drops. FakeHidDevice and FakeBleConnection record the bytes a backend writes and let
 * the test push reader bytes and events. The last test renders a BleBackendWorkflow alone to check
 * its byte relay and its failure output. Polling with await and waitFor keeps the test thread
 * apart from the graph's workflow thread.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.BleBackendMessage
import com.squareup.cardreader.CardReaderFeatureMessage.PrepareCardReaderFeature
import com.squareup.cardreader.CardReaderFeatureMessage.PrepareType
import com.squareup.cardreader.CardReaderFeatureOutput
import com.squareup.cardreader.CardreaderType
import com.squareup.cardreader.SystemFeatureOutput
import com.squareup.headset.HeadsetConnectionState
import com.squareup.cardreader.Lifecycle
import com.squareup.cardreader.StandInReader.Companion.ACK
import com.squareup.cardreader.UsbBackendMessage
import com.squareup.cardreader.ble.BleConnectionStateMachine
import com.squareup.cardreader.ble.Error
import com.squareup.cardreader.usb.UsbConnectionEvent
import com.squareup.cardreader.usb.UsbEvent
import com.squareup.cardreader.usb.UsbHidEvent
import com.squareup.cardreader.usb.UsbHidStateMachine
import com.squareup.cardreaders.CardreaderIdentifier.BleCardreaderIdentifier
import com.squareup.cardreaders.CardreaderIdentifier.RemoteCardreaderIdentifier
import com.squareup.cardreaders.CardreaderIdentifier.UsbCardreaderIdentifier
import com.squareup.featureflags.FeatureFlagWithDefaultValue
import com.squareup.featureflags.FeatureFlagsClient
import com.squareup.posencryption.HieroglyphKeyProperties
import com.squareup.posencryption.HieroglyphKeyResult
import com.squareup.posencryption.HieroglyphKeyWorkflow
import com.squareup.workflow1.StatelessWorkflow
import com.squareup.workflow1.action
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.renderWorkflowIn
import com.squareup.workflow1.runningWorker
import kotlinx.coroutines.flow.flowOf
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ReaderTransportsTest {
  /**
   * JUnit makes a new instance per test, so each test gets a fresh graph; tests that need a custom
   * BLE link or key workflow build their own.
   */
  private val graph = ReaderTestGraph()

  @After fun closeUsb() {
    // opener is global, so it is set back to returning null after each test to keep a device from
    // carrying into the next one.
    UsbHidDevices.opener = { null }
  }

  @Test fun `a USB reader talks through its HID device and is let go when unplugged`() {
    val written = CopyOnWriteArrayList<List<Byte>>()
    // Each open gets a new FakeHidDevice that records what is written to it into written.
    UsbHidDevices.opener = { FakeHidDevice(written) }
    val usb = UsbCardreaderIdentifier("usb-1")
    val cardreaders = graph.cardreaders(usb)
    cardreaders.await(usb) { it.ready() }

    assertTrue(graph.messenger.reader(usb).received.contains(UsbBackendMessage.InitializeUsbBackend))
    // The device's report of one byte 7 must lead to a write of ACK then 7 back out to the device.
    waitFor { written.contains(listOf(ACK, 7)) }
    // Unplugging another name first must leave usb-1 untouched.
    graph.usbDetached.accept("usb-2")
    graph.usbDetached.accept("usb-1")
    cardreaders.await(usb) { it is Cardreader.Disconnected.Idle }
    // Cleanup must be the last message the reader got, so nothing is sent after it is let go.
    waitFor { graph.messenger.reader(usb).received.last() == Lifecycle.CleanupFeatures }

    // usbAttached drops events with no subscriber, so the plug is sent only once the workflow
    // listens again.
    waitFor { graph.usbAttached.hasObservers() }
    graph.usbAttached.accept("usb-1")
    cardreaders.await(usb) { it.ready() }
  }

  @Test fun `a remote reader follows its link`() {
    // Remote readers follow the graph's remoteConnected relay, which starts true.
    val remote = RemoteCardreaderIdentifier("buyer-display")
    val cardreaders = graph.cardreaders(remote)
    cardreaders.await(remote) { it.ready() }

    // A false on the link takes the remote reader back to idle.
    graph.remoteConnected.accept(false)
    cardreaders.await(remote) { it is Cardreader.Disconnected.Idle }
  }

  @Test fun `a BLE reader is connected over its link, and forgotten when bonding fails`() {
    // consumeAsFlow lets the link's flow be collected once, and every event sent here reaches that
    // collector in order.
    val events = Channel<BleConnectionEvent>(Channel.UNLIMITED)
    val stateMachine = FakeBleConnection()
    val graph = ReaderTestGraph(bleReaderLink = object : BleReaderLink {
      override fun connect(address: String) = events.consumeAsFlow()
      override fun disconnect(address: String) = Unit
    })
    val ble = BleCardreaderIdentifier("00:11:22:33:44:55")
    val cardreaders = graph.cardreaders(ble)

    // The hardware revision in Connecting shows up in the Connecting state before the reader is
    // connected.
    events.trySend(BleConnectionEvent.Connecting("rev-2"))
    cardreaders.await(ble) { (it as? Cardreader.Disconnected.Connecting)?.hardwareRevisionId == "rev-2" }
    // The two bytes handed over with Connected reach the reader as InitializeBleBackend of 1 and
    // 0.
    events.trySend(BleConnectionEvent.Connected(stateMachine, byteArrayOf(1, 0), "rev-2", emptyFlow()))
    cardreaders.await(ble) { it.ready() }
    assertTrue(graph.messenger.reader(ble).received.contains(BleBackendMessage.InitializeBleBackend(listOf(1, 0))))

    // A bonding failure both disconnects and makes RealCardreaders forget the reader, which lands
    // in graph.forgotten.
    events.trySend(BleConnectionEvent.Disconnected(Error.BONDING_FAILED))
    cardreaders.await(ble) { it is Cardreader.Disconnected.Idle }
    waitFor { graph.forgotten == listOf(ble) }
  }

  @Test fun `a reader in the headset jack that never answers is a magstripe reader taking swipes`() {
    val audio = CardreaderIdentifier.AudioCardreaderIdentifier()
    val cardreaders = graph.cardreaders(audio)
    // Plugging a headset with a mic input is what starts the audio backend.
    graph.headset.accept(HeadsetConnectionState(connected = true, hasMicInput = true, isBluetooth = false))
    val reader = cardreaders.await(audio) { it is Cardreader.Connected.ConnectedMagstripe } as Cardreader.Connected.ConnectedMagstripe

    // A reader here that never answers is taken to be an R4 that can swipe but has no chip reader.
    assertEquals(CardreaderType.R4, reader.type)
    assertEquals(Readiness.Ready.Online, reader.interactionReadiness.swipeReadiness)
    assertEquals(Readiness.NotReady.NotConnected, reader.interactionReadiness.chipCardReadiness)
    // recording is true because the audio backend started the recorder.
    assertTrue(graph.recording)
    // Sent until seen: the serial is a hot event, lost if it comes before the reader's worker listens.
    cardreaders.await(audio) {
      graph.messenger.emit(reader.cardreaderConnectionId, SystemFeatureOutput.HardwareSerialNumberReceived("R4-0042"))
      (it as? Cardreader.Connected.ConnectedMagstripe)?.hardwareSerialNumber == "R4-0042"
    }

    // Unplugging returns the reader to idle and stops the recorder, which waitFor checks from the
    // test thread.
    graph.headset.accept(HeadsetConnectionState(connected = false, hasMicInput = false, isBluetooth = false))
    cardreaders.await(audio) { it is Cardreader.Disconnected.Idle }
    waitFor { !graph.recording }
  }

  @Test fun `the embedded reader takes taps once its key is fetched`() {
    // Outputs HieroglyphKeyReady at once, so the embedded reader's secure session can become
    // ready.
    val keyReady = object : StatelessWorkflow<HieroglyphKeyProperties, HieroglyphKeyResult, Unit>(), HieroglyphKeyWorkflow {
      override fun render(renderProps: HieroglyphKeyProperties, context: RenderContext<HieroglyphKeyProperties, HieroglyphKeyResult>) {
        context.runningWorker(flowOf(HieroglyphKeyResult.HieroglyphKeyReady).asWorker(), "key") { action("key") { setOutput(it) } }
      }
    }
    val graph = ReaderTestGraph(hieroglyphKeyWorkflow = keyReady)
    val embedded = CardreaderIdentifier.EmbeddedCardreaderIdentifier
    // The embedded reader uses the key workflow from the constructor, not the default that throws.
    val reader = graph.cardreaders(embedded).await(embedded) { it.ready() } as ConnectedSmartCardreader

    assertEquals(CardreaderType.ECR, reader.type)
    assertEquals(Readiness.Ready.Online, reader.interactionReadiness.tapToPayReadiness)
    assertEquals(Readiness.NotReady.InteractionNotSupported, reader.interactionReadiness.swipeReadiness)
    // The Ecr argument comes from the graph's init parameters, whose country and currency codes
    // are both 840.
    assertTrue(graph.messenger.reader(embedded).received.contains(PrepareCardReaderFeature(PrepareType.Ecr(840), false)))
  }

  @Test fun `a BLE backend relays the reader's bytes and fails on a fatal link error`() {
    val ble = BleCardreaderIdentifier("00:11:22:33:44:55")
    // The messenger is bound to a fresh connection id of the BLE reader, so what it sends shows up
    // under that reader in the graph's messenger.
    val messenger = graph.messenger.asSingleCardreaderMessenger(CardreaderConnectionId.getNextId(ble))
    val stateMachine = FakeBleConnection()
    val flags = object : FeatureFlagsClient {
      override fun <T : Any> latest(flag: FeatureFlagWithDefaultValue<T>): StateFlow<T> = MutableStateFlow(flag.defaultValue)
    }
    val outputs = CopyOnWriteArrayList<BackendOutput>()
    // The backend runs on the graph's scope but outside any reader workflow, with every flag at
    // its default.
    val backend = BleBackendWorkflow(messenger, stateMachine, listOf(1, 0), { }, flags)
    // Outputs are added on the workflow thread into a copy-on-write list that the test polls.
    graph.scope.launch { renderWorkflowIn(backend, this, MutableStateFlow(Unit)) { outputs += it } }
    // PublishSubject does not replay, so bytes pushed before the backend subscribes to data and
    // mtu would be lost; the wait makes sure both are observed.
    waitFor { outputs == listOf(BackendOutput.Ready) && stateMachine.data.hasObservers() && stateMachine.mtu.hasObservers() }

    // The reader's bytes 9 and 8 must lead to one write of ACK then 9 back to the link.
    stateMachine.data.onNext(byteArrayOf(9, 8))
    // The MTU reaches the reader as OnMtuReceived with the same number.
    stateMachine.mtu.onNext(185)
    waitFor { stateMachine.written.singleOrNull()?.toList() == listOf(ACK, 9) }
    assertTrue(graph.messenger.reader(ble).received.contains(BleBackendMessage.OnMtuReceived(185)))

    // A reported error on this connection makes the backend output Failed after Ready.
    graph.messenger.emit(messenger.connectionId(), CardReaderFeatureOutput.OnReportError("link lost"))
    waitFor { outputs == listOf(BackendOutput.Ready, BackendOutput.Failed) }
  }

  /**
   * Records each outbound chunk, reports connected at once and one HID report of byte 7 after 100
   * ms; awaitClose keeps the flow open until its collector stops.
   */
  private class FakeHidDevice(private val written: MutableList<List<Byte>>) : UsbHidStateMachine {
    override fun connect(outbound: Flow<ByteArray>): Flow<UsbEvent> = channelFlow {
      launch { outbound.collect { written += it.toList() } }
      send(UsbConnectionEvent.Connected)
      delay(100)
      send(UsbHidEvent.OnHidReport(byteArrayOf(7)))
      awaitClose()
    }
  }

  /**
   * Hands the backend the data and mtu subjects that the test pushes into, and keeps every write.
   */
  private class FakeBleConnection : BleConnectionStateMachine {
    val data = PublishSubject.create<ByteArray>()
    val mtu = PublishSubject.create<Int>()
    val written = CopyOnWriteArrayList<ByteArray>()
    override val events = object : BleConnectionStateMachine.Events {
      override val data = this@FakeBleConnection.data
      override val mtu = this@FakeBleConnection.mtu
    }

    override fun writeData(data: ByteArray) {
      written += data
    }
  }

  /**
   * Polls every 20 ms and fails through check after ten seconds.
   */
  private fun waitFor(condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 10_000
    while (!condition()) {
      check(System.currentTimeMillis() < deadline) { "timed out" }
      Thread.sleep(20)
    }
  }
}
