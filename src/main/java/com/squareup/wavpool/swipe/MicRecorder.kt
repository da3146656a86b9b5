/*
 * Captures mono 16-bit PCM audio from the microphone on a dedicated high-priority handler thread
 * and feeds each chunk read to an audio filter. start() subscribes to headset changes, creates the
 * thread and posts the background loop, while stop() clears the flag that loop polls and quits the
 * thread. The loop retries AudioRecord setup, reads until stopped, and restarts the whole attempt
 * when reads stay empty. Recorder states and recording events are posted to the bus on the main
 * thread, and only state changes are posted.
 */
package com.squareup.wavpool.swipe

import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import android.os.Handler
import android.os.HandlerThread
import android.os.Process.THREAD_PRIORITY_URGENT_AUDIO
import android.telephony.TelephonyManager
import android.util.Log
import com.squareup.badbus.BadEventSink
import com.squareup.headset.HeadsetConnectionListener
import com.squareup.headset.HeadsetConnectionState
import com.squareup.metron.logger.MetronLogger
import com.squareup.owners.Team
import com.squareup.squarewave.AudioFilter
import com.squareup.thread.executor.MainThread
import io.reactivex.disposables.CompositeDisposable
import java.nio.ByteBuffer
import java.nio.ByteOrder
import logcat.LogPriority.INFO
import logcat.logcat

