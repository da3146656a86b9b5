/*
 * Checks Android view and context helpers that expose events as RxJava 2 streams. These cover
 * subscriptions tied to a view's attachment, debounced clicks and editor actions, text and
 * blank-state changes, keyboard visibility, content changes and broadcast intents. A view
 * hierarchy and the main looper are driven by hand so that each emission can be counted.
 */
package com.squareup.util.rx2

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import io.reactivex.subjects.PublishSubject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class Rx2ViewsTest {
  /**
   * The root is the activity's content view, so views added to it are attached to a window.
   */
  private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
  private val root = FrameLayout(activity).also { activity.setContentView(it) }

  @Test fun subscriptionsFollowTheViewsAttachment() {
    val view = FrameLayout(activity)
    val events = PublishSubject.create<Unit>()
    view.disposeOnDetach { events.subscribe() }
    // The subscription waits until the view is attached.
    assertFalse(events.hasObservers())
    root.addView(view)
    assertTrue(events.hasObservers())
    root.removeView(view)
    assertFalse(events.hasObservers())
    // A view attached again, as in a scrolling list, subscribes again.
    root.addView(view)
    assertTrue(events.hasObservers())
    // disposeOnDetachNow disposes at once while the view is still attached.
    view.disposeOnDetachNow()
    assertFalse(events.hasObservers())
    view.disposeOnDetach { events.subscribe() }
    // Registered on an already attached view, the block subscribes right away. The detach and
    // reattach that follow subscribe it again.
    assertTrue(events.hasObservers())
    root.removeView(view)
    root.addView(view)
    assertTrue(events.hasObservers())
  }

  @Test fun clicksEditorActionsTextAndKeyboard() {
    val text = EditText(activity).also { root.addView(it) }
    val clicks = text.debouncedOnClicked().test()
    text.performClick()
    text.performClick()
    // Two clicks before the main looper runs count as one.
    clicks.assertValueCount(1)
    shadowOf(Looper.getMainLooper()).idle()
    text.performClick()
    // Once the looper idles, the next click counts again.
    clicks.assertValueCount(2)
    // A second stream from the same view errors with IllegalStateException while the first is
    // subscribed. It is accepted after the first is disposed.
    text.debouncedOnClicked().test().assertError(IllegalStateException::class.java)
    clicks.dispose()
    text.debouncedOnClicked().test().assertNoErrors()

    val done = text.debouncedOnEditorAction(EditorInfo.IME_ACTION_DONE).test()
    text.onEditorAction(EditorInfo.IME_ACTION_GO)
    // Only the requested editor action is passed on; GO is ignored.
    done.assertValueCount(0)
    text.onEditorAction(EditorInfo.IME_ACTION_DONE)
    done.assertValueCount(1)
    // Asking for action 255 errors with IllegalStateException.
    text.debouncedOnEditorAction(255).test().assertError(IllegalStateException::class.java)

    val shortText = text.debouncedShortText().test()
    val blank = text.isBlank().test()
    text.setText("a")
    text.setText("a")
    text.setText(" ")
    // The current empty text comes first. Setting "a" twice emits it once, then the space follows.
    shortText.assertValues("", "a", " ")
    // A text holding only a space counts as blank.
    blank.assertValues(true, false, true)

    val keyboard = text.onKeyboardVisibilityChanged().test()
    text.viewTreeObserver.dispatchOnGlobalLayout()
    text.viewTreeObserver.dispatchOnGlobalLayout()
    // A global layout that does not change keyboard visibility emits nothing new, so only false is
    // seen.
    keyboard.assertValues(false)
  }

  @Test fun contentChangesAndBroadcasts() {
    val uri = Uri.parse("content://settings/system/show_touches")
    val changes = activity.contentResolver.listenForChanges(uri).test()
    activity.contentResolver.notifyChange(uri, null)
    shadowOf(Looper.getMainLooper()).idle()
    // A single notifyChange results in two values once the looper has run.
    changes.assertValueCount(2)
    changes.dispose()

    val intents = activity.registerForIntents("a", "b").test()
    // Only registered actions arrive: "b" is delivered and "c" is not. setPackage aims each
    // broadcast at this app.
    activity.sendBroadcast(Intent("b").setPackage(activity.packageName))
    activity.sendBroadcast(Intent("c").setPackage(activity.packageName))
    shadowOf(Looper.getMainLooper()).idle()
    assertEquals(listOf("b"), intents.values().map { it.action })
  }
}
