/*
 * Holds the offline payments database with analytics and date formatting, checks that a requested
 * update names a payment and changes at least one thing, and supplies the column adapters the
 * database needs. The adapters sit in the companion object, so they can be passed to
 * OfflinePaymentsDatabase(driver, offlinePaymentsAdapter) while the database is built, before any
 * instance of this class exists.
 */
package com.squareup.sdk.mobilepayments.payment.offline

import app.cash.sqldelight.ColumnAdapter
import app.cash.sqldelight.EnumColumnAdapter
import com.squareup.protos.client.store_and_forward.v2payments.StoreAndForwardV2Payment
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import com.squareup.sdk.mobilepayments.payment.Card
import com.squareup.sdk.mobilepayments.payment.CardPaymentDetails
import com.squareup.sdk.mobilepayments.payment.CurrencyCode
import com.squareup.sdk.mobilepayments.payment.Payment.OfflineStatus
import com.squareup.sdk.mobilepayments.shared.DateTimeFormat
import org.threeten.bp.LocalDateTime

/** The offline payments kept in [database]. */
internal class RealOfflineStorage(
  val database: OfflinePaymentsDatabase,
  val analytics: MobilePaymentsSdkAnalytics,
  val dateTimeFormat: DateTimeFormat,
) {
  /** An update names a payment and changes something about it. */
  fun isValidUpdate(update: LocalPaymentUpdate): Boolean =
    update.clientIdPrimaryKey.isNotBlank() && (
      update.removeEncryptedPayload || update.newUploadedAt is PropertyUpdate.UpdateWith ||
        update.newStatus is PropertyUpdate.UpdateWith || update.newServerPaymentId is PropertyUpdate.UpdateWith
      )

  companion object {
    /** Times as ISO text, which sorts as time does; enums by name. */
    private val dateTime = object : ColumnAdapter<LocalDateTime, String> {
      // parse reads back each ISO form that toString writes, including the short one without
      // seconds, such as 10:15 for 10:15:00.
      override fun decode(databaseValue: String): LocalDateTime = LocalDateTime.parse(databaseValue)

      override fun encode(value: LocalDateTime): String = value.toString()
    }
    // One adapter serves all seven currency columns; enums are stored by constant name, so
    // renaming a constant makes rows already stored fail to decode.
    private val currency = EnumColumnAdapter(CurrencyCode.values())

    val offlinePaymentsAdapter = Offline_payments.Adapter(
      dateTime, dateTime, currency, currency, currency, currency, currency, currency, currency,
      EnumColumnAdapter(OfflineStatus.values()),
      EnumColumnAdapter(Card.Brand.values()),
      EnumColumnAdapter(Card.CoBrand.values()),
      EnumColumnAdapter(CardPaymentDetails.EntryMethod.values()),
      object : ColumnAdapter<StoreAndForwardV2Payment, ByteArray> {
        override fun decode(databaseValue: ByteArray) = StoreAndForwardV2Payment(databaseValue)

        // Only encrypted_payload is written, so no other field of the message survives a round
        // trip through the table.
        override fun encode(value: StoreAndForwardV2Payment) = value.encrypted_payload
      },
      dateTime,
    )
  }
}
