/*
 * Checks that a service built by ProvidedPendingAgentServiceCreator sends the User-Agent passed to
 * createService, and not the one a shared interceptor on the HTTP factory sets. EchoServer replies
 * with the path, User-Agent values and body it received. Trampoline schedulers let blockingGet run
 * the call on the test thread.
 */
package com.squareup.server

import com.google.gson.Gson
import com.squareup.featureflags.FeatureFlagWithDefaultValue
import com.squareup.featureflags.FeatureFlagsClient
import com.squareup.http.ConfiguredHttpFactory
import com.squareup.http.Echo
import com.squareup.http.EchoServer
import com.squareup.http.Server
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.http.Body
import retrofit2.http.POST

class ProvidedPendingAgentServiceCreatorTest {
  interface EchoService {
    @POST("echo") fun echo(@Body words: List<String>): Single<Echo>
  }

  @Test fun servicesCarryTheirOwnUserAgent() = EchoServer().use { echoServer ->
    val factory = ConfiguredHttpFactory.sharedRoot.buildForkedConfig {
      // The forked config adds an interceptor setting "Shared/1"; the expected echo lists only
      // "Pending/2", so the service's agent must win.
      addInterceptor { it.proceed(it.request().newBuilder().header("User-Agent", "Shared/1").build()) }
    }
    val creator = ProvidedPendingAgentServiceCreator(
      factory, Server(echoServer.url), Schedulers.trampoline(), Schedulers.trampoline(),
      EmptyCoroutineContext, EmptyCoroutineContext, Gson(), object : SessionExpiredHandler {},
      object : FeatureFlagsClient {
        // Every flag reads as its own default value.
        override fun <T : Any> latest(flag: FeatureFlagWithDefaultValue<T>) = MutableStateFlow(flag.defaultValue)
      },
    )
    val echo = creator.createService(EchoService::class.java, "Pending/2").echo(listOf("hi")).blockingGet()
    // Expected echo: path "/echo", the single User-Agent "Pending/2", a null third field and the
    // raw JSON body.
    assertEquals(Echo("/echo", listOf("Pending/2"), null, "[\"hi\"]"), echo)
  }
}
