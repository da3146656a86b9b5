/*
 * Builds the unauthenticated ConfiguredHttpFactory by forking the shared root client and
 * configuring interceptors, network interceptors, certificate pinning, an optional connection
 * pool, an optional event listener factory and fixed timeouts. Interceptor order is made stable by
 * sorting on class name.
 */
package com.squareup.http

import com.squareup.certificatepinning.CertificatePinner
import java.util.concurrent.TimeUnit
import okhttp3.ConnectionPool
import okhttp3.EventListener
import okhttp3.Interceptor

object HttpClientBuilder {

  /**
   * Build a new Call.Factory using the provided set of interceptors.
   */
  @JvmStatic
  @UnauthenticatedClient
  fun createConfiguredHttpFactory(
    interceptors: Set<@JvmWildcard Interceptor>,
    networkInterceptors: Set<@JvmWildcard NetworkInterceptor>,
    connectionPool: ConnectionPool?,
    certificatePinner: CertificatePinner,
    maybeEventListenerFactory: EventListener.Factory?,
  ): ConfiguredHttpFactory {
    // Forking builds a new OkHttpClient from the root's builder, so sharedRoot itself stays
    // unchanged.
    return ConfiguredHttpFactory.sharedRoot.buildForkedConfig {
      val nonLoggingInterceptors = interceptors.filterNot { it is LoggingInterceptor }
      val loggingInterceptors = interceptors.filterIsInstance<LoggingInterceptor>()
      // Logging interceptors are added after all others, so they run last; for example, {B,
      // LoggingA, A} is added as A, B, LoggingA.
      val allInterceptors = nonLoggingInterceptors.sorted() + loggingInterceptors.sorted()
      allInterceptors.forEach { interceptor ->
        addInterceptor(interceptor)
      }

      networkInterceptors.sorted().forEach { networkInterceptor ->
        addNetworkInterceptor(networkInterceptor)
      }
      certificatePinner.pinCertificates(okHttpClientBuilder = this)
      // A null pool or listener factory leaves the client's defaults in place.
      connectionPool?.let { connectionPool(it) }
      maybeEventListenerFactory?.let { eventListenerFactory(it) }

      // Adding default timeouts
      connectTimeout(15, TimeUnit.SECONDS)
      readTimeout(20, TimeUnit.SECONDS)
    }
  }

  // Orders interceptors by class name.
  private fun <T : Interceptor> Collection<T>.sorted(): List<T> =
    sortedBy { it.javaClass.name }
}
