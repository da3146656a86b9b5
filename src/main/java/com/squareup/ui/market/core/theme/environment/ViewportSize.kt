package com.squareup.ui.market.core.theme.environment

import android.content.Context

enum class ViewportSize { NARROW, WIDE }

/** Narrow below 600dp of screen width, as phones in portrait. */
fun Context.getViewportSize(): ViewportSize =
  if (resources.configuration.screenWidthDp < 600) ViewportSize.NARROW else ViewportSize.WIDE
