/*
 * Tests HttpReleaseProviders.provideConfiguredHttpFactory against a local EchoServer. The X-Tag
 * headers the server echoes back show the order in which call decorators, application interceptors
 * and network interceptors ran. ALogger records the tags present at its point in the chain, while
 * the certificate pinner and event listener set a flag and a counter. A forked factory is checked
 * to drop its decorators and use a short read timeout while the original keeps its settings. A
 * second test checks Server's base-domain derivation and how RedirectingServer chooses its URL.
 */
package com.squareup.http

import com.google.gson.Gson
import com.squareup.certificatepinning.CertificatePinner
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.Call
import okhttp3.ConnectionPool
import okhttp3.EventListener
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ConfiguredHttpFactoryTest {
  /**
   * One server per test instance, closed by stop after each test.
   */
  private val server = EchoServer()
  private val seenByLogger = mutableListOf<List<String>>()

  /** Sorts before the tagger by class name, yet must run after it. */
  inner class ALogger : LoggingInterceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
      // Records the X-Tag values present when the request reaches this interceptor, before
      // anything later in the chain adds more.
      seenByLogger += chain.request().headers("X-Tag")
      return chain.proceed(chain.request())
    }
  }

  class Tagger(private val tag: String) : Interceptor {
    override fun intercept(chain: Interceptor.Chain) = chain.proceed(chain.request().newBuilder().addHeader("X-Tag", tag).build())
  }

  class NetworkTagger : NetworkInterceptor {
    override fun intercept(chain: Interceptor.Chain) = chain.proceed(chain.request().newBuilder().addHeader("X-Tag", "network").build())
  }

  class Decorator(private val tag: String) : CallDecorator {
    /**
     * Tags the request and then hands it to the next factory, so the decorators' tags appear in
     * set order.
     */
    override fun newCall(callFactory: Call.Factory, request: Request) =
      callFactory.newCall(request.newBuilder().addHeader("X-Tag", tag).build())
  }

  /**
   * Sends a GET for a path on the echo server and parses the JSON reply into Echo; body!! requires
   * the response to have a body.
   */
  private fun Call.Factory.get(path: String): Echo =
    Gson().fromJson(newCall(Request.Builder().url(server.url + path).build()).execute().body!!.string(), Echo::class.java)

  @After fun stop() = server.close()

  @Test fun releaseFactoryRunsDecoratorsInterceptorsAndForks() {
    var pinned = false
    var callsEnded = 0
    val factory = HttpReleaseProviders.provideConfiguredHttpFactory(
      interceptors = setOf(ALogger(), Tagger("app")),
      networkInterceptors = setOf(NetworkTagger()),
      callDecorators = linkedSetOf(Decorator("outer"), Decorator("inner")),
      connectionPoolProvider = object : ConnectionPoolProvider { override val connectionPool = ConnectionPool() },
      certificatePinner = object : CertificatePinner {
        override fun pinCertificates(okHttpClientBuilder: OkHttpClient.Builder) { pinned = true }
      },
      maybeEventListenerFactory = { object : EventListener() { override fun callEnd(call: Call) { callsEnded++ } } },
    )
    // The pinner runs while the client is built, before any request.
    assertTrue(pinned)
    // Decorators run first, outer then inner, then the application interceptors, then the network
    // interceptor. ALogger runs after Tagger, so it saw outer, inner and app, but not network.
    assertEquals(listOf("outer", "inner", "app", "network"), factory.get("a").tags)
    assertEquals(listOf(listOf("outer", "inner", "app")), seenByLogger)
    // One completed call fires callEnd once, through the listener from maybeEventListenerFactory.
    assertEquals(1, callsEnded)

    // On the copy, clear() removes every decorator. The fork adds a 100 ms read timeout, which the
    // 500 ms delay on /slow exceeds.
    val bare = factory.buildCallDecorators { clear() }.buildForkedConfig { readTimeout(100, TimeUnit.MILLISECONDS) }
    assertEquals(listOf("app", "network"), bare.get("b").tags)
    try {
      bare.get("slow")
      throw AssertionError("read should time out")
    } catch (expected: IOException) {
    }
    // The fork leaves the original factory unchanged, so it waits out the delay and gets the
    // reply.
    assertEquals("/slow", factory.get("slow").path)
  }

  @Test fun serverUrls() {
    // baseUrl is expected to keep the scheme, defaulting to https, and the domain, dropping
    // subdomains, port and path. With a two-part suffix such as co.uk, one more label is kept.
    assertEquals("https://world.com", Server("https://hello.world.com:1234/x").baseUrl)
    assertEquals("https://example.co.uk", Server("api.example.co.uk").baseUrl)
    try {
      // Reading baseUrl, not constructing Server, is what throws for an IP host.
      Server("http://127.0.0.1:8080").baseUrl
      throw AssertionError("an IP has no base domain")
    } catch (expected: IllegalStateException) {
    }

    var accountUrl: String? = "https://account.example.com"
    var redirect = true
    // The settings are read through getters, so the test can change accountUrl and redirect
    // between reads of url. The trailing lambda rewrites the chosen account URL by appending
    // /routed.
    val server = RedirectingServer(
      "https://api.example.com",
      object : AccountStatusSettingsApiUrl { override val apiUrl get() = accountUrl },
      object : UrlRedirectSetting { override val isUrlRedirectEnabled get() = redirect },
    ) { "$it/routed" }
    assertEquals("https://account.example.com/routed", server.url)
    // With redirection off, the plain URL is used and the lambda is not applied.
    redirect = false
    assertEquals("https://api.example.com", server.url)
    redirect = true
    // A blank account URL falls back to the plain URL even with redirection on.
    accountUrl = " "
    assertEquals("https://api.example.com", server.url)
  }
}
