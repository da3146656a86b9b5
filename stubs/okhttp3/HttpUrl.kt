// Stands for OkHttp's HttpUrl: parses http and https URLs; the public-suffix rule comes from Guava's InternetDomainName.
package okhttp3

import com.google.common.net.InternetDomainName
import java.net.URI

class HttpUrl private constructor(private val uri: URI) {
  val host: String get() = uri.host

  /** The domain just under a public suffix (`a.b.example.co.uk` gives `example.co.uk`); null for IPs and local names. */
  fun topPrivateDomain(): String? =
    runCatching { InternetDomainName.from(host).topPrivateDomain().toString() }.getOrNull()

  override fun toString() = uri.toString()

  companion object {
    fun String.toHttpUrlOrNull(): HttpUrl? = runCatching { URI(this) }.getOrNull()
      ?.takeIf { (it.scheme == "http" || it.scheme == "https") && !it.host.isNullOrEmpty() }
      ?.let { HttpUrl(it) }
  }
}
