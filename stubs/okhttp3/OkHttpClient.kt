// Stands for OkHttp's client (OkHttpClient and Builder, Call, Interceptor, EventListener, ConnectionPool): calls run their interceptors, then go out through the JDK's java.net.http.
package okhttp3

import java.io.IOException
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import java.time.Duration
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

/**
 * An OkHttp client can run many calls at once, while in this stub the path is fixed; see the notes
 * on execute, the interceptor chain and the timeouts.
 */
class OkHttpClient private constructor(builder: Builder) : Call.Factory, WebSocket.Factory {
  constructor() : this(Builder())

  val interceptors: List<Interceptor> = builder.interceptors.toList()
  val networkInterceptors: List<Interceptor> = builder.networkInterceptors.toList()
  val connectionPool: ConnectionPool = builder.connectionPool
  val eventListenerFactory: EventListener.Factory = builder.eventListenerFactory
  val connectTimeoutMillis: Long = builder.connectTimeoutMillis
  val readTimeoutMillis: Long = builder.readTimeoutMillis

  /** Clients that share a pool and connect timeout share the JDK client, and so its connections. */
  internal val jdkClient: HttpClient
    get() = connectionPool.jdkClients.getOrPut(connectTimeoutMillis) {
      // The JDK builder's default redirect policy is never, so redirects come back as 3xx
      // responses, unlike OkHttp, which follows them by default.
      HttpClient.newBuilder().connectTimeout(Duration.ofMillis(connectTimeoutMillis)).build()
    }

  override fun newCall(request: Request): Call = RealCall(this, request)

  override fun newWebSocket(request: Request, listener: WebSocketListener): WebSocket =
    RealWebSocket.connect(this, request, listener)

  fun newBuilder(): Builder = Builder(this)

  class Builder() {
    internal val interceptors = mutableListOf<Interceptor>()
    internal val networkInterceptors = mutableListOf<Interceptor>()
    internal var connectionPool = ConnectionPool()
    internal var eventListenerFactory = EventListener.Factory { EventListener.NONE }
    internal var connectTimeoutMillis = 10_000L
    internal var readTimeoutMillis = 10_000L

    internal constructor(client: OkHttpClient) : this() {
      interceptors += client.interceptors
      networkInterceptors += client.networkInterceptors
      connectionPool = client.connectionPool
      eventListenerFactory = client.eventListenerFactory
      connectTimeoutMillis = client.connectTimeoutMillis
      readTimeoutMillis = client.readTimeoutMillis
    }

    fun addInterceptor(interceptor: Interceptor) = apply { interceptors += interceptor }

    fun addNetworkInterceptor(interceptor: Interceptor) = apply { networkInterceptors += interceptor }

    fun connectionPool(connectionPool: ConnectionPool) = apply { this.connectionPool = connectionPool }

    fun eventListenerFactory(eventListenerFactory: EventListener.Factory) =
      apply { this.eventListenerFactory = eventListenerFactory }

    fun connectTimeout(timeout: Long, unit: TimeUnit) = apply { connectTimeoutMillis = unit.toMillis(timeout) }

    fun readTimeout(timeout: Long, unit: TimeUnit) = apply { readTimeoutMillis = unit.toMillis(timeout) }

    fun build() = OkHttpClient(this)
  }
}

/** Keeps connections for reuse; here they live in the JDK clients made for this pool. */
class ConnectionPool {
  internal val jdkClients = ConcurrentHashMap<Long, HttpClient>()
}

interface Call {
  fun request(): Request

  @Throws(IOException::class)
  fun execute(): Response

  fun interface Factory {
    fun newCall(request: Request): Call
  }
}

fun interface Interceptor {
  @Throws(IOException::class)
  fun intercept(chain: Chain): Response

  interface Chain {
    fun request(): Request

    @Throws(IOException::class)
    fun proceed(request: Request): Response
  }
}

/** Hears about a call's life. */
abstract class EventListener {
  open fun callStart(call: Call) = Unit

  open fun callEnd(call: Call) = Unit

  open fun callFailed(call: Call, ioe: IOException) = Unit

  fun interface Factory {
    fun create(call: Call): EventListener
  }

  companion object {
    val NONE: EventListener = object : EventListener() {}
  }
}

private class RealCall(private val client: OkHttpClient, private val originalRequest: Request) : Call {
  override fun request() = originalRequest

  /**
   * A call here can be executed again and again, unlike OkHttp, which throws IllegalStateException
   * on a second execute.
   */
  override fun execute(): Response {
    val listener = client.eventListenerFactory.create(this)
    listener.callStart(this)
    try {
      // Network interceptors run straight after the application ones, with none of OkHttp's retry,
      // redirect, header-adding or cache steps between them.
      return Chain(client.interceptors + client.networkInterceptors, 0, originalRequest).proceed(originalRequest)
        .also { listener.callEnd(this) }
    } catch (e: IOException) {
      listener.callFailed(this, e)
      throw e
    }
  }

  private inner class Chain(
    private val interceptors: List<Interceptor>,
    private val index: Int,
    private val request: Request,
  ) : Interceptor.Chain {
    override fun request() = request

    override fun proceed(request: Request): Response =
      if (index < interceptors.size) {
        interceptors[index].intercept(Chain(interceptors, index + 1, request))
      } else {
        send(request)
      }
  }

  private fun send(request: Request): Response {
    // The read timeout here bounds the wait for the whole response, as HttpRequest.timeout does,
    // rather than each read from the socket as in OkHttp.
    val jdkRequest = HttpRequest.newBuilder(URI(request.url.toString()))
      .timeout(Duration.ofMillis(client.readTimeoutMillis))
      .method(
        request.method,
        request.body?.let { HttpRequest.BodyPublishers.ofByteArray(it.content) } ?: HttpRequest.BodyPublishers.noBody()
      )
    request.body?.contentType?.let { jdkRequest.header("Content-Type", it) }
    request.headers.forEach { (name, value) -> jdkRequest.header(name, value) }
    val jdkResponse = try {
      client.jdkClient.send(jdkRequest.build(), HttpResponse.BodyHandlers.ofByteArray())
    } catch (e: InterruptedException) {
      throw IOException(e)
    }
    return Response(
      request,
      jdkResponse.statusCode(),
      jdkResponse.headers().map().flatMap { (name, values) -> values.map { name to it } },
      ResponseBody(jdkResponse.body()),
    )
  }
}