class MicRecorder(
  private val sampleRateProvider: () -> Int,
  private val audioFilterProvider: () -> AudioFilter,
  private val deviceParams: AndroidDeviceParams,
  private val mainThread: MainThread,
  private val telephonyManager: TelephonyManager,
  private val bus: BadEventSink,
  private val headsetListener: HeadsetConnectionListener,
  private val metronLogger: MetronLogger
) : Recorder {

  /**
   * Created fresh on each start() and nulled on stop(), since a quit HandlerThread cannot be
   * restarted.
   */
  private var recorderThread: HandlerThread? = null

  /**
   * Volatile because the background thread polls it while start() and stop() write it. It stays
   * true if the loop ends on its own, so start() returns early until stop() is called.
   */
  @Volatile private var running = false
  private val backgroundWork = BackgroundWork()

  /**
   * Time of the last background-recording report, or -1 if none was made yet; read and written
   * only on the recorder thread.
   */
  private var backgroundRecordingTimestamp = -1L

  /**
   * Written from both the caller's thread and the recorder thread; setState compares against it to
   * skip repeated posts.
   */
  @Volatile private var state = Recorder.State.STOPPED

  /**
   * Starts as all false until the first headset update arrives, so getRecordingState reports
   * MISROUTED_AUDIO before then.
   */
  private var headsetConnectionState = HeadsetConnectionState(false, false, false)
  private val headsetDisposable = CompositeDisposable()

  @Synchronized override fun start() {
    logcat(TAG, INFO) { "MicRecorder#start()" }
    if (running) {
      return
    }

    headsetDisposable.add(headsetListener.onHeadsetStateChanged()
        .subscribe { headsetConnectionState = it })

    // A non-null thread here means start() ran again without a stop() in between.
    check(recorderThread == null) {
      "Improper disposal of recorderThread."
    }
    recorderThread = HandlerThread("Sq-MicRecorder", THREAD_PRIORITY_URGENT_AUDIO)
    recorderThread!!.start()
    val recorderHandler = Handler(recorderThread!!.looper)

    logcat(TAG, INFO) { "Posting work to the recording thread..." }
    running = true
    recorderHandler.removeCallbacks(backgroundWork)
    recorderHandler.post(backgroundWork)
    // Publishes the state implied by call and headset status at once, before any audio has been
    // read.
    setState(getRecordingState())

    logcat(TAG, INFO) { "Recording started." }
  }

  @Synchronized override fun stop() {
    logcat(TAG, INFO) { "MicRecorder#stop()" }
    // Clear rather than dispose, so that the next start() can subscribe again.
    headsetDisposable.clear()

    running = false
    setState(Recorder.State.STOPPED)

    recorderThread?.quit()

    // Can't reuse the HandlerThread instance after it has been quit():
    // re-create it next time we need to start recording.
    recorderThread = null
  }

  /**
   * Checks call state before headset input, so an active call wins over a missing mic: a busy line
   * gives BLOCKED even with no headset.
   */
  override fun getRecordingState(): Recorder.State {
    try {
      if (telephonyManager.callState != TelephonyManager.CALL_STATE_IDLE) {
        return Recorder.State.BLOCKED
      }
    } catch (e: SecurityException) {
      metronLogger.error(e, Team.CONNECTED_DEVICES)
      return Recorder.State.BLOCKED
    }

    if (!headsetConnectionState.hasMicInput) {
      return Recorder.State.MISROUTED_AUDIO
    }

    return Recorder.State.READY
  }

  /**
   * Example: BLOCKED while the headset reports connected but no mic input becomes
   * BLOCKED_NO_READER, and posting it a second time does nothing.
   */
  private fun setState(state: Recorder.State) {
    var correctedState = state
    // If we are blocked but there isn't a headset plugged in, set the state to blocked no reader.
    if (correctedState == Recorder.State.BLOCKED &&
        (!headsetConnectionState.connected || !headsetConnectionState.hasMicInput)
    ) {
      correctedState = Recorder.State.BLOCKED_NO_READER
    }
    if (this.state == correctedState) {
      return
    }

    this.state = correctedState
    mainThread.execute {
      bus.post(correctedState)
    }
  }

  private inner class BackgroundWork : Runnable {
    override fun run() {
      reportRecordingEvent(EVT_DEBUG_RECORDING)
      try {
        // Passed as the restarted flag, so the first attempt runs with restarted false and each
        // later pass runs with true.
        var tryAgainMore = STOP_THREAD
        do {
          tryAgainMore = record(tryAgainMore)
        } while (tryAgainMore)
      } finally {
        logcat(TAG, INFO) { "Record thread terminated." }
      }
      reportRecordingEvent(EVT_DEBUG_STOPPED)
    }

    /**
     * Returns RESTART only when reads stay empty too long, and STOP_THREAD otherwise. A thrown
     * exception ends the loop in run().
     */
    private fun record(restarted: Boolean): Boolean {
      // If the call state isn't idle, bail.
      try {
        if (telephonyManager.callState != TelephonyManager.CALL_STATE_IDLE) {
          setState(Recorder.State.BLOCKED)
          return STOP_THREAD
        }
      } catch (e: SecurityException) {
        setState(Recorder.State.BLOCKED)
        return STOP_THREAD
      }

      var record: AudioRecord? = null

      var tensSpent = 0
      var startedFilter = false
      try {
        val sampleRate = sampleRateProvider.invoke()
        // A provider value of -1 means no sample rate is known, so no AudioRecord is built.
        if (-1 == sampleRate) {
          setState(Recorder.State.SAMPLE_RATE_UNSET)
          // return early and stop the recording loop.
          return STOP_THREAD
        }

        logcat(TAG, INFO) { "Recording at ${sampleRate}Hz" }

        // Retries until the record initializes or stop() clears running. When construction throws,
        // record keeps its previous value, which may already be released.
        while (true) {
          val initializationStart = System.currentTimeMillis()
          try {
            record = AudioRecord(
                audioSource(),
                sampleRate,
                AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT,
                AUDIO_RECORD_BUFFER_SIZE_BYTES
            )
          } catch (e: IllegalArgumentException) {
            // If something is setup improperly to throw in the AudioRecord init
            // lets log it
            logcat(TAG, INFO) { "sampleRate: $sampleRate\n${Log.getStackTraceString(e)}" }
          }
          if (record != null) {
            if (record.state == AudioRecord.STATE_INITIALIZED || !running) {
              break
            }
            record.release()
            val initializationDuration = System.currentTimeMillis() - initializationStart
            // tensSpent counts earlier attempts, so the sixth failed attempt (tensSpent 5) marks
            // BLOCKED, as does any attempt whose construction took over 1000 ms.
            if (tensSpent > 4 || initializationDuration > AUDIO_INIT_THRESHOLD_MS) {
              backgroundRecordingEvent(EVT_DEBUG_BACKGROUND_INIT)
              setState(Recorder.State.BLOCKED)
            }
          }
          tensSpent++
          // Wait 0.1s before the next attempt.
          Thread.sleep(PROCESS_BUFFER_MILLIS.toLong())
        }

        checkNotNull(record) { "AudioRecord initialization loop exited without a record." }
        // Reached when the loop broke because running went false rather than because
        // initialization succeeded.
        if (record.state != AudioRecord.STATE_INITIALIZED) {
          // Stopped before the AudioRecord could be initialized.
          return STOP_THREAD
        }

        // The filter is started before recording, and startedFilter makes sure finish() is only
        // called for a started filter.
        audioFilterProvider.invoke().start(sampleRate)
        startedFilter = true
        record.startRecording()
        logcat(TAG, INFO) { "Recording started." }

        var emptyBufferCount = 0
        var hadBuffer = false
        while (running) {
          var buffer: ByteBuffer? = null
          var read = 0
          val swallowedException: Exception? = try {
            // A new direct buffer each pass, in little-endian order to match 16-bit PCM samples.
            buffer = ByteBuffer.allocateDirect(PROCESS_BUFFER_SIZE_BYTES)
                .apply {
                  order(ByteOrder.LITTLE_ENDIAN)
                }
            read = record.read(buffer, buffer.capacity())
            null
          } catch (e: Exception) {
            e
          }

          // A failed allocation or read leaves read at 0, so it is handled below as an empty read.
          if (swallowedException != null) {
            metronLogger.error(
                swallowedException,
                Team.CONNECTED_DEVICES,
                "Unable to allocateDirect while recording"
            )
          }
          if (read > 0) {
            audioFilterProvider.invoke().process(checkNotNull(buffer), read)
            // On the first non-empty read, the state is refreshed once, for example from BLOCKED
            // back to READY.
            if (!hadBuffer) {
              setState(getRecordingState())
              hadBuffer = true
            }
            emptyBufferCount = 0
          } else {
            // The read came back empty, which may only be temporary. If it stays empty
            // long enough, assume our recording is being silenced in favor of some other
            // application.
            emptyBufferCount++

            Thread.sleep(EMPTY_BUFFER_DELAY_MS)
            // The fifth empty read in a row, after about 1.25 s of 250 ms waits, ends this
            // attempt. BLOCKED is only set on restarted passes, so the first silence after start()
            // restarts quietly.
            if (emptyBufferCount > 4) {
              if (restarted) {
                backgroundRecordingEvent(EVT_DEBUG_BACKGROUND)
                setState(Recorder.State.BLOCKED)
              }
              record.release()

              return RESTART
            }
          }
        }
      } catch (e: RuntimeException) {
        throw e
      } catch (e: Throwable) {
        throw RuntimeException(e)
      } finally {
        // Always runs, including on RESTART, so the record is released and a started filter
        // finished before the next attempt.
        try {
          record?.release()
        } catch (e: Throwable) {
          metronLogger.error(e, Team.CONNECTED_DEVICES, "Ignoring exception from AudioRecord.release()")
        }
        if (startedFilter) {
          audioFilterProvider.invoke().finish()
        }
      }

      return STOP_THREAD
    }

    private fun audioSource(): Int {
      return if (deviceParams.useVoiceRecognition) {
        MediaRecorder.AudioSource.VOICE_RECOGNITION
      } else {
        MediaRecorder.AudioSource.MIC
      }
    }

    /**
     * Rate limited to one report per 15 minutes: after a report at time t, a call at t+10 min is
     * dropped and one at t+16 min is reported.
     */
    private fun backgroundRecordingEvent(eventId: String) {
      val now = System.currentTimeMillis()

      // Report only if nothing was reported yet, or the last report
      // was more than REPORTING_RATE_LIMIT_MS ago.
      if (backgroundRecordingTimestamp < 0 ||
          backgroundRecordingTimestamp + REPORTING_RATE_LIMIT_MS < now
      ) {
        backgroundRecordingTimestamp = now

        logcat(TAG, INFO) {
          "Another application ($eventId) is recording in the background."
        }

        reportRecordingEvent(eventId)
      }
    }

    /**
     * Posted through the main thread so bus subscribers are called on it rather than on the
     * recorder thread.
     */
    private fun reportRecordingEvent(eventId: String) {
      mainThread.execute {
        bus.post(SwipeEvents.RecordingEvent(eventId))
      }
    }
  }

  companion object {
    private const val TAG = "MicRecorder"

    // Results of record(): STOP_THREAD ends the recording loop, RESTART runs it again.
    private const val STOP_THREAD = false
    private const val RESTART = true

    /**
     * Fifteen minutes in milliseconds: 15 × 60 × 1000 = 900000.
     */
    private const val REPORTING_RATE_LIMIT_MS: Long = 15 * 60 * 1000L

    private const val AUDIO_RECORD_BUFFER_MILLIS = 30 * 1000 // 30s
    private const val AUDIO_RECORD_BUFFER_SIZE_BYTES = 60000

    private const val AUDIO_INIT_THRESHOLD_MS: Long = 1000

    /**
     * Also the pause between AudioRecord initialization attempts.
     */
    const val PROCESS_BUFFER_MILLIS = 100
    const val PROCESS_BUFFER_SIZE_BYTES = 200

    /**
     * The pause after each empty read. Five of these set how long silence is tolerated before a
     * restart.
     */
    private const val EMPTY_BUFFER_DELAY_MS = 250L

    private const val EVT_DEBUG_RECORDING = "started_recording_mic"
    private const val EVT_DEBUG_STOPPED = "done_recording_mic"
    private const val EVT_DEBUG_BACKGROUND_INIT = "evt_background_recording_init"
    private const val EVT_DEBUG_BACKGROUND = "evt_background_recording"
  }
}
