/*
 * Builds Retrofit service instances whose requests carry a caller-chosen User-Agent. createService
 * forks the HTTP call configuration and adds a header-rewriting interceptor to the fork. It then
 * passes that factory, with the other injected dependencies, to RetrofitProviders to create the
 * service.
 */
package com.squareup.server

import com.google.gson.Gson
import com.squareup.PendingAgentServiceCreator
import com.squareup.featureflags.FeatureFlagsClient
import com.squareup.http.ConfiguredHttpFactory
import com.squareup.http.Server
import io.reactivex.Scheduler
import kotlin.coroutines.CoroutineContext

class ProvidedPendingAgentServiceCreator(
  private val callFactory: ConfiguredHttpFactory,
  private val server: Server,
  private val scheduler: Scheduler,
  private val mainScheduler: Scheduler,
  private val mainContext: CoroutineContext,
  private val computationContext: CoroutineContext,
  private val gson: Gson,
  private val sessionExpiredHandler: SessionExpiredHandler,
  private val featureFlagsClient: FeatureFlagsClient
) : PendingAgentServiceCreator {

  override fun <T : Any> createService(clazz: Class<T>, userAgent: String): T {
    val forkedFactory = callFactory.buildForkedConfig {
      // Removing before adding leaves exactly one User-Agent header, equal to userAgent, rather
      // than keeping any earlier value next to it.
      addInterceptor { chain ->
        val request = chain.request()
        chain.proceed(
          request.newBuilder()
            .removeHeader("User-Agent")
            .addHeader("User-Agent", userAgent)
            .build()
        )
      }
    }

    // Each call builds a new Retrofit instance and returns its implementation of clazz.
    return RetrofitProviders.createRetrofit(
      server,
      forkedFactory,
      scheduler,
      mainScheduler,
      mainContext,
      computationContext,
      gson,
      sessionExpiredHandler,
      featureFlagsClient
    )
      .create(clazz)
  }
}
