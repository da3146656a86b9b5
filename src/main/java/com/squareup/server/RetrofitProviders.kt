package com.squareup.server

import com.google.gson.Gson
import com.squareup.featureflags.FeatureFlagsClient
import com.squareup.http.ConfiguredHttpFactory
import com.squareup.http.Server
import io.reactivex.Scheduler
import kotlin.coroutines.CoroutineContext
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/** Handles a server's answer that the session has expired. */
interface SessionExpiredHandler

object RetrofitProviders {
  /** A Retrofit for [server] whose calls go through [callFactory], JSON through [gson], on [scheduler]. */
  fun createRetrofit(
    server: Server,
    callFactory: ConfiguredHttpFactory,
    scheduler: Scheduler,
    mainScheduler: Scheduler,
    mainContext: CoroutineContext,
    computationContext: CoroutineContext,
    gson: Gson,
    sessionExpiredHandler: SessionExpiredHandler,
    featureFlagsClient: FeatureFlagsClient,
  ): Retrofit = Retrofit.Builder()
    .baseUrl(server.url)
    .callFactory(callFactory)
    .addConverterFactory(GsonConverterFactory.create(gson))
    .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(scheduler))
    .build()
}
