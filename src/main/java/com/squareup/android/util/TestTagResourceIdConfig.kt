package com.squareup.android.util

import android.content.Context
import android.content.pm.ApplicationInfo

/** Compose test tags are exposed as resource ids (for UI automation) in debuggable builds. */
object TestTagResourceIdConfig {
  fun isEnabled(context: Context): Boolean =
    context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
}
