package com.squareup.http

import dev.zacsweers.metro.Qualifier
import okhttp3.Call
import okhttp3.ConnectionPool
import okhttp3.Interceptor
import okhttp3.Request

/** Wraps the making of a call, e.g. to change its request or what the call does. */
interface CallDecorator {
  fun newCall(callFactory: Call.Factory, request: Request): Call
}

/** Marks the HTTP client that sends no session credentials. */
@Qualifier
annotation class UnauthenticatedClient

/** An interceptor that runs on the network, after the application interceptors. */
interface NetworkInterceptor : Interceptor

/** An application interceptor that logs; these run after the others, so they see the final request. */
interface LoggingInterceptor : Interceptor

interface ConnectionPoolProvider {
  val connectionPool: ConnectionPool?
}

/** The API URL that the account's status settings name, if any. */
interface AccountStatusSettingsApiUrl {
  val apiUrl: String?
}

interface UrlRedirectSetting {
  val isUrlRedirectEnabled: Boolean
}
