/*
 * Lists the result codes for an NFC record request, and swigToEnum turns a raw integer code into
 * its entry by position.
 */
package com.squareup.cardreader.lcr

/** The result codes LCR gives for an NFC record request. */
enum class CrPaymentRecordResult {
  RECORD_RESULT_SUCCESS,
  RECORD_RESULT_RECORD_EXISTS,
  RECORD_RESULT_RECORD_NOT_FOUND,
  RECORD_RESULT_TIMEOUT,
  RECORD_RESULT_UNKNOWN_ERROR,
  RECORD_RESULT_FAILED,
  RECORD_RESULT_NA,
  RECORD_RESULT_UNSUPPORTED_CARD,
  RECORD_RESULT_CARD_FULL,
  RECORD_RESULT_INCORRECT_APPLICATION_TYPE,
  RECORD_RESULT_UID_MISMATCH,
  RECORD_RESULT_DEFECTIVE_CARD,
  RECORD_RESULT_NOT_ACTIVATED,
  RECORD_RESULT_INCORRECT_MERCHANT_ID,
  RECORD_RESULT_CANCELED,
  RECORD_RESULT_CRYPTO_ERROR;

  companion object {
    /**
     * Looks up by ordinal, so the order of the entries is the code mapping. For example, 0 gives
     * RECORD_RESULT_SUCCESS, 15 gives RECORD_RESULT_CRYPTO_ERROR, and -1 or 16 throws
     * IllegalArgumentException.
     */
    @JvmStatic fun swigToEnum(value: Int): CrPaymentRecordResult =
      entries.getOrNull(value) ?: throw IllegalArgumentException("No enum ${CrPaymentRecordResult::class.java} with value $value")
  }
}
