// Stand-in for the payment server's client (PaymentServiceClient): sends the payment, payment-proposal and refund requests to the PaymentService stand-in and maps its answers, a lost connection giving NetworkError.
package com.squareup.sdk.mobilepayments.services.payment

import com.squareup.protos.connect.v2.PaymentRefund
import com.squareup.protos.connect.v2.SetEmvDataRequest
import com.squareup.protos.connect.v2.resources.Error
import com.squareup.protos.wire.connect.v2.common.Money
import com.squareup.services.payment.PaymentService
import com.squareup.services.payment.PaymentService.AuthResponse.FailedAuthResponse
import com.squareup.services.payment.PaymentService.AuthResponse.SuccessAuthResponse
import java.io.IOException
import java.util.Base64

class PaymentServiceClient(
  private val paymentService: PaymentService,
  private val base64Encoder: Base64Encoder,
  private val requestFactory: CreatePaymentRequestFactory,
) {

  @Suppress("UNUSED_PARAMETER")
  suspend fun createPayment(
    params: CreatePaymentParameters,
    additionalAuthRequestDetails: Any?
  ): CreatePaymentResult {
    val response = try {
      paymentService.createPayment(requestFactory.createPaymentRequest(params))
    } catch (e: IOException) {
      return CreatePaymentResult.PaymentFailure.NetworkError()
    }
    return when (response) {
      is SuccessAuthResponse -> CreatePaymentResult.SuccessfulPayment(response, response.emvData)
      is FailedAuthResponse -> {
        val emvData = response.encryptedEmvData?.let { Base64.getDecoder().decode(it) }
        if (response.errors.orEmpty().any { it.code == "VERIFICATION_REQUIRED" }) {
          CreatePaymentResult.PaymentFailure.VerificationRequired(response, emvData)
        } else {
          CreatePaymentResult.PaymentFailure.Declined(response, emvData)
        }
      }
    }
  }

  suspend fun completePayment(params: CompletePaymentParameters): CompletePaymentResult {
    val response = try {
      paymentService.completePayment(requestFactory.completePaymentRequest(params))
    } catch (e: IOException) {
      return CompletePaymentResult.PaymentFailure.NetworkError
    }
    return response.payment?.let { CompletePaymentResult.SuccessfulPayment(it) }
      ?: CompletePaymentResult.PaymentFailure.SdkInternalError(response.errors)
  }

  suspend fun setEmvData(params: SetEmvDataParameters): SetEmvDataResult {
    val request = SetEmvDataRequest.Builder()
      .payment_id(params.paymentId)
      .encrypted_emv_data(base64Encoder.encode(params.emvData))
      .build()
    val response = try {
      paymentService.setEmvData(request)
    } catch (e: IOException) {
      return SetEmvDataResult.Failure.NetworkError
    }
    return response.payment?.let { SetEmvDataResult.Success(it) }
      ?: SetEmvDataResult.Failure.SdkInternalError(response.errors, null)
  }

  suspend fun getPayment(paymentId: String): GetPaymentResult {
    val response = try {
      paymentService.getPayment(paymentId)
    } catch (e: IOException) {
      return GetPaymentResult.GetPaymentFailure.NetworkError
    }
    return response.payment?.let { GetPaymentResult.SuccessfulGetPayment(it) }
      ?: GetPaymentResult.GetPaymentFailure.Failure(response.errors)
  }

  @Suppress("UNUSED_PARAMETER")
  suspend fun createPaymentProposal(
    params: CreatePaymentProposalParameters,
    additionalAuthRequestDetails: Any?
  ): CreatePaymentProposalResult {
    val response = try {
      paymentService.createPaymentProposal(params.amountMoney, params.idempotencyKey)
    } catch (e: IOException) {
      return CreatePaymentProposalResult.PaymentProposalFailure.NetworkError
    }
    return response.paymentProposal?.let { CreatePaymentProposalResult.SuccessfulPaymentProposal(it, response) }
      ?: CreatePaymentProposalResult.PaymentProposalFailure.SdkInternalError(response.errors)
  }

  suspend fun getPaymentProposal(proposalId: String): GetPaymentProposalResult {
    val response = try {
      paymentService.getPaymentProposal(proposalId)
    } catch (e: IOException) {
      return GetPaymentProposalResult.PaymentProposalFailure.NetworkError
    }
    return response.paymentProposal?.let { GetPaymentProposalResult.SuccessfulGetPaymentProposal(it) }
      ?: GetPaymentProposalResult.PaymentProposalFailure.SdkInternalError(response.errors)
  }

  suspend fun refundPayment(paymentId: String?, idempotencyKey: String, amountMoney: Money?, destinationId: String?): RefundPaymentResult {
    val response = try {
      paymentService.refundPayment(paymentId, idempotencyKey, amountMoney, destinationId)
    } catch (e: IOException) {
      return RefundPaymentResult.NetworkError
    }
    return response.refund?.let { RefundPaymentResult.Success(it) } ?: RefundPaymentResult.Failure(response.errors)
  }
}

/** The server's answer to a refund. */
sealed class RefundPaymentResult {
  data class Success(val refund: PaymentRefund) : RefundPaymentResult()
  data class Failure(val errors: List<Error>) : RefundPaymentResult()
  object NetworkError : RefundPaymentResult()
}
