/*
 * Gives HTTP client tests a real socket: one handler answers every path on a cached thread pool,
 * and url is built from the port actually bound. Echo is the Gson shape of the JSON reply.
 */
package com.squareup.http

import com.google.gson.Gson
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.Executors

/** A local HTTP server on 127.0.0.1 that answers with JSON describing the request; /slow answers after 500 ms. */
class EchoServer : AutoCloseable {
  /**
   * Port 0 lets the system pick a free port, which is read back for url.
   */
  private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
    executor = Executors.newCachedThreadPool()
    createContext("/") { exchange ->
      if (exchange.requestURI.path == "/slow") Thread.sleep(500)
      val echo = Gson().toJson(
        mapOf(
          "path" to exchange.requestURI.path,
          "agents" to exchange.requestHeaders["User-Agent"],
          "tags" to exchange.requestHeaders["X-Tag"],
          "body" to String(exchange.requestBody.readAllBytes()),
        )
      ).toByteArray()
      exchange.sendResponseHeaders(200, echo.size.toLong())
      exchange.responseBody.use { it.write(echo) }
    }
    start()
  }

  val url = "http://127.0.0.1:${server.address.port}/"

  override fun close() = server.stop(0)
}

data class Echo(val path: String, val agents: List<String>?, val tags: List<String>?, val body: String)
