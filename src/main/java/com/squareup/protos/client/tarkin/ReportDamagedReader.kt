package com.squareup.protos.client.tarkin

import com.squareup.protos.client.bills.CardData
import okio.ByteString

/** Reports a reader whose tamper check failed. */
class ReportDamagedReaderRequest(
  val merchant_token: String?,
  val reader_type: CardData.ReaderType?,
  val tamper_data_message_bytes: ByteString?
) {
  class Builder {
    private var merchantToken: String? = null
    private var readerType: CardData.ReaderType? = null
    private var tamperData: ByteString? = null

    fun merchant_token(value: String?) = apply { merchantToken = value }
    fun reader_type(value: CardData.ReaderType?) = apply { readerType = value }
    fun tamper_data_message_bytes(value: ByteString?) = apply { tamperData = value }
    fun build() = ReportDamagedReaderRequest(merchantToken, readerType, tamperData)
  }
}

/** The server's verdict on a damaged reader: what to tell the seller, and where to claim the warranty. */
class ReportDamagedReaderResponse(
  val status: Status,
  val warranty_url: String?
) {
  class Status(val localized_title: String?, val localized_description: String?)
}
