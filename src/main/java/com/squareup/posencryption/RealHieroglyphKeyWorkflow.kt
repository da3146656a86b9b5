/*
 * Keeps a hieroglyph key available as a small state machine. In FetchKey it runs a fetch worker;
 * in KeyAcquired it runs a timer that, when it fires, emits HieroglyphKeyRefreshing and goes back
 * to FetchKey with a forced fetch. A ready key moves to KeyAcquired using the worker's refresh
 * delay. Recoverable errors and expiry loop back to FetchKey with one more retry. Denials and
 * unrecoverable errors only emit ServerDenied or ServerError and set no new state.
 */
package com.squareup.posencryption

import com.squareup.featureflags.FeatureFlagsClient
import com.squareup.posencryption.HieroglyphKeyResult.HieroglyphKeyFetchError.ServerDenied
import com.squareup.posencryption.HieroglyphKeyResult.HieroglyphKeyFetchError.ServerError
import com.squareup.posencryption.HieroglyphKeyResult.HieroglyphKeyReady
import com.squareup.posencryption.HieroglyphKeyResult.HieroglyphKeyRefreshing
import com.squareup.posencryption.HieroglyphKeyState.FetchKey
import com.squareup.posencryption.HieroglyphKeyState.KeyAcquired
import com.squareup.protos.hieroglyph.AugmentedStatus
import com.squareup.thread.IO
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.Worker
import com.squareup.workflow1.action
import com.squareup.workflow1.runningWorker
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.SingleIn
import kotlin.coroutines.CoroutineContext

@ContributesBinding(AppScope::class)
@SingleIn(AppScope::class)
class RealHieroglyphKeyWorkflow(
  private val hieroglyphKeyProvider: HieroglyphKeyProvider,
  @IO private val ioContext: CoroutineContext,
  private val featureFlagsClient: FeatureFlagsClient,
) : StatefulWorkflow<
    HieroglyphKeyProperties,
    HieroglyphKeyState,
    HieroglyphKeyResult,
    Unit,
    >(),
  HieroglyphKeyWorkflow {

  companion object {
    const val KEY_REFRESH_OFFSET_HOURS = 2L

    /**
     * Lower bound for the delay before a key fetch.
     */
    const val DEFAULT_KEY_FETCH_DELAY_MS = 1000L

    const val MAX_RETRY_COUNT = 4
  }

  override fun initialState(props: HieroglyphKeyProperties, snapshot: Snapshot?): HieroglyphKeyState {
    // Each start is unforced with zero retries, and the delay comes from FetchKey's own default
    // rather than from the flag.
    return HieroglyphKeyState.FetchKey(false, 0)
  }

  /**
   * No snapshot is written, and initialState ignores any it receives, so state never survives a
   * restore.
   */
  override fun snapshotState(state: HieroglyphKeyState) = null

  override fun render(
    renderProps: HieroglyphKeyProperties,
    renderState: HieroglyphKeyState,
    context: RenderContext<HieroglyphKeyProperties, HieroglyphKeyState, HieroglyphKeyResult>,
  ) {
    when (renderState) {
      is HieroglyphKeyState.KeyAcquired -> {
        // The timer runs only while the state stays KeyAcquired; when it fires, retries reset to 0
        // and the parent is told a refresh is under way.
        context.runningWorker(Worker.timer(renderState.timeToLiveMs)) {
          fetchKey(forceFetch = true, previousRetryCount = 0, HieroglyphKeyRefreshing)
        }
      }

      is HieroglyphKeyState.FetchKey -> {
        // A fetch is forced if either the props or the state ask for it; the retry count and the
        // delay from the previous step go to the worker unchanged.
        val fetchWorker = HieroglyphKeyFetchWorker(
          forceFetch = renderProps.forceFetch || renderState.forceFetch,
          renderState.retryCount,
          previousDelayBeforeFetchMs = renderState.delayBeforeFetch,
          keyProvider = hieroglyphKeyProvider,
          featureFlagsClient = featureFlagsClient,
          ioContext = ioContext,
        )

        context.runningWorker(fetchWorker) { fetchResult ->
          when (fetchResult) {
            is HieroglyphKeyFetchWorkerState.KeyReady -> {
              keyReady(fetchResult.refreshDelayMs)
            }

            is HieroglyphKeyFetchWorkerState.KeyError -> {
              when (fetchResult) {
                HieroglyphKeyFetchWorkerState.KeyError.UnrecoverableKeyFetchError -> keyError()
                HieroglyphKeyFetchWorkerState.KeyError.KeyFetchError, HieroglyphKeyFetchWorkerState.KeyError.KeyExpired -> {
                  // Both cases retry by re-entering FetchKey with a count one higher, for example
                  // retryCount 2 becomes 3.
                  fetchKey(forceFetch = true, previousRetryCount = renderState.retryCount + 1)
                }

                is HieroglyphKeyFetchWorkerState.KeyError.KeyFetchDenied -> {
                  // The server's hint, title and description are passed through as received, nulls
                  // included.
                  keyDenied(
                    fetchResult.uxHint,
                    fetchResult.localizedTitle,
                    fetchResult.localizedDescription,
                  )
                }
              }
            }
          }
        }
      }
    }
  }

  private fun fetchKey(
    forceFetch: Boolean,
    previousRetryCount: Int,
    optionalOutput: HieroglyphKeyResult? = null,
  ) = action("fetch-key") {
    if (optionalOutput != null) {
      // Only timer-driven refreshes pass an output; retries after errors stay silent to the
      // parent.
      setOutput(optionalOutput)
    }
    val delayFlag = featureFlagsClient.latest(HieroglyphKeyFetchDelayMsFlag)
    // The flag value is converted through Int and then floored, so 250 becomes 1000 while 5000
    // stays 5000.
    val delay = delayFlag.value.toInt().toLong().coerceAtLeast(1000L)
    state = FetchKey(forceFetch, previousRetryCount, delay)
  }

  private fun keyReady(timeToLiveMs: Long) = action("key-ready") {
    // The worker's refresh delay becomes the timer length used in render.
    state = KeyAcquired(timeToLiveMs)
    setOutput(HieroglyphKeyReady)
  }

  private fun keyDenied(
    uxHint: AugmentedStatus.UserExperienceHint?,
    localizedTitle: String?,
    localizedDescription: String?,
  ) = action("key-denied") {
    setOutput(
      ServerDenied(
        uxHint,
        localizedTitle,
        localizedDescription,
      ),
    )
  }

  private fun keyError() = action("key-error") {
    // Only an output is emitted; the state is left as the FetchKey that produced the error.
    setOutput(ServerError)
  }
}
