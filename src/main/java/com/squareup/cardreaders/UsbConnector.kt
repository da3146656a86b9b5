/*
 * Tracks the link to one USB cardreader as a three-state cycle: open the device, wait for it to be
 * unplugged, then wait for it to be plugged back in and open it again. render picks a worker for
 * the current state, and each worker's result moves the state along. An open device produces a
 * Connected status with a backend built from that connection, and an unplug produces
 * Disconnected.Idle. Plug and unplug events are matched to this reader by its identifier's name.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.usb.UsbHidStateMachine
import com.squareup.cardreaders.CardreaderIdentifier.UsbCardreaderIdentifier
import com.squareup.cdx.analytics.reader.CardreaderAnalytics
import com.squareup.cdx.analytics.reader.CardreaderAnalyticsLogger
import com.squareup.coroutines.util.asFlow
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.Worker
import com.squareup.workflow1.action
import com.squareup.workflow1.runningWorker
import kotlinx.coroutines.flow.Flow

internal class UsbConnector(
  private val backendFactory: UsbBackendWorkflowFactoryFactory,
  private val stateLogger: StateLogger,
  private val usbListener: UsbCardreaderConnectionListener,
  private val cardreaderAnalyticsLogger: CardreaderAnalyticsLogger
) : StatefulWorkflow<CardreaderConnectorProps, UsbConnector.UsbConnectorState, CardreaderConnectionStatus, Unit>(),
  CardreaderConnector {

  override fun initialState(
    props: CardreaderConnectorProps,
    snapshot: Snapshot?
  ): UsbConnectorState {
    // Every run starts by trying to open the device; the snapshot is ignored and snapshotState
    // returns null, so no earlier state is restored.
    return UsbConnectorState.EstablishingConnection
  }

  override fun render(
    renderProps: CardreaderConnectorProps,
    renderState: UsbConnectorState,
    context: RenderContext<CardreaderConnectorProps, UsbConnectorState, CardreaderConnectionStatus>
  ) {
    // Called on every render, including re-renders that keep the same state.
    stateLogger.onRendered(renderState)

    // Props must carry a USB identifier; any other kind fails this cast with a ClassCastException.
    val cardreaderIdentifier =
      renderProps.cardreaderConnectionId.cardreaderIdentifier as UsbCardreaderIdentifier

    when (renderState) {
      UsbConnectorState.EstablishingConnection -> {
        // The side effect is keyed, so the discovery event is logged once each time this state is
        // entered rather than on every render.
        context.runningSideEffect(LOG_USB_CARDREADER_DISCOVERED) {
          cardreaderAnalyticsLogger.logUsbCardreaderDiscovered(
            CardreaderAnalytics.UsbCardreaderConnectionAnalytics(
              "",
              "",
              "",
              cardreaderIdentifier.analyticsName(),
              cardreaderIdentifier.name
            )
          )
        }
        return context.runningWorker(OpenDeviceWorker(cardreaderIdentifier)) { usbConnection ->
          action("on-usb-device-opened") {
            // A null result means the device could not be opened, so the connector waits for the
            // next plug event instead of retrying at once.
            state = if (usbConnection != null) {
              // The Connected status carries an empty byte array and a backend created from this
              // connection.
              setOutput(
                CardreaderConnectionStatus.Connected(
                  ByteArray(0),
                  backendFactory.create(usbConnection)
                )
              )
              UsbConnectorState.UsbConnected
            } else {
              UsbConnectorState.UsbDisconnected
            }
          }
        }
      }

      UsbConnectorState.UsbConnected -> {
        return context.runningWorker(WaitForUnplugWorker(cardreaderIdentifier.name)) {
          action("on-usb-unplugged") {
            state = UsbConnectorState.UsbDisconnected
            // The parent is told the reader is gone at the same time as the state changes; the
            // plug path emits nothing until the device is opened again.
            setOutput(CardreaderConnectionStatus.Disconnected.Idle())
          }
        }
      }

      UsbConnectorState.UsbDisconnected -> {
        return context.runningWorker(WaitForPlugWorker(cardreaderIdentifier.name)) {
          action("on-usb-plugged") {
            // Re-entering this state starts a new open attempt and logs discovery again.
            state = UsbConnectorState.EstablishingConnection
          }
        }
      }
    }
  }

  override fun snapshotState(state: UsbConnectorState): Snapshot? = null

  sealed class UsbConnectorState {
    /**
     * Attempting to establish a connection over USB with the cardreader. Managed by an
     * [OpenDeviceWorker].
     */
    data object EstablishingConnection : UsbConnectorState()

    /**
     * A connection has been established over USB to the cardreader. Managed by a
     * [WaitForUnplugWorker].
     */
    data object UsbConnected : UsbConnectorState()

    /**
     * No cardreaders are connected via USB, or at least no cardreaders we know about. Waiting for a
     * cardreader to be plugged in. Managed by a [WaitForPlugWorker].
     */
    data object UsbDisconnected : UsbConnectorState()
  }

  private inner class WaitForPlugWorker(
    private val cardreaderName: String
  ) : Worker<Unit> {
    override fun run(): Flow<Unit> {
      // Keeps only attach events that name this reader and drops the value, so each match yields
      // one Unit.
      return usbListener.onCardreaderAttached()
        .filter { it == cardreaderName }
        .map {}
        .asFlow()
    }
  }

  private inner class WaitForUnplugWorker(
    private val cardreaderName: String
  ) : Worker<Unit> {
    override fun run(): Flow<Unit> {
      return usbListener.onCardreaderDetached()
        .filter { it == cardreaderName }
        .map {}
        .asFlow()
    }
  }

  inner class OpenDeviceWorker(
    val cardreaderIdentifier: UsbCardreaderIdentifier
  ) : Worker<UsbHidStateMachine?> {
    /**
     * Opening is delegated to runOpenDeviceWorker; each value it emits becomes the usbConnection
     * that render checks for null.
     */
    override fun run(): Flow<UsbHidStateMachine?> = runOpenDeviceWorker(cardreaderIdentifier)
  }

  private companion object {
    private const val LOG_USB_CARDREADER_DISCOVERED = "log-usb-cardreader-discovered"
  }
}
