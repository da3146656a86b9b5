package com.squareup.util

/** Facts about the running build of the app. */
interface PosBuild {
  val gitSha: String
  val buildFlavor: BuildFlavor
  val r8Version: String
  val debuggable: Boolean
  val registerVersionCode: Int
  val registerVersionName: String
}

enum class BuildFlavor {
  BETA,
  RELEASE,
}
