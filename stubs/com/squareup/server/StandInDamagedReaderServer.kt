// Stands in for the damaged-reader report server: it judges a reader by the tamper data it reports.
package com.squareup.server

import com.squareup.protos.client.tarkin.ReportDamagedReaderRequest
import com.squareup.protos.client.tarkin.ReportDamagedReaderResponse
import com.squareup.receiving.SuccessOrFailure

class StandInDamagedReaderServer : DamagedReaderService {
  val reports = mutableListOf<ReportDamagedReaderRequest>()

  override fun send(request: ReportDamagedReaderRequest) = ServerCall {
    reports += request
    val tamperData = request.tamper_data_message_bytes?.toByteArray()?.decodeToString().orEmpty()
    SuccessOrFailure.HandleSuccess(
      if (tamperData.endsWith("Tampered")) {
        ReportDamagedReaderResponse(
          ReportDamagedReaderResponse.Status("Reader damaged", "This ${request.reader_type} reader was opened."),
          "https://127.0.0.1/warranty"
        )
      } else {
        ReportDamagedReaderResponse(ReportDamagedReaderResponse.Status("Reader checked", "No damage found."), null)
      }
    )
  }
}
