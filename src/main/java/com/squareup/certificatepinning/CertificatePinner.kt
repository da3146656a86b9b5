package com.squareup.certificatepinning

import okhttp3.OkHttpClient

/** Sets the certificates a client accepts for the app's servers. */
interface CertificatePinner {
  fun pinCertificates(okHttpClientBuilder: OkHttpClient.Builder)
}
