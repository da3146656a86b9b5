package com.squareup.http

class RedirectingServer(
  apiUrl: String,
  private val accountStatusSettingsApiUrl: AccountStatusSettingsApiUrl,
  private val urlRedirectSetting: UrlRedirectSetting,
  private val routeUrl: (String) -> String = { it }
) : Server(url = apiUrl) {

  // Read on each access, so setting changes apply without recreating the server.
  override val url: String
    get() {
      // When redirect is enabled, a non-blank account URL, passed through routeUrl, wins over
      // apiUrl.
      if (urlRedirectSetting.isUrlRedirectEnabled) {
        val accountApiUrl = accountStatusSettingsApiUrl.apiUrl
        if (!accountApiUrl.isNullOrBlank()) return routeUrl(accountApiUrl)
      }
      return super.url
    }
}
