/*
 * Provides the shared model and view ref for Market fields. The ref creates a TextField whose text
 * appearance, title appearance and padding are set once from the model's style. Each bind then
 * updates the title, background and enabled state, and subclasses set focusability and add their
 * own bindings.
 */
package com.squareup.ui.market.ui.mosaic.field

import android.content.Context
import com.squareup.ui.market.core.theme.styles.MarketFieldStyle
import com.squareup.ui.market.ui.extensions.toDrawableModel
import com.squareup.ui.market.ui.extensions.toSquareTextAppearance
import com.squareup.ui.market.ui.views.textfield.TextField
import com.squareup.ui.model.resources.TextModel
import com.squareup.ui.mosaic.core.StandardUiModel
import com.squareup.ui.mosaic.core.StandardViewRef
import com.squareup.ui.utils.fonts.setTextAppearance

/** A Market field: a titled box that can show an error and be disabled. */
abstract class MarketFieldBaseModel<P, S : MarketFieldStyle> : StandardUiModel<TextField, P>() {
  abstract val title: TextModel<String>
  abstract val isError: Boolean
  abstract val style: S
  abstract val isEnabled: Boolean
}

abstract class MarketFieldViewRef<M : MarketFieldBaseModel<*, *>>(context: Context) :
  StandardViewRef<M, TextField>(context) {
  /** Whether the field takes the focus, to be typed in. */
  open val isPublicFocusable: Boolean get() = false

  override fun createView(context: Context, model: M): TextField = TextField(context).apply {
    isFocusable = isPublicFocusable
    isFocusableInTouchMode = isPublicFocusable
    val style = model.style
    setTextAppearance(style.textStyle.textStyle.toSquareTextAppearance(context, style.textStyle.textColor))
    val title = style.titleStyle.textStyle.toSquareTextAppearance(context, style.titleStyle.textColor)
    setTitleAppearance(title.textSize, title.colors)
    val padding = style.padding.toOffset(context)
    // The top padding makes room for the title, using its line height or, when that is 0, its text
    // size; for example, padding 16 with line height 18 gives a top of 34.
    setPadding(padding, padding + (title.lineHeight.takeIf { it > 0f } ?: title.textSize).toInt(), padding, padding)
  }

  override fun doBind(oldModel: M?, newModel: M) {
    super.doBind(oldModel, newModel)
    // The title is evaluated and set again on every bind.
    androidView.title = newModel.title.evaluate(context)
    val style = newModel.style
    // The background is rebuilt only on the first bind or when the error flag or the style
    // changes.
    if (oldModel == null || oldModel.isError != newModel.isError || oldModel.style != style) {
      androidView.background = (if (newModel.isError) style.errorBackground else style.background)
        .toDrawableModel().toDrawable(context)
    }
    androidView.isEnabled = newModel.isEnabled
  }
}
