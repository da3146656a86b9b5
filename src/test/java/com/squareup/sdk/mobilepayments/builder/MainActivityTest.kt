package com.squareup.sdk.mobilepayments.builder

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.squareup.workflow1.ui.WorkflowLayout
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** The start: launches MainActivity, prints the shown view tree and writes target/main-activity.png. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainActivityTest {
  @Test fun startShowsRootScreen() {
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    shadowOf(Looper.getMainLooper()).idle()

    val root = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as WorkflowLayout
    val shown = root.getChildAt(0)
    assertEquals(activity.layoutInflater.inflate(R.layout.blank_screen, null).javaClass, shown.javaClass)
    assertEquals(0, (shown as ViewGroup).childCount)

    val decor = activity.window.decorView
    println(tree(decor, ""))
    val bitmap = Bitmap.createBitmap(decor.width.coerceAtLeast(1), decor.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
    decor.draw(Canvas(bitmap))
    File("target/main-activity.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
  }

  private fun tree(view: View, indent: String): String {
    val id = if (view.id != View.NO_ID) runCatching { " #" + view.resources.getResourceEntryName(view.id) }.getOrDefault("") else ""
    val text = (view as? TextView)?.let { " \"${it.text}\"" } ?: ""
    val line = "$indent${view.javaClass.simpleName}$id ${view.width}x${view.height}$text"
    val children = (view as? ViewGroup)?.let { g -> (0 until g.childCount).map { tree(g.getChildAt(it), "$indent  ") } }
    return (listOf(line) + children.orEmpty()).joinToString("\n")
  }
}
