/*
 * Works out one readiness value for a card reader by rendering up to two child workflows within a
 * single render pass. The secure session child runs first, and its result becomes the props of the
 * store-and-forward child. When the store-and-forward child runs, its result replaces the secure
 * session result. When it does not run, the secure session result passes through unchanged. The
 * store-and-forward child and the country eligibility check are each computed once per instance
 * and then reused.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.SingleCardreaderMessenger
import com.squareup.cardreaders.SecureSessionReadiness.NotReady.Failed
import com.squareup.cardreaders.SecureSessionReadiness.NotReady.Failed.FatalError.Reason.StoreAndForwardSecureSessionFailed
import com.squareup.cardreaders.SecureSessionReadiness.Ready
import com.squareup.cardreaders.SecureSessionType.Standard
import com.squareup.payment.OfflineModeMonitor
import com.squareup.storeandforward.isEligibleForR12StoreAndForward
import com.squareup.user.MerchantCountryCodeProvider
import com.squareup.workflow1.StatelessWorkflow
import com.squareup.workflow1.WorkflowAction
import dev.zacsweers.metro.Assisted
import dev.zacsweers.metro.AssistedFactory
import dev.zacsweers.metro.AssistedInject

/**
 * Renders the secure session workflow (if one is given) and, when the reader and merchant are
 * eligible, the store-and-forward workflow, and combines their results into a single
 * [SecureSessionReadiness]. Without a secure session workflow the reader is treated as ready online.
 */
@AssistedInject
class SecureSessionReadinessWorkflow(
  @Assisted private val messenger: SingleCardreaderMessenger,
  @Assisted private val secureSessionWorkflow: SecureSessionWorkflow?,
  @Assisted private val cardreaderFeatures: CardreaderFeatures,
  @Assisted private val offlineModeMonitor: OfflineModeMonitor,
  private val storeAndForwardWorkflowFactory: StoreAndForwardSecureSessionWorkflowFactory,
  private val merchantCountryCodeProvider: MerchantCountryCodeProvider
) : StatelessWorkflow<SecureSessionWorkflowProps, Unit, SecureSessionReadiness>() {

  /**
   * Callers supply the per-reader arguments; the store-and-forward factory and country code
   * provider are injected.
   */
  @AssistedFactory
  interface Factory {
    fun create(
      messenger: SingleCardreaderMessenger,
      secureSessionWorkflow: SecureSessionWorkflow?,
      cardreaderFeatures: CardreaderFeatures,
      offlineModeMonitor: OfflineModeMonitor
    ): SecureSessionReadinessWorkflow
  }

  /**
   * Created on first use and then reused, so every render pass renders the same child instance.
   */
  private val storeAndForwardWorkflow by lazy {
    storeAndForwardWorkflowFactory.create(messenger, offlineModeMonitor)
  }
  /**
   * The country code is read once, on first access; later changes from the provider are not seen
   * by this instance.
   */
  private val storeAndForwardFeatureEnabled by lazy {
    val merchantCountryCode = merchantCountryCodeProvider.countryCode
    merchantCountryCode.isEligibleForR12StoreAndForward()
  }

  override fun render(
    renderProps: SecureSessionWorkflowProps,
    context: RenderContext<SecureSessionWorkflowProps, Unit>
  ): SecureSessionReadiness {
    // The child's outputs are dropped through noAction, so only its rendering is used.
    val secureSessionReadiness = secureSessionWorkflow?.let {
      context.renderChild(
        child = it,
        props = renderProps,
        key = SECURE_SESSION_WORKFLOW_KEY
      ) { WorkflowAction.noAction() }
    } ?: SecureSessionReadiness.Ready.Online()

    // The secure session result is passed as props, so the store-and-forward child can react to
    // the online session state.
    val storeAndForwardReadiness = when {
      !shouldRunStoreAndForwardWorkflow() -> StoreAndForwardReadiness.None
      else -> context.renderChild(
          child = storeAndForwardWorkflow,
          props = secureSessionReadiness,
          key =
            STORE_AND_FORWARD_WORKFLOW_KEY
        ) { WorkflowAction.noAction() }
    }

    return storeAndForwardReadiness.toSecureSessionReadiness(secureSessionReadiness)
  }

  /**
   * Because && short-circuits, the country lookup runs only when the reader supports EMV
   * store-and-forward and uses a Standard session.
   */
  private fun shouldRunStoreAndForwardWorkflow(): Boolean {
    return cardreaderFeatures.supportsEmvStoreAndForward &&
      cardreaderFeatures.secureSessionType == Standard &&
      storeAndForwardFeatureEnabled
  }

  /**
   * Any result other than None overrides the secure session result; for example, SessionExpired
   * gives OfflineSessionExpired even if the secure session reported Ready.
   */
  private fun StoreAndForwardReadiness.toSecureSessionReadiness(
    secureSessionReadiness: SecureSessionReadiness
  ): SecureSessionReadiness {
    return when (this) {
      is StoreAndForwardReadiness.Ready -> {
        Ready.OfflineStoreAndForward(expirationDetails)
      }
      StoreAndForwardReadiness.NotReady -> {
        Failed.FatalError(reason = StoreAndForwardSecureSessionFailed)
      }
      StoreAndForwardReadiness.SessionExpired -> {
        Failed.OfflineSessionExpired
      }
      StoreAndForwardReadiness.None -> {
        secureSessionReadiness
      }
    }
  }

  /**
   * These keys keep the two child renders distinct within one render context.
   */
  companion object {
    const val SECURE_SESSION_WORKFLOW_KEY = "secureSessionWorkflow"
    const val STORE_AND_FORWARD_WORKFLOW_KEY = "storeAndForwardWorkflow"
  }
}
