/*
 * Exposes build facts as a PosBuild whose members all forward to one process-wide object, so every
 * injected RealPosBuild reports the same values. That object reads the git SHA resource and the
 * flavor at creation, and looks up package and application info only when first asked.
 */
package com.squareup.android.util

import android.app.Application
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import com.squareup.util.BuildFlavor
import com.squareup.util.PosBuild
import dev.zacsweers.metro.Inject

@Inject
class RealPosBuild(
  private val context: Application
) : PosBuild by getInstance(context) {
  private companion object {

    // Process-wide instance, created on first use.
    @Volatile private var singleton: PosBuild? = null

    fun getInstance(context: Application): PosBuild {
      // The volatile read skips the lock once the instance is set, and the second check inside the
      // lock stops two threads from each creating one.
      return singleton ?: synchronized(this) {
        singleton ?: SingletonPosBuild(context).also { singleton = it }
      }
    }

    private class SingletonPosBuild(private val context: Application) : PosBuild {
      // Avoid reading from disk unless we really need to.
      private val packageInfo: PackageInfo by lazy {
        context.packageManager.getPackageInfo(context.packageName, 0)
      }

      override val gitSha = context.getString(
        com.squareup.sdk.mobilepayments.builder.R.string.git_sha
      )

      override val buildFlavor: BuildFlavor = when {
        // For example, app.example.beta maps to BETA; any other package name maps to RELEASE.
        context.packageName.endsWith(".beta") -> BuildFlavor.BETA
        else -> BuildFlavor.RELEASE
      }

      override val r8Version: String = "n/a"

      override val debuggable: Boolean by lazy {
        context.packageManager.getApplicationInfo(
            context.packageName, 0
          ).flags and ApplicationInfo.FLAG_DEBUGGABLE == ApplicationInfo.FLAG_DEBUGGABLE
      }

      override val registerVersionCode: Int
        get() = packageInfo.versionCode

      override val registerVersionName: String
        get() = packageInfo.versionName!!
    }
  }
}
