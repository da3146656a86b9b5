// Stands for OkHttp's Request, Response and bodies: an HTTP request or response with case-insensitive headers.
package okhttp3

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

class Request private constructor(builder: Builder) {
  val url: HttpUrl = requireNotNull(builder.url) { "url == null" }
  val method: String = builder.method
  val headers: List<Pair<String, String>> = builder.headers.toList()
  val body: RequestBody? = builder.body

  fun header(name: String): String? = headers(name).lastOrNull()

  fun headers(name: String): List<String> = headers.filter { it.first.equals(name, ignoreCase = true) }.map { it.second }

  fun newBuilder() = Builder(this)

  class Builder() {
    internal var url: HttpUrl? = null
    internal var method = "GET"
    internal val headers = mutableListOf<Pair<String, String>>()
    internal var body: RequestBody? = null

    internal constructor(request: Request) : this() {
      url = request.url
      method = request.method
      headers += request.headers
      body = request.body
    }

    fun url(url: String) = apply {
      // Only http and https pass here, unlike OkHttp, which also takes ws and wss and turns them
      // into http and https.
      this.url = requireNotNull(url.toHttpUrlOrNull()) { "Expected URL scheme 'http' or 'https': $url" }
    }

    fun header(name: String, value: String) = removeHeader(name).addHeader(name, value)

    fun addHeader(name: String, value: String) = apply { headers += name to value }

    fun removeHeader(name: String) = apply { headers.removeAll { it.first.equals(name, ignoreCase = true) } }

    fun post(body: RequestBody) = apply {
      method = "POST"
      this.body = body
    }

    fun build() = Request(this)
  }
}

class RequestBody(val contentType: String?, val content: ByteArray)

class Response(
  val request: Request,
  val code: Int,
  val headers: List<Pair<String, String>>,
  val body: ResponseBody?,
) {
  val isSuccessful: Boolean get() = code in 200..299

  fun header(name: String): String? = headers.lastOrNull { it.first.equals(name, ignoreCase = true) }?.second
}

class ResponseBody(private val bytes: ByteArray) {
  /**
   * Always UTF-8, whereas OkHttp uses the Content-Type's charset when it names one.
   */
  fun string() = String(bytes, Charsets.UTF_8)
}
