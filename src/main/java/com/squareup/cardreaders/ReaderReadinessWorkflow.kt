/*
 * Combines several child workflows into one readiness verdict for a card reader. Firmware update
 * readiness is rendered only when the reader supports it, and its result is passed into the secure
 * session readiness child. The revocation check is rendered only for Standard and ECR session
 * types, and a stale dip check is always rendered. Child outputs are dropped with noAction, the
 * verdict is picked by a fixed priority, and the resulting rendering is logged before it is
 * returned.
 */
package com.squareup.cardreaders

import com.squareup.cardreaders.featureflags.SurfaceTamperedReadiness
import com.squareup.featureflags.FeatureFlagsClient
import com.squareup.workflow1.StatelessWorkflow
import com.squareup.workflow1.WorkflowAction

internal class ReaderReadinessWorkflow(
  private val firmwareUpdateWorkflow: FirmwareUpdateWorkflow,
  private val secureSessionReadinessWorkflow: SecureSessionReadinessWorkflow,
  private val secureSessionRevocationWorkflow: SecureSessionRevocationWorkflow,
  private val staleDipWorkflow: StaleDipWorkflow,
  private val features: CardreaderFeatures,
  private val logger: StateLogger,
  private val featureFlagClient: FeatureFlagsClient
) : StatelessWorkflow<ReaderReadinessInput, Unit, ReaderReadinessRendering>() {

  override fun render(
    renderProps: ReaderReadinessInput,
    context: RenderContext<ReaderReadinessInput, Unit>
  ): ReaderReadinessRendering {
    // Without firmware update support the child is not rendered, and FwupNotSupported is what the
    // secure session child receives.
    val firmwareUpdateReadiness = if (features.supportsFirmwareUpdate) {
      context.renderChild(
          firmwareUpdateWorkflow,
          FirmwareUpdateInput(renderProps.cardreaderType)
      ) { WorkflowAction.noAction() }
    } else {
      FirmwareUpdateReadiness.FwupNotSupported
    }

    val secureSessionReadiness = context.renderChild(
        secureSessionReadinessWorkflow,
        SecureSessionWorkflowProps(firmwareUpdateReadiness)
    ) { WorkflowAction.noAction() }

    // Other session types skip the revocation check, and Ready.Online stands in for its result so
    // it can never block readiness.
    val revocationCheckResult = when (features.secureSessionType) {
      SecureSessionType.Standard, SecureSessionType.ECR -> context.renderChild(
          secureSessionRevocationWorkflow,
          SecureSessionRevocationInput(renderProps.cardreaderType)
      ) { WorkflowAction.noAction() }

      else -> SecureSessionReadiness.Ready.Online()
    }

    val isStaleDipCard = context.renderChild(staleDipWorkflow, Unit) { WorkflowAction.noAction() }

    // Prefer the secure session's own not-ready state, then the revocation check's.
    val lowestLevelNotReady = secureSessionReadiness as? SecureSessionReadiness.NotReady
      ?: revocationCheckResult as? SecureSessionReadiness.NotReady
      ?: secureSessionReadiness

    // The first matching branch wins, in order: tamper, firmware, secure session or revocation,
    // stale dip. For example, if firmware is NotReady and a stale dip card is also present, the
    // result is FirmwareUpdateNotReady.
    val readiness = when {
      // The tampered state only counts while the SurfaceTamperedReadiness flag is on, and the flag
      // is read again on every render.
      featureFlagClient.latest(SurfaceTamperedReadiness).value && renderProps.tamperState is TamperState.Tampered -> Readiness.NotReady.Tampered
      firmwareUpdateReadiness is FirmwareUpdateReadiness.NotReady -> Readiness.NotReady.FirmwareUpdateNotReady(readiness = firmwareUpdateReadiness)
      lowestLevelNotReady is SecureSessionReadiness.NotReady -> Readiness.NotReady.SecureSessionNotReady(readiness = lowestLevelNotReady)
      isStaleDipCard -> Readiness.NotReady.StaleDippedCard
      // Store-and-forward is judged from the secure session result itself, so an Online result
      // from the revocation check does not hide it.
      secureSessionReadiness is SecureSessionReadiness.Ready.OfflineStoreAndForward -> Readiness.Ready.EmvStoreAndForwardReady(expirationDetails = secureSessionReadiness.expirationDetails)
      else -> Readiness.Ready.Online
    }

    // The revocation result is not kept separately here and reaches callers only through
    // readiness.
    val rendering = ReaderReadinessRendering(
        readiness = readiness,
        firmwareUpdateReadiness = firmwareUpdateReadiness,
        secureSessionReadiness = secureSessionReadiness,
    )

    logger.onRendered(rendering)
    return rendering
  }
}
