package com.squareup.posencryption

import com.squareup.featureflags.FeatureFlagWithDefaultValue
import com.squareup.featureflags.FeatureFlagsClient
import com.squareup.posencryption.RealHieroglyphKeyWorkflow.Companion.DEFAULT_KEY_FETCH_DELAY_MS
import com.squareup.posencryption.RealHieroglyphKeyWorkflow.Companion.KEY_REFRESH_OFFSET_HOURS
import com.squareup.posencryption.RealHieroglyphKeyWorkflow.Companion.MAX_RETRY_COUNT
import com.squareup.protos.hieroglyph.AugmentedStatus.UserExperienceHint
import com.squareup.workflow1.Worker
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

sealed class HieroglyphKeyState {
  data class FetchKey(
    val forceFetch: Boolean,
    val retryCount: Int,
    val delayBeforeFetch: Long = DEFAULT_KEY_FETCH_DELAY_MS
  ) : HieroglyphKeyState()

  data class KeyAcquired(val timeToLiveMs: Long) : HieroglyphKeyState()
}

/** The delay before a fetch is retried, in ms. */
object HieroglyphKeyFetchDelayMsFlag : FeatureFlagWithDefaultValue<Long> {
  override val defaultValue = DEFAULT_KEY_FETCH_DELAY_MS
}

/** An ECR encryption key and when it expires. */
class HieroglyphKey(val keyBytes: ByteArray, val expiresAtMs: Long)

/** The Hieroglyph key server, and the key it last gave. */
interface HieroglyphKeyProvider {
  val storedKey: HieroglyphKey?

  /** Asks the server for a new key; a key it gives is stored. */
  suspend fun fetchKey(): Response

  sealed class Response {
    class Success(val key: HieroglyphKey) : Response()
    data class Denied(val uxHint: UserExperienceHint?, val localizedTitle: String?, val localizedDescription: String?) : Response()
    data class Failed(val message: String) : Response()
  }
}

sealed class HieroglyphKeyFetchWorkerState {
  data class KeyReady(val refreshDelayMs: Long) : HieroglyphKeyFetchWorkerState()

  sealed class KeyError : HieroglyphKeyFetchWorkerState() {
    data object UnrecoverableKeyFetchError : KeyError()
    data object KeyFetchError : KeyError()
    data object KeyExpired : KeyError()

    data class KeyFetchDenied(
      val uxHint: UserExperienceHint?,
      val localizedTitle: String?,
      val localizedDescription: String?
    ) : KeyError()
  }
}

/**
 * Gives the stored key while it is valid (unless [forceFetch]), else fetches one. A retry waits its
 * delay first; after [MAX_RETRY_COUNT] retries the fetch is given up. The key is refreshed
 * [KEY_REFRESH_OFFSET_HOURS] before it expires.
 */
class HieroglyphKeyFetchWorker(
  private val forceFetch: Boolean,
  private val retryCount: Int,
  private val previousDelayBeforeFetchMs: Long,
  private val keyProvider: HieroglyphKeyProvider,
  @Suppress("unused") private val featureFlagsClient: FeatureFlagsClient,
  private val ioContext: CoroutineContext
) : Worker<HieroglyphKeyFetchWorkerState> {
  override fun run(): Flow<HieroglyphKeyFetchWorkerState> = flow {
    if (retryCount > MAX_RETRY_COUNT) {
      emit(HieroglyphKeyFetchWorkerState.KeyError.UnrecoverableKeyFetchError)
      return@flow
    }
    if (retryCount > 0) delay(previousDelayBeforeFetchMs)
    val stored = keyProvider.storedKey
    if (!forceFetch && stored != null && stored.expiresAtMs > System.currentTimeMillis()) {
      emit(ready(stored))
      return@flow
    }
    emit(
      when (val response = withContext(ioContext) { keyProvider.fetchKey() }) {
        is HieroglyphKeyProvider.Response.Success ->
          if (response.key.expiresAtMs > System.currentTimeMillis()) ready(response.key)
          else HieroglyphKeyFetchWorkerState.KeyError.KeyExpired
        is HieroglyphKeyProvider.Response.Denied -> HieroglyphKeyFetchWorkerState.KeyError.KeyFetchDenied(
          response.uxHint, response.localizedTitle, response.localizedDescription
        )
        is HieroglyphKeyProvider.Response.Failed -> HieroglyphKeyFetchWorkerState.KeyError.KeyFetchError
      }
    )
  }

  private fun ready(key: HieroglyphKey) = HieroglyphKeyFetchWorkerState.KeyReady(
    (key.expiresAtMs - System.currentTimeMillis() - TimeUnit.HOURS.toMillis(KEY_REFRESH_OFFSET_HOURS)).coerceAtLeast(0)
  )

  /** A retry is other work than the fetch before it, so that the runtime starts it. */
  override fun doesSameWorkAs(otherWorker: Worker<*>) =
    otherWorker is HieroglyphKeyFetchWorker && otherWorker.forceFetch == forceFetch &&
      otherWorker.retryCount == retryCount && otherWorker.previousDelayBeforeFetchMs == previousDelayBeforeFetchMs
}
