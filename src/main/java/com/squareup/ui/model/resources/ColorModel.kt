package com.squareup.ui.model.resources

import android.content.Context
import android.content.res.ColorStateList

/** A colour, possibly varying with the view state, resolved against a [Context]. */
abstract class ColorModel {
  abstract fun toColorStateList(context: Context): ColorStateList
}

data class FixedColorModel(val argb: Int) : ColorModel() {
  override fun toColorStateList(context: Context): ColorStateList = ColorStateList.valueOf(argb)
}
