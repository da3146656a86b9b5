package com.squareup.http

import com.squareup.certificatepinning.CertificatePinner
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.BindingContainer
import dev.zacsweers.metro.ContributesTo
import dev.zacsweers.metro.Provides
import dev.zacsweers.metro.SingleIn
import okhttp3.EventListener
import okhttp3.Interceptor

/**
 * Installs production implementations of HTTP-related types.
 */
@BindingContainer
@ContributesTo(AppScope::class)
object HttpReleaseProviders {

  /**
   * Provides production [ConfiguredHttpFactory], which is
   * constructed via [HttpClientBuilder.createConfiguredHttpFactory],
   * with the addition of all provided [Interceptor], [NetworkInterceptor] and [CallDecorator]s.
   */
  @Provides
  @SingleIn(AppScope::class)
  @UnauthenticatedClient
  fun provideConfiguredHttpFactory(
    interceptors: Set<Interceptor>,
    networkInterceptors: Set<NetworkInterceptor>,
    callDecorators: Set<CallDecorator>,
    connectionPoolProvider: ConnectionPoolProvider,
    certificatePinner: CertificatePinner,
    maybeEventListenerFactory: EventListener.Factory? = null,
  ): ConfiguredHttpFactory {
    // One instance per AppScope. When no EventListener.Factory is bound, null keeps the client's
    // listener. Call decorators are appended after the built factory's existing list, which is
    // empty from sharedRoot, in Set iteration order. That order decides wrapping: the first one is
    // outermost.
    return HttpClientBuilder.createConfiguredHttpFactory(
      interceptors = interceptors,
      networkInterceptors = networkInterceptors,
      connectionPool = connectionPoolProvider.connectionPool,
      certificatePinner = certificatePinner,
      maybeEventListenerFactory = maybeEventListenerFactory,
    ).buildCallDecorators {
      // Add without replacing the default list of call decorators used when building a
      // [ConfiguredHttpFactory]
      addAll(callDecorators)
    }
  }
}
