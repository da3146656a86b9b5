/*
 * Gives composable previews a fake ImageLoader. The loader is remembered per Context and placed in
 * the workflow environment under both image loader keys. The content is then composed with
 * inspection mode turned on.
 */
package com.squareup.coil.fakes

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import coil3.ImageLoader
import coil3.test.FakeImageLoaderEngine
import com.squareup.coil.ImageLoaderKey
import com.squareup.coil.NoImageOptimizationImageLoaderKey
import com.squareup.workflow1.ui.compose.LocalWorkflowEnvironment

@Composable
public fun rememberPreviewImageLoader(
  builder: FakeImageLoaderEngine.Builder.() -> FakeImageLoaderEngine.Builder = { this },
): ImageLoader {
  val context = LocalContext.current
  // The key is only the context, so passing a different builder lambda does not rebuild the
  // loader.
  return remember(context) {
    FakeImageLoader(context, builder)
  }
}

@Composable
public fun PreviewImageLoader(
  builder: FakeImageLoaderEngine.Builder.() -> FakeImageLoaderEngine.Builder = { this },
  content: @Composable () -> Unit,
) {
  val imageLoader = rememberPreviewImageLoader(builder)
  val environment = LocalWorkflowEnvironment.current
  // Both keys map to the same fake loader, so lookups through either key get identical fake
  // images.
  val extendedEnvironment = environment + (ImageLoaderKey to imageLoader) +
    (NoImageOptimizationImageLoaderKey to imageLoader)
  CompositionLocalProvider(
    LocalWorkflowEnvironment provides extendedEnvironment,
    LocalInspectionMode provides true,
    content = content,
  )
}
