package com.squareup.http

import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket
import okhttp3.WebSocketListener

/**
 * A [Call.Factory] that has been fully configured with all [CallDecorator]s applied.
 */
class ConfiguredHttpFactory private constructor(
  private val sourceClient: OkHttpClient,
  private val callDecorators: List<CallDecorator>,
) : Call.Factory, WebSocket.Factory {
  /**
   * Built once, on first use. Decorators are wrapped in reverse so the first one in the list is
   * outermost: with [A, B], A gets the request first, its next factory runs B, and B's next
   * factory is sourceClient.
   */
  private val decoratedCallFactory by lazy {
    var decoratedFactory: Call.Factory = sourceClient
    callDecorators.reversed()
      .forEach { decorator ->
        val nextCallFactory = decoratedFactory
        decoratedFactory =
          Call.Factory { request ->
            decorator.newCall(
              callFactory = nextCallFactory,
              request = request
            )
          }
      }
    decoratedFactory
  }

  override fun newCall(request: Request): Call = decoratedCallFactory.newCall(request)

  /**
   * WebSockets go straight to sourceClient; call decorators never apply to them.
   */
  override fun newWebSocket(
    request: Request,
    listener: WebSocketListener
  ): WebSocket = sourceClient.newWebSocket(request, listener)

  /**
   * Returns a new [ConfiguredHttpFactory] based on this one which uses the same
   * [sourceClient], but replaces its call decorators from the result of applying
   * [builderAction] on a new copy of the existing call decorator list.
   */
  fun buildCallDecorators(
    builderAction: MutableList<CallDecorator>.() -> Unit
  ): ConfiguredHttpFactory {
    // Works on a copy, so this instance's decorators stay unchanged.
    return ConfiguredHttpFactory(
      sourceClient = sourceClient,
      callDecorators = callDecorators.toMutableList().apply(builderAction)
    )
  }

  /**
   * Returns a new [ConfiguredHttpFactory] based on this one, with a forked [sourceClient]
   * built from this instance's [sourceClient] by applying the specified [builderAction].
   *
   * For example, to create an HTTP client factory based on this one but without its
   * interceptors, you could call `buildForkedConfig { interceptors().clear() }`.
   */
  fun buildForkedConfig(
    builderAction: OkHttpClient.Builder.() -> Unit
  ): ConfiguredHttpFactory {
    val forkedOkHttpClient = sourceClient.newBuilder().apply(builderAction).build()
    // The decorator list carries over unchanged; only the client is replaced.
    return ConfiguredHttpFactory(
      sourceClient = forkedOkHttpClient,
      callDecorators = callDecorators
    )
  }

  companion object {
    /**
     * The root [ConfiguredHttpFactory] from which all others are "forked."
     */
    val sharedRoot = ConfiguredHttpFactory(
      sourceClient = OkHttpClient(),
      callDecorators = emptyList()
    )
  }
}
