/*
 * Builds a Coil ImageLoader whose only component is a fake engine that answers every request with
 * a solid blue image, unless the caller's builder adds its own rules on top of that default.
 */
package com.squareup.coil.fakes

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import coil3.ComponentRegistry
import coil3.ImageLoader
import coil3.asImage
import coil3.serviceLoaderEnabled
import coil3.test.FakeImageLoaderEngine
import kotlin.coroutines.EmptyCoroutineContext

public fun FakeImageLoader(
  context: Context,
  builder: FakeImageLoaderEngine.Builder.() -> FakeImageLoaderEngine.Builder = { this },
): ImageLoader {
  val engine = FakeImageLoaderEngine.Builder()
    .default(ColorDrawable(Color.BLUE).asImage())
    .builder()
    .build()
  return ImageLoader.Builder(context)
    .components(
      ComponentRegistry.Builder()
        .add(engine)
        .build(),
    )
    .coroutineContext(EmptyCoroutineContext)
    .serviceLoaderEnabled(false)
    .build()
}
