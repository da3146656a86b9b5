/*
 * Builds a RealPosBuild from the Robolectric application and checks each value it reports against
 * what a plain test build gives: the checkout's commit, a release flavor, an r8Version of n/a,
 * version code 1 and name 1.0.
 */
package com.squareup.android.util

import com.squareup.util.BuildFlavor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RealPosBuildTest {
  @Test fun readsBuildFromPackageAndResources() {
    val application = RuntimeEnvironment.getApplication()
    val build = RealPosBuild(application)
    // The build writes the checkout's commit, or "unknown" outside a git checkout.
    val head = ProcessBuilder("git", "rev-parse", "HEAD").redirectError(ProcessBuilder.Redirect.DISCARD)
      .runCatching { start().inputStream.bufferedReader().readText().trim() }.getOrNull()
    // takeIf turns an empty output into null, so a git that prints nothing is treated the same as
    // one that fails to run.
    assertEquals(head.takeIf { !it.isNullOrEmpty() } ?: "unknown", build.gitSha)
    assertEquals(BuildFlavor.RELEASE, build.buildFlavor)
    assertEquals("n/a", build.r8Version)
    assertEquals(1, build.registerVersionCode)
    assertEquals("1.0", build.registerVersionName)
    // maybeWrapInDebugContext must return the very same instance here, not a wrapper around it.
    assertSame(application, application.maybeWrapInDebugContext())
  }
}
