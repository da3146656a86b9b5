/*
 * Defines a select field: a read-only field that shows the chosen text with a chevron at its end
 * and calls onClick when tapped. Model uses its label as the field title. Ref builds on
 * MarketFieldViewRef, turns off typing when the view is created, and binds the text, the expanded
 * state and the click handler.
 */
package com.squareup.ui.market.ui.mosaic.field

import android.content.Context
import androidx.appcompat.content.res.AppCompatResources
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.internal.utils.debounce.onClickDebounced
import com.squareup.ui.market.core.graphics.toColorStateList
import com.squareup.ui.market.core.theme.styles.MarketSelectFieldStyle
import com.squareup.ui.market.ui.views.textfield.IconPlugin
import com.squareup.ui.market.ui.views.textfield.SidePlugin
import com.squareup.ui.model.resources.TextModel
import com.squareup.ui.mosaic.core.ViewRef
import com.squareup.ui.mosaic.core.ifChangedOrNew

/** A field that shows a chosen value, and asks for another when tapped. */
object MarketSelectField {
  data class Model<P>(
    override val params: P,
    val text: TextModel<CharSequence>,
    val isExpanded: Boolean,
    val label: TextModel<String>,
    override val isError: Boolean,
    override val isEnabled: Boolean,
    override val style: MarketSelectFieldStyle,
    var onClick: () -> Unit,
  ) : MarketFieldBaseModel<P, MarketSelectFieldStyle>() {
    override val title: TextModel<String> get() = label

    override fun createViewRef(context: Context): ViewRef<*, *> = Ref(context)
  }

  class Ref(context: Context) : MarketFieldViewRef<Model<*>>(context) {
    override val children: Sequence<ViewRef<*, *>> get() = emptySequence()

    override fun createView(context: Context, model: Model<*>) = super.createView(context, model).apply {
      // Hiding the cursor and removing the key listener stop the field from being edited, while it
      // still shows its text.
      isCursorVisible = false
      keyListener = null
      // The chevron drawable is mutated before tinting, so the tint does not spread to other users
      // of the same resource.
      addSidePlugin(
        IconPlugin(
          SidePlugin.Side.END,
          AppCompatResources.getDrawable(context, R.drawable.market_chevron_right)!!.mutate()
            .apply { setTintList(model.style.chevronColors.toColorStateList()) },
          0
        )
      )
    }

    override fun doBind(oldModel: Model<*>?, newModel: Model<*>) {
      super.doBind(oldModel, newModel)
      ifChangedOrNew(oldModel?.text, newModel.text) { androidView.setText(it.evaluate(context)) }
      // isActivated follows isExpanded on every bind, which lets state-based drawables show the
      // open state.
      androidView.isActivated = newModel.isExpanded
      // The debounced listener is set again only when a different onClick lambda arrives.
      ifChangedOrNew(oldModel?.onClick, newModel.onClick) { onClick -> androidView.onClickDebounced { onClick() } }
    }
  }
}
