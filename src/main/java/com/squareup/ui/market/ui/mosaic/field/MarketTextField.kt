/*
 * Connects a text-field model to an Android TextField view. Model stores the field's settings and
 * one way of putting text into the view, which is a field state, a lambda or unset. ViewRef
 * creates the view and reports each user edit to onChange as a MarketFieldState stamped with a
 * token from its AsyncGuard. On every bind it writes the model's text and selection through that
 * same guard, then applies hint, side plugins, enabled state and formatter. The guard and the
 * stored onChange are the state shared between the edit listener and binding.
 */
package com.squareup.ui.market.ui.mosaic.field

import android.content.Context
import android.widget.EditText
import androidx.appcompat.content.res.AppCompatResources
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.market.core.graphics.toColorStateList
import com.squareup.ui.market.core.text.formatters.MarketTextFormatter
import com.squareup.ui.market.core.text.state.AsyncGuard
import com.squareup.ui.market.core.text.state.MarketFieldState
import com.squareup.ui.market.core.theme.styles.MarketTextFieldStyle
import com.squareup.ui.market.ui.extensions.showSoftKeyboard
import com.squareup.ui.market.ui.views.textfield.ClearPlugin
import com.squareup.ui.market.ui.views.textfield.IconPlugin
import com.squareup.ui.market.ui.views.textfield.PasswordPlugin
import com.squareup.ui.market.ui.views.textfield.SidePlugin
import com.squareup.ui.market.ui.views.textfield.TextField
import com.squareup.ui.model.resources.TextModel
import com.squareup.ui.mosaic.core.DrawableModel
import com.squareup.ui.mosaic.core.DrawableModelContext
import com.squareup.ui.mosaic.core.DrawableModels
import com.squareup.ui.mosaic.core.ifChangedOrNew

@Deprecated(
  message =
    "Mosaic is deprecated. Use Market. See https://docs.example/deprecation",
)
object MarketTextField {
  @Deprecated(
    message =
      "Mosaic is deprecated. Use Market. See https://docs.example/deprecation",
  )
  /**
   * Gathers optional extras through Model.addons. As a data class, two instances with the same
   * four values compare equal when doBind passes the old and new values to ifChangedOrNew.
   */
  data class AddOns(
    var showClearButton: Boolean = false,
    var isPassword: Boolean = false,
    @PublishedApi internal var leftIconModel: DrawableModel? = null,
    @PublishedApi internal var rightIconModel: DrawableModel? = null
  ) {
    @Deprecated(
      message =
        "Mosaic is deprecated. Use Market. See https://docs.example/deprecation",
    )
    fun leftIcon(block: DrawableModelContext.() -> Unit) {
      // Calling this again replaces the earlier icon. The model becomes a drawable only at bind
      // time.
      leftIconModel = DrawableModels.drawable(block)
    }

    @Deprecated(
      message =
        "Mosaic is deprecated. Use Market. See https://docs.example/deprecation",
    )
    fun rightIcon(block: DrawableModelContext.() -> Unit) {
      rightIconModel = DrawableModels.drawable(block)
    }
  }

