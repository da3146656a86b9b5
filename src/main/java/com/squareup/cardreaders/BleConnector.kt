/*
 * Drives a BLE reader's connection as a workflow. BleConnector collects BleReaderLink.connect for
 * its one address and maps each BleConnectionEvent to a CardreaderConnectionStatus output. On
 * Connected, it passes the event's state machine and comms version to backendFactory, a function
 * that BleBackendFactory.create fits. That function builds the backend for this connection.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.ble.BleConnectionStateMachine
import com.squareup.cardreader.ble.Error
import com.squareup.featureflags.FeatureFlagsClient
import com.squareup.workflow1.StatelessWorkflow
import com.squareup.workflow1.action
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.runningWorker
import kotlinx.coroutines.flow.Flow

/** The BLE link to a reader, by its address. */
interface BleReaderLink {
  /** Connects, and reports each step of the connection until it ends. */
  fun connect(address: String): Flow<BleConnectionEvent>

  fun disconnect(address: String)
}

sealed class BleConnectionEvent {
  data class Connecting(val hardwareRevisionId: String?) : BleConnectionEvent()

  /**
   * A plain class: two Connected events are equal only when they are the same object.
   */
  class Connected(
    val stateMachine: BleConnectionStateMachine,
    val commsVersion: ByteArray,
    val hardwareRevisionId: String?,
    val rssi: Flow<Int>
  ) : BleConnectionEvent()

  /**
   * error may be null, and it is passed on unchanged into Disconnected.Idle.
   */
  data class Disconnected(val error: Error?) : BleConnectionEvent()
}

/** Connects a BLE reader when it may, and reports how its link stands. */
class BleConnector(
  private val link: BleReaderLink,
  private val address: String,
  private val backendFactory: (BleConnectionStateMachine, ByteArray) -> BackendWorkflowFactory
) : StatelessWorkflow<CardreaderConnectorProps, CardreaderConnectionStatus, Unit>(), CardreaderConnector {
  override fun render(
    renderProps: CardreaderConnectorProps,
    context: RenderContext<CardreaderConnectorProps, CardreaderConnectionStatus>
  ) {
    // With auto-connect off, no worker is rendered. The workflow runtime then cancels any worker
    // from an earlier render, which ends collection of the link's flow.
    if (!renderProps.shouldAutoConnect) return
    // The key includes the address, and it stays the same across renders, so repeated renders keep
    // one collection and do not reconnect.
    context.runningWorker(link.connect(address).asWorker(), "ble-link-$address") { event ->
      action("on-ble-connection-event") {
        // Connecting becomes Disconnected.Connecting with the revision id. Connected becomes
        // Connected with a new backend factory for that state machine. Disconnected becomes Idle
        // carrying the link's error.
        setOutput(
          when (event) {
            is BleConnectionEvent.Connecting -> CardreaderConnectionStatus.Disconnected.Connecting(event.hardwareRevisionId)
            is BleConnectionEvent.Connected -> CardreaderConnectionStatus.Connected(
              event.commsVersion, backendFactory(event.stateMachine, event.commsVersion), event.hardwareRevisionId, event.rssi
            )
            is BleConnectionEvent.Disconnected -> CardreaderConnectionStatus.Disconnected.Idle(event.error)
          }
        )
      }
    }
  }

  /**
   * Closes the link by address; any worker still collecting connect ends only when the link's flow
   * does or the worker is dropped.
   */
  override fun disconnect() = link.disconnect(address)
}

/** Makes the backend of a connected BLE reader. */
class BleBackendFactory(
  private val loggerFactory: StateLoggerFactory,
  private val featureFlagsClient: FeatureFlagsClient
) {
  /**
   * Each call to the returned factory builds a new BleBackendWorkflow. The comms version is copied
   * into a List by toList, and the logger is named for the messenger's reader identifier.
   */
  fun create(stateMachine: BleConnectionStateMachine, commsVersion: ByteArray) = BackendWorkflowFactory { messenger ->
    BleBackendWorkflow(
      messenger, stateMachine, commsVersion.toList(),
      loggerFactory.create("BleBackendWorkflow", messenger.connectionId().cardreaderIdentifier), featureFlagsClient
    )
  }
}
