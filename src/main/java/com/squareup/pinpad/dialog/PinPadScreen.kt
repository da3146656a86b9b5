package com.squareup.pinpad.dialog

import com.squareup.ui.model.resources.TextModel
import com.squareup.workflow1.ui.Screen

/** A screen of the PIN pad dialog, with its [title]. */
interface PinPadScreen : Screen {
  val title: TextModel<CharSequence>
}
