package com.squareup.cardreaders

import com.squareup.cardreader.SingleCardreaderMessenger
import com.squareup.cardreaders.PendingUpdateState.SendingPreferredTime
import com.squareup.util.Clock
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.action
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.runningWorker
import dev.zacsweers.metro.Assisted
import dev.zacsweers.metro.AssistedFactory
import dev.zacsweers.metro.AssistedInject
import kotlinx.coroutines.flow.drop
import org.threeten.bp.Instant

/**
 * This workflow determines whether the reader currently has a pending update or not.
 *
 * When the firmware update state is terminal and the reader supports it, the preferred firmware
 * update time from [CardreaderStore.firmwareUpdateLocalTime] is sent to the reader first, then the
 * pending update status is requested. Later changes of the preferred time are sent again.
 */
@AssistedInject
class PendingUpdateWorkflow(
  @Assisted private val readerMessenger: SingleCardreaderMessenger,
  private val clock: Clock,
  private val cardreaderStore: CardreaderStore
) : StatefulWorkflow<PendingUpdateProps, PendingUpdateState, Unit, PendingUpdateStatus>() {

  @AssistedFactory
  interface Factory {
    fun create(
      readerMessenger: SingleCardreaderMessenger
    ): PendingUpdateWorkflow
  }

  override fun initialState(
    props: PendingUpdateProps,
    snapshot: Snapshot?
  ): PendingUpdateState {
    return resolveIdleState(props)
  }

  override fun onPropsChanged(
    old: PendingUpdateProps,
    new: PendingUpdateProps,
    state: PendingUpdateState
  ): PendingUpdateState {
    // If previous state is idle, try to resolve it again.
    if (state == PendingUpdateState.Idle) {
      // Idle re-resolves on every props change, so sending starts as soon as the reader can accept
      // it and the update state becomes terminal.
      return resolveIdleState(new)
    }
    if (state is PendingUpdateState.Completed && new.fwupState.isTerminal().not()) {
      // If previous state is completed and now fwup state is no longer terminal,
      // we will reset to idle.
      return PendingUpdateState.Idle
    }
    // Sending and querying states continue even if the update state leaves terminal; only
    // Completed resets to Idle.
    return state
  }

  private fun resolveIdleState(props: PendingUpdateProps): PendingUpdateState {
    return if (props.canSendPreferredTime && props.fwupState.isTerminal()) {
      val preferredTime = cardreaderStore
          .firmwareUpdateLocalTime
          .value

      SendingPreferredTime(preferredTime)
    } else {
      PendingUpdateState.Idle
    }
  }

  override fun render(
    renderProps: PendingUpdateProps,
    renderState: PendingUpdateState,
    context: RenderContext<PendingUpdateProps, PendingUpdateState, Unit>
  ): PendingUpdateStatus {
    when (renderState) {
      PendingUpdateState.Idle -> return when {
        renderProps.canSendPreferredTime.not() -> {
          // If the reader does not support sending preferred time,
          // we consider the reader does not support pending check.
          PendingUpdateStatus.Unsupported
        }

        else -> {
          // The reader supports the check, but the update state is not terminal yet.
          PendingUpdateStatus.Unknown
        }
      }

      is SendingPreferredTime -> {
        context.runningWorker(
            SetFwupOffsetTimeWorker(
                singleCardreaderMessenger = readerMessenger,
                localTime = renderState.preferredTime
            ),
            handler = {
              safeAction<SendingPreferredTime>("preferred-time-sent") { _ ->
                state = PendingUpdateState.QueryingPendingStatus
              }
            }
        )

        return PendingUpdateStatus.Querying
      }

      PendingUpdateState.QueryingPendingStatus -> {
        context.runningWorker(
            RequestPendingFwupStatusWorker(readerMessenger),
            key = "",
            handler = {
              safeAction<PendingUpdateState.QueryingPendingStatus>("pending-update-response") { _ ->
                state = PendingUpdateState.Completed(
                    mapPendingFwupResponse(it))
              }
            }
        )

        return PendingUpdateStatus.Querying
      }

      is PendingUpdateState.Completed -> {
        if (renderProps.canSendPreferredTime) {
          // Watch the cardreader store for preferred time changes. We have to drop the first
          // value of the flow because it immediately emits the current preferred time or null.
          context.runningWorker(
              cardreaderStore.firmwareUpdateLocalTime.drop(1).asWorker(),
              key = "fwup-preferred-time-watch",
              handler = { localTime ->
                action("preferred-time-changed") {
                  // Each change, null included, restarts the send-then-query cycle.
                  state = SendingPreferredTime(localTime)
                }
              })
        }
        // This result stays in place until the update state becomes non-terminal or the preferred
        // time changes.
        return renderState.status
      }
    }
  }

  private fun mapPendingFwupResponse(
    response: PendingFwupResponse?
  ): PendingUpdateStatus {
    // Read once so both deadlines share the same base instant.
    val now = Instant.ofEpochMilli(clock.currentTimeMillis)

    return when {
      // A pending update counts only when both remaining times are positive; otherwise a non-null
      // response falls through to NoPendingUpdate.
      response != null && response.pendingFwup &&
      response.maxUptimeRemainingSeconds > 0 &&
      response.forcedResetRemainingSeconds > 0 -> {
        PendingUpdateStatus.PendingRestart(
            maxUptime = now.plusSeconds(
                response.maxUptimeRemainingSeconds.roundToNearestMinute()
            ),
            maxWaitDeadline = now.plusSeconds(
                response.forcedResetRemainingSeconds.roundToNearestMinute()
            )
        )
      }

      // Only a missing response maps to Unknown.
      response != null -> PendingUpdateStatus.NoPendingUpdate

      else -> PendingUpdateStatus.Unknown
    }
  }

  /**
   * Rounds half up to a whole minute; 89 becomes 60 and 90 becomes 120. Callers pass only positive
   * values, but anything under 30 still rounds to 0.
   */
  private fun Long.roundToNearestMinute(): Long {
    val oneMinuteInSeconds = 60L
    val halfAMinute = oneMinuteInSeconds / 2

    return (this + halfAMinute) / oneMinuteInSeconds * oneMinuteInSeconds
  }

  /**
   * Nothing is saved, so a restored workflow always starts from initialState and re-resolves from
   * props.
   */
  override fun snapshotState(state: PendingUpdateState): Snapshot? = null
}