  @Deprecated(
    message =
      "Mosaic is deprecated. Use Market. See https://docs.example/deprecation",
  )
  /**
   * updateText is the one stored text source. fieldState and updateTextLambda are typed views of
   * it, so assigning one clears the other.
   */
  data class Model<P : Any>(
    override val params: P,
    var textFormatter: MarketTextFormatter?,
    internal var updateText: UpdateText,
    var hint: TextModel<String>,
    override var title: TextModel<String>,
    override var isError: Boolean,
    override var style: MarketTextFieldStyle,
    override var isEnabled: Boolean,
    /**
     * Called when the user enters some text. The [MarketFieldState] will contain values reflecting
     * the new text state.
     */
    var onChange: ((MarketFieldState) -> Unit)?,
    @PublishedApi internal var _addons: AddOns? = null
  ) : MarketFieldBaseModel<P, MarketTextFieldStyle>() {
    /**
     * Updates the state of the text field. The [MarketFieldState.token] is handed to the
     * field's guard when the update is applied.
     *
     * [MarketFieldState.start] and [MarketFieldState.end] will be used to update the text
     * field's selection.
     */
    var fieldState: MarketFieldState?
      get() = (updateText as? UpdateText.State)?.fieldState
      set(value) {
        // Assigning null stores Unset, which doBind rejects with IllegalStateException. Assigning
        // a state discards any lambda set earlier.
        updateText = value?.let { UpdateText.State(it) } ?: UpdateText.Unset
      }

    /**
     * For cases where the API does not support [MarketFieldState].
     *
     * The block is intended to update the text of the [EditText].
     */
    var updateTextLambda: ((EditText) -> Unit)?
      get() = (updateText as? UpdateText.Lambda)?.block
      set(value) {
        // Same replacement rule as fieldState: a lambda discards a stored state, and null leaves
        // the model Unset.
        updateText = value?.let { UpdateText.Lambda(it) } ?: UpdateText.Unset
      }

    sealed class UpdateText {
      @Deprecated(
        message =
          "Mosaic is deprecated. Use Market. See https://docs.example/deprecation",
      )
      data class State(val fieldState: MarketFieldState) : UpdateText()

      @Deprecated(
        message =
          "Mosaic is deprecated. Use Market. See https://docs.example/deprecation",
      )
      data class Lambda(val block: (EditText) -> Unit) : UpdateText()
      object Unset : UpdateText()
    }

    /**
     * Starts from Unset and then assigns through the fieldState setter. A null fieldState
     * therefore leaves the model Unset until updateTextLambda is set before binding.
     */
    constructor(
      params: P,
      textFormatter: MarketTextFormatter?,
      fieldState: MarketFieldState?,
      hint: TextModel<String>,
      title: TextModel<String>,
      isError: Boolean,
      style: MarketTextFieldStyle,
      isEnabled: Boolean,
      onChange: ((MarketFieldState) -> Unit)?,
      addons: AddOns? = null
    ) : this(
      params,
      textFormatter,
      UpdateText.Unset,
      hint,
      title,
      isError, style, isEnabled, onChange, addons
    ) {
      this.fieldState = fieldState
    }

    @Deprecated(
      message =
        "Mosaic is deprecated. Use Market. See https://docs.example/deprecation",
    )
    fun addons(block: AddOns.() -> Unit) {
      // Creates AddOns on the first call and reuses it afterwards, so repeated calls add to the
      // same settings.
      block(_addons ?: AddOns().also { _addons = it })
    }

    override fun createViewRef(context: Context): com.squareup.ui.mosaic.core.ViewRef<*, *> =
      ViewRef(context)
  }

