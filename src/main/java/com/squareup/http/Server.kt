package com.squareup.http

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/**
 * Models a remote server that we interact with over the http/https
 * protocol.
 *
 * [url] is expected to be a fully formed URL.
 *
 * @param url The the fully formed URL of the remote server. (e.g. "https://www.example.com")
 *
 * @param name The name of the server.
 */
open class Server @JvmOverloads constructor(
  /**
   * The full URL to a server (e.g. https://example.com)
   */
  open val url: String,

  val name: String = DEFAULT_NAME
) {
  /**
   * The base domain associated with the
   * URL provided to the constructor, in the format
   * `https://<base-domain-url>`
   *
   * Example:
   *
   * - Provided url: `https://hello.world.com:1234/somepath`, the corresponding
   * baseUrl would be the corresponding top private domain, `https://world.com`.
   */
  val baseUrl: String by lazy {
    val urlRegex = "^https?://.*".toRegex()
    val urlWithScheme = if (url.matches(urlRegex)) url else "https://$url"
    // Null when the URL can't be parsed or has no private domain, such as an IP address; then
    // reading baseUrl throws.
    val baseUrl = urlWithScheme.toHttpUrlOrNull()?.topPrivateDomain()
    // Always https, even when the input used http.
    baseUrl?.let { "https://$it" } ?: error("Failed to get base url from: $url")
  }

  companion object {
    private const val DEFAULT_NAME = "default"
  }
}
