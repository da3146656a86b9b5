/*
 * Checks FakeImageLoader and PreviewImageLoader by executing Coil requests and reading the color
 * of the ColorDrawable each one returns. The preview case composes content inside
 * PreviewImageLoader and captures the loaders it exposes through LocalWorkflowEnvironment. It then
 * idles the main looper so composition has run before the assertions read them.
 */
package com.squareup.coil.fakes

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalInspectionMode
import coil3.ImageLoader
import coil3.asDrawable
import coil3.asImage
import coil3.request.ImageRequest
import coil3.request.SuccessResult
import com.squareup.coil.ImageLoaderKey
import com.squareup.coil.NoImageOptimizationImageLoaderKey
import com.squareup.workflow1.ui.compose.LocalWorkflowEnvironment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FakeImageLoaderTest {
  private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

  /**
   * runBlocking is needed because execute suspends. The casts throw if the result is not a
   * SuccessResult or the image is not a ColorDrawable, so any other kind of answer fails the test.
   */
  private fun ImageLoader.colorOf(data: Any): Int = runBlocking {
    val image = (execute(ImageRequest.Builder(activity).data(data).build()) as SuccessResult).image
    (image.asDrawable(activity.resources) as ColorDrawable).color
  }

  /** The fake loader answers any request with blue; the preview's loader, built from the caller's builder, reaches its content under both keys, in inspection mode. */
  @Test fun fakeAndPreviewLoadersAnswerImageRequests() {
    assertEquals(Color.BLUE, FakeImageLoader(activity).colorOf("https://example.test/a.png"))

    // These are written from inside composition and stay empty and false until the main looper is
    // idled below.
    var loaders = listOf<ImageLoader>()
    var inspection = false
    activity.setContentView(ComposeView(activity).apply {
      setContent {
        // The builder lambda sets a red default image, so the preview loader answers red whatever
        // the request data is, here the number 42.
        PreviewImageLoader({ default(ColorDrawable(Color.RED).asImage()) }) {
          val environment = LocalWorkflowEnvironment.current
          loaders = listOf(environment[ImageLoaderKey], environment[NoImageOptimizationImageLoaderKey])
          inspection = LocalInspectionMode.current
        }
      }
    })
    shadowOf(Looper.getMainLooper()).idle()
    // Both keys must resolve to the very same loader instance.
    assertSame(loaders[0], loaders[1])
    assertTrue(inspection)
    assertEquals(Color.RED, loaders[0].colorOf(42))
  }
}
