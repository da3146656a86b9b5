package com.squareup.coil.fakes

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalInspectionMode
import coil3.ImageLoader
import coil3.asDrawable
import coil3.request.ImageRequest
import coil3.request.SuccessResult
import com.squareup.coil.ImageLoaderKey
import com.squareup.coil.NoImageOptimizationImageLoaderKey
import com.squareup.workflow1.ui.compose.LocalWorkflowEnvironment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Ignore
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FakeImageLoaderTest {
  private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

  @Ignore("coil3's ImageLoader.Builder needs okio.FileSystem at run time; the okio stub holds ByteString only")
  @Test fun fakeLoaderAnswersBlueAndPreviewProvidesIt() {
    val result = runBlocking {
      FakeImageLoader(activity).execute(ImageRequest.Builder(activity).data("https://example.invalid/a.png").build())
    }
    val drawable = (result as SuccessResult).image.asDrawable(activity.resources)
    assertEquals(Color.BLUE, (drawable as ColorDrawable).color)

    var seen: List<Any> = emptyList()
    activity.setContentView(ComposeView(activity).apply {
      setContent {
        PreviewImageLoader {
          val env = LocalWorkflowEnvironment.current
          seen = listOf(env[ImageLoaderKey], env[NoImageOptimizationImageLoaderKey], LocalInspectionMode.current)
        }
      }
    })
    shadowOf(Looper.getMainLooper()).idle()
    assertSame(seen[0], seen[1])
    assertEquals(true, seen[2])
    assert(seen[0] is ImageLoader)
  }
}
