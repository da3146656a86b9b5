// Stands for coil-test's FakeImageLoaderEngine (io.coil-kt.coil3:coil-test, not served on Maven Central here): an interceptor that answers every request with a set image instead of loading it.
package coil3.test

import coil3.Image
import coil3.decode.DataSource
import coil3.intercept.Interceptor
import coil3.request.ImageResult
import coil3.request.SuccessResult

class FakeImageLoaderEngine private constructor(private val default: Image) : Interceptor {
  override suspend fun intercept(chain: Interceptor.Chain): ImageResult =
    SuccessResult(image = default, request = chain.request, dataSource = DataSource.MEMORY)

  class Builder {
    private var default: Image? = null

    fun default(image: Image): Builder = apply { default = image }

    fun build() = FakeImageLoaderEngine(checkNotNull(default) { "No default image" })
  }
}