  class ViewRef(
    context: Context
  ) : MarketFieldViewRef<Model<*>>(context) {
    /**
     * fireChange issues a token for each reported user edit. doBind passes the token from the
     * model's state to update, tying the two paths together.
     */
    private val guard = AsyncGuard()
    /**
     * Replaced on every bind, so the edit listener always calls the latest model's callback.
     */
    private var onChange: ((MarketFieldState) -> Unit)? = null

    override fun createView(context: Context, model: Model<*>): TextField {
      val field = super.createView(context, model)
      // Registered once per view, so it also runs when doBind rewrites the editable. The isBinding
      // check keeps those writes from being reported.
      field.setOnTextStateChanged { s ->
        // Changes made while binding are not reported.
        if (!isBinding) {
          val token = guard.fireChange()
          // Captures the text together with the current selection so the owner can send both back
          // in the next fieldState.
          val fieldState = MarketFieldState(
            token,
            s.toString(),
            field.selectionStart,
            field.selectionEnd
          )
          onChange?.invoke(fieldState)
        }
      }
      return field
    }

    override fun doBind(
      oldModel: Model<*>?,
      newModel: Model<*>
    ) {
      // The base bind runs first. The text update then runs before hint and plugins, and an Unset
      // model stops the bind there with an exception.
      super.doBind(oldModel, newModel)

      val updateText = newModel.updateText
      when (updateText) {
        is Model.UpdateText.State -> {
          val newFieldState = updateText.fieldState
          guard.update(newFieldState.token) {
            val newText = newFieldState.text
            val editable = androidView.text!!
            // The view is only touched when the text or selection differs. Rebinding an identical
            // state leaves the cursor and the editable untouched.
            if (editable.toString() != newText ||
              newFieldState.start != androidView.selectionStart ||
              newFieldState.end != androidView.selectionEnd
            ) {
              // The batch groups the replace and the selection change into one edit.
              androidView.beginBatchEdit()
              // Example: with new text "abc", start -2 and end 7, the selection becomes 0..3. Only
              // start is clamped from below and only end from above.
              editable.replace(0, editable.length, newText)
              // Coerce the selection indices into range.
              androidView.setSelection(
                Math.max(newFieldState.start, 0),
                Math.min(
                  newFieldState.end,
                  editable.length
                )
              )
              androidView.endBatchEdit()
            }
          }
        }

        is Model.UpdateText.Lambda -> updateText.block(androidView)

        is Model.UpdateText.Unset -> throw IllegalStateException("MarketTextField should have a fieldState or an updateTextLambda")
      }

      // The listener captures this hint. It is replaced only when the hint changes, and the hint
      // shows only while the view has focus.
      ifChangedOrNew(oldModel?.hint, newModel.hint) { hint ->
        androidView.setOnFocusChangeListener { _, hasFocus ->
          androidView.hint = if (hasFocus) hint.evaluate(context) else ""
          if (hasFocus) {
            // Gaining focus also opens the soft keyboard.
            androidView.showSoftKeyboard()
          }
        }
      }

      // All plugins are removed and re-added in a fixed order: clear, password, start icon, end
      // icon. A null AddOns leaves the field with no side plugins.
      ifChangedOrNew(oldModel?._addons, newModel._addons) { addons ->
        // Rebuild all side plugins.
        androidView.removeAllSidePlugins()

        newModel._addons?.let {
          if (it.showClearButton) {
            // The clear icon is tinted with the current style's clearIconColors, so a style change
            // alone does not re-tint it until AddOns change.
            androidView.addSidePlugin(
              ClearPlugin(
                androidView.context,
                AppCompatResources.getDrawable(
                  context,
                  R.drawable.textfield_sideplugin_clear
                )!!,
                newModel.style.clearIconColors.toColorStateList()
              )
            )
          }

          if (it.isPassword) {
            androidView.addSidePlugin(
              PasswordPlugin(
                androidView.context,
                newModel.style.marketTextFieldPasswordStyle.marginBefore.toOffset(
                  androidView.context
                )
              )
            )
          }

          // An icon model that yields no drawable is skipped without error.
          it.leftIconModel?.let { model ->
            model.toDrawable(androidView.context)?.let { drawable ->
              androidView.addSidePlugin(
                IconPlugin(
                  SidePlugin.Side.START,
                  drawable,
                  newModel.style.leftIconStyle.marginBefore.toOffset(androidView.context)
                )
              )
            }
          }

          it.rightIconModel?.let { model ->
            model.toDrawable(androidView.context)?.let { drawable ->
              androidView.addSidePlugin(
                IconPlugin(
                  SidePlugin.Side.END,
                  drawable,
                  newModel.style.rightIconStyle.marginBefore.toOffset(androidView.context)
                )
              )
            }
          }
        }
      }

      // Enabled state, callback and formatter are applied on every bind whether or not they
      // changed.
      androidView.isEnabled = newModel.isEnabled
      onChange = newModel.onChange

      androidView.formatter = newModel.textFormatter
    }

    /**
     * Has no child view refs.
     */
    override val children: Sequence<com.squareup.ui.mosaic.core.ViewRef<*, *>> get() = emptySequence()

    /**
     * Always reports itself as publicly focusable.
     */
    override val isPublicFocusable get() = true
  }
}
