/*
 * Runs MicRecorder under Robolectric with fakes for all of its collaborators: a filter that logs
 * its calls, a bus that stores what is posted to `events`, a headset listener that gives one fixed
 * state, and a logger that rethrows errors. The first test feeds ShadowAudioRecord a steady PCM
 * signal. It waits on two latches, first for data to reach the filter and then for finish after
 * stop. It then checks the order of the filter's calls and the set of posted events. The second
 * test puts the phone in an off-hook call and checks that recording is blocked and the filter is
 * never used.
 */
package com.squareup.wavpool.swipe

import android.Manifest.permission.READ_PHONE_STATE
import android.content.Context
import android.os.Looper
import android.telephony.TelephonyManager
import com.squareup.badbus.BadEventSink
import com.squareup.headset.HeadsetConnectionListener
import com.squareup.headset.HeadsetConnectionState
import com.squareup.metron.logger.MetronLogger
import com.squareup.owners.Team
import com.squareup.squarewave.AudioFilter
import com.squareup.thread.executor.MainThread
import io.reactivex.Observable
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit.SECONDS
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAudioRecord

@RunWith(RobolectricTestRunner::class)
class MicRecorderTest {
  private val application = RuntimeEnvironment.getApplication()
  private val telephonyManager = application.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
  /**
   * These lists are filled from the recorder's side and read by the test thread once the latches
   * release, so a thread-safe list is used.
   */
  private val events = CopyOnWriteArrayList<Any>()
  private val filterCalls = CopyOnWriteArrayList<String>()
  /**
   * Released by the first process call. The test waits on it before calling stop, so stop comes
   * only after at least one buffer has reached the filter.
   */
  private val samplesSeen = CountDownLatch(1)
  /**
   * Released by finish, which the test waits for after stop.
   */
  private val finished = CountDownLatch(1)

  private val filter = object : AudioFilter {
    override fun start(sampleRate: Int) { filterCalls += "start $sampleRate" }
    override fun process(buffer: ByteBuffer, length: Int) {
      // Only the first process call is logged, as its length and the short at absolute index 0
      // read in the buffer's own byte order. Later calls only count down the latch, so the log
      // stays the same however many buffers arrive.
      if (filterCalls.none { it.startsWith("process") }) filterCalls += "process $length ${buffer.getShort(0)}"
      samplesSeen.countDown()
    }
    override fun finish() { filterCalls += "finish"; finished.countDown() }
  }

  /**
   * Every recorder reports a 44100 rate (the test expects start to get this value) and gets a
   * headset listener that emits only the given state.
   */
  private fun recorder(headset: HeadsetConnectionState) = MicRecorder(
    sampleRateProvider = { 44100 },
    audioFilterProvider = { filter },
    deviceParams = AndroidDeviceParams(useVoiceRecognition = true),
    mainThread = MainThread(),
    telephonyManager = telephonyManager,
    bus = object : BadEventSink { override fun post(event: Any) { events += event } },
    headsetListener = object : HeadsetConnectionListener {
      override fun onHeadsetStateChanged() = Observable.just(headset)
    },
    metronLogger = object : MetronLogger {
      override fun log(event: com.squareup.metron.events.MetronEvent) = Unit
      // An error reported to the logger is thrown at the reporting call instead of being
      // swallowed.
      override fun error(throwable: Throwable, team: Team) = throw throwable
      override fun error(throwable: Throwable, team: Team, message: String) = throw throwable
    },
  )

  @Test fun recordsMicPcmIntoFilterUntilStopped() {
    shadowOf(application).grantPermissions(READ_PHONE_STATE)
    // Each read fills the whole buffer with the sample 1234, two bytes at a time, and reports that
    // sizeInBytes bytes were read.
    ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
      override fun readInDirectBuffer(buffer: ByteBuffer, sizeInBytes: Int, isBlocking: Boolean): Int {
        buffer.order(ByteOrder.LITTLE_ENDIAN) // PCM comes in the device's byte order
        while (buffer.remaining() >= 2) buffer.putShort(1234)
        return sizeInBytes
      }
    })
    val recorder = recorder(HeadsetConnectionState(connected = true, hasMicInput = true, isBluetooth = false))

    recorder.start()
    assertTrue(samplesSeen.await(5, SECONDS))
    recorder.stop()
    assertTrue(finished.await(5, SECONDS))
    // Sleeps briefly, then runs the paused main looper's pending tasks, so that work posted
    // through MainThread has run before the assertions.
    Thread.sleep(100)
    shadowOf(Looper.getMainLooper()).idle()

    assertEquals(listOf("start 44100", "process 200 1234", "finish"), filterCalls)
    // The events are compared as sets, so their order and any repeats go unchecked, but an extra
    // kind of event would still fail the test.
    assertEquals(
      setOf(Recorder.State.READY, Recorder.State.STOPPED, SwipeEvents.RecordingEvent("started_recording_mic"),
        SwipeEvents.RecordingEvent("done_recording_mic")),
      events.toSet(),
    )
  }

  @Test fun callInProgressBlocksRecordingWithoutReader() {
    shadowOf(application).grantPermissions(READ_PHONE_STATE)
    // An off-hook call, together with a headset that has no mic input, is the case this test
    // expects to block recording.
    shadowOf(telephonyManager).setCallState(TelephonyManager.CALL_STATE_OFFHOOK)
    val recorder = recorder(HeadsetConnectionState(connected = false, hasMicInput = false, isBluetooth = false))

    recorder.start()
    Thread.sleep(200)
    shadowOf(Looper.getMainLooper()).idle()

    assertEquals(Recorder.State.BLOCKED, recorder.getRecordingState())
    // Only the Recorder.State events are kept from what was posted, and there must be exactly one.
    assertEquals(listOf(Recorder.State.BLOCKED_NO_READER), events.filterIsInstance<Recorder.State>())
    // The filter is never started, never processes anything and never finishes.
    assertEquals(emptyList<String>(), filterCalls)
    recorder.stop()
  }
}
