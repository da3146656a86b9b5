/*
 * Launches MainActivity with no extras, runs the main looper, and waits for the reader to be
 * ready. It then checks that the WorkflowLayout under the content view shows a ComposeView with
 * the Devices settings texts. Finally it prints an indented view tree and the texts, and draws the
 * decor view into a PNG file.
 */
package com.squareup.sdk.mobilepayments.builder

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import com.squareup.cardreaders.await
import com.squareup.cardreaders.ready
import com.squareup.sdk.mobilepayments.marketui.composable.settings.texts
import com.squareup.workflow1.ui.WorkflowLayout
import java.time.Duration
import java.io.File
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** The start: launches MainActivity on its settings, prints the shown view tree and writes target/main-activity.png. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainActivityTest {
  @Test fun startShowsSettingsAsRootScreen() {
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    // Idling the main looper runs the work already posted, so the first screen is laid out before
    // the content view is read.
    shadowOf(Looper.getMainLooper()).idle()

    val root = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as WorkflowLayout
    val readers = AppGraph.of(activity.application).readers
    readers.cardreaders.await(readers.reader) { it.ready() }
    // Lets 100 ms of main-looper time pass after the reader is ready, before its Ready text is
    // checked.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    assertTrue(root.getChildAt(0) is ComposeView)
    assertTrue(root.texts().containsAll(listOf("Devices", "Contactless and chip reader", "Ready", "Pair reader")))

    val decor = activity.window.decorView
    println(tree(decor, ""))
    println(root.texts())
    // coerceAtLeast(1) keeps createBitmap from throwing when the decor view reports a width or
    // height of 0.
    val bitmap = Bitmap.createBitmap(decor.width.coerceAtLeast(1), decor.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
    decor.draw(Canvas(bitmap))
    File("target/main-activity.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
  }

  private fun tree(view: View, indent: String): String {
    // getResourceEntryName throws for ids with no resource name; runCatching turns that into an
    // empty string.
    val id = if (view.id != View.NO_ID) runCatching { " #" + view.resources.getResourceEntryName(view.id) }.getOrDefault("") else ""
    val text = (view as? TextView)?.let { " \"${it.text}\"" } ?: ""
    // Each line is the indent, the class name, an optional " #id", then "WxH" and an optional
    // quoted text; children are indented two more spaces per level.
    val line = "$indent${view.javaClass.simpleName}$id ${view.width}x${view.height}$text"
    val children = (view as? ViewGroup)?.let { g -> (0 until g.childCount).map { tree(g.getChildAt(it), "$indent  ") } }
    return (listOf(line) + children.orEmpty()).joinToString("\n")
  }
}
