package com.squareup.coil

import coil3.ImageLoader
import com.squareup.workflow1.ui.ViewEnvironmentKey

/** The image loader that screens in this environment load their images with. */
object ImageLoaderKey : ViewEnvironmentKey<ImageLoader>() {
  override val default: ImageLoader
    get() = error("No ImageLoader in this ViewEnvironment")
}

/** The image loader for images that must be shown as they are, without size or format changes. */
object NoImageOptimizationImageLoaderKey : ViewEnvironmentKey<ImageLoader>() {
  override val default: ImageLoader
    get() = error("No ImageLoader in this ViewEnvironment")
}
