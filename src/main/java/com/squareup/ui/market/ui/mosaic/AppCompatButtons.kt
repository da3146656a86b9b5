package com.squareup.ui.market.ui.mosaic

import androidx.appcompat.widget.AppCompatButton

/** Whether the button may turn its text to capitals (AppCompat offers only the setter). */
internal var AppCompatButton.supportAllCaps: Boolean
  get() = isAllCaps
  set(value) = setSupportAllCaps(value)
