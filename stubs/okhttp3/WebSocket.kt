// Stands for OkHttp's WebSocket and WebSocketListener: text messages over the JDK's java.net.http WebSocket.
package okhttp3

import java.net.URI
import java.util.concurrent.CompletionStage

interface WebSocket {
  fun send(text: String): Boolean

  fun close(code: Int, reason: String?): Boolean

  fun interface Factory {
    fun newWebSocket(request: Request, listener: WebSocketListener): WebSocket
  }
}

abstract class WebSocketListener {
  open fun onOpen(webSocket: WebSocket) = Unit

  open fun onMessage(webSocket: WebSocket, text: String) = Unit

  open fun onClosed(webSocket: WebSocket, code: Int, reason: String) = Unit

  open fun onFailure(webSocket: WebSocket, t: Throwable) = Unit
}

internal class RealWebSocket private constructor(private val listener: WebSocketListener) :
  WebSocket, java.net.http.WebSocket.Listener {
  @Volatile private var socket: java.net.http.WebSocket? = null
  private val text = StringBuilder()

  /**
   * Before onOpen this drops the text and returns false, unlike OkHttp, which queues messages sent
   * before the socket opens and returns true.
   */
  override fun send(text: String) = socket?.sendText(text, true) != null

  override fun close(code: Int, reason: String?) = socket?.sendClose(code, reason.orEmpty()) != null

  override fun onOpen(webSocket: java.net.http.WebSocket) {
    socket = webSocket
    listener.onOpen(this)
    webSocket.request(1)
  }

  override fun onText(webSocket: java.net.http.WebSocket, data: CharSequence, last: Boolean): CompletionStage<*>? {
    text.append(data)
    if (last) listener.onMessage(this, text.toString()).also { text.setLength(0) }
    webSocket.request(1)
    return null
  }

  override fun onClose(webSocket: java.net.http.WebSocket, statusCode: Int, reason: String): CompletionStage<*>? {
    listener.onClosed(this, statusCode, reason)
    return null
  }

  override fun onError(webSocket: java.net.http.WebSocket, error: Throwable) = listener.onFailure(this, error)

  companion object {
    fun connect(client: OkHttpClient, request: Request, listener: WebSocketListener): WebSocket {
      val webSocket = RealWebSocket(listener)
      val url = request.url.toString().replaceFirst(Regex("^http"), "ws")
      client.jdkClient.newWebSocketBuilder().apply { request.headers.forEach { (name, value) -> header(name, value) } }
        .buildAsync(URI(url), webSocket)
        .exceptionally { listener.onFailure(webSocket, it); null }
      return webSocket
    }
  }
}
