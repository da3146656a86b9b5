package com.squareup.cdx.sts

import com.squareup.cardreaders.CardreaderIdentifier
import com.squareup.cardreaders.Cardreaders
import com.squareup.cardreaders.Readiness
import com.squareup.cardreaders.SecureSessionType
import com.squareup.cdx.cardreaderpayments.findReader
import com.squareup.workflow1.StatelessWorkflow
import com.squareup.workflow1.Workflow

/** Whether a reader can keep records in secure transport storage (STS). */
sealed class StsCapabilityWorkflowOutput {
  data class IsCapable(val featureFlagQuerying: Boolean, val supportsImmediateCancel: Boolean) : StsCapabilityWorkflowOutput()
  data object IsNotCapable : StsCapabilityWorkflowOutput()
  data object IsNotReady : StsCapabilityWorkflowOutput()
}

fun interface StsCapabilityWorkflowFactory {
  fun create(identifier: CardreaderIdentifier): Workflow<Unit, Nothing, StsCapabilityWorkflowOutput>
}

/**
 * Renders the reader's STS capability: a ready reader whose session is secured by transport security
 * can use it, and it can query its feature flags and cancel at once.
 */
class RealStsCapabilityWorkflowFactory(private val cardreaders: Cardreaders) : StsCapabilityWorkflowFactory {
  override fun create(identifier: CardreaderIdentifier) =
    object : StatelessWorkflow<Unit, Nothing, StsCapabilityWorkflowOutput>() {
      override fun render(renderProps: Unit, context: RenderContext<Unit, Nothing>): StsCapabilityWorkflowOutput {
        val reader = cardreaders.currentCardreadersState.findReader(identifier)
        return when {
          reader == null || reader.emvReadiness() !is Readiness.Ready -> StsCapabilityWorkflowOutput.IsNotReady
          reader.cardreaderFeatures.secureSessionType == SecureSessionType.TransportSecurity ->
            StsCapabilityWorkflowOutput.IsCapable(featureFlagQuerying = true, supportsImmediateCancel = true)
          else -> StsCapabilityWorkflowOutput.IsNotCapable
        }
      }
    }
}
