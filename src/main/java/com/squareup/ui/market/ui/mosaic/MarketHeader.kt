/*
 * Builds a header label that reports its one-line height after each bind. MarketHeader.Model holds
 * an optional callback, and MarketCollapsibleHeader fills a TextView from its title and style. Its
 * Ref then calls the callback with the collapsed height, so a container can size itself to it.
 */
package com.squareup.ui.market.ui.mosaic

import android.content.Context
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.squareup.ui.market.core.theme.styles.MarketLabelStyle
import com.squareup.ui.market.ui.extensions.toSquareTextAppearance
import com.squareup.ui.model.resources.TextModel
import com.squareup.ui.mosaic.core.StandardUiModel
import com.squareup.ui.mosaic.core.StandardViewRef
import com.squareup.ui.mosaic.core.ViewRef
import com.squareup.ui.mosaic.core.ifChangedOrNew
import com.squareup.ui.utils.fonts.setTextAppearance

object MarketHeader {
  /** A header that tells how high it is once collapsed. */
  abstract class Model<P> : StandardUiModel<TextView, P>() {
    /**
     * Stays null until setOnCollapsedHeightUpdated is called; while it is null, the height is not
     * reported.
     */
    internal var onCollapsedHeightUpdated: ((Int?) -> Unit)? = null

    fun setOnCollapsedHeightUpdated(block: (Int?) -> Unit) {
      onCollapsedHeightUpdated = block
    }
  }
}

/** A title header that collapses to one line of its title. */
data class MarketCollapsibleHeader<P>(
  override val params: P,
  val title: TextModel<CharSequence>,
  val style: MarketLabelStyle,
) : MarketHeader.Model<P>() {
  override fun createViewRef(context: Context): ViewRef<*, *> = Ref(context)

  private class Ref(context: Context) : StandardViewRef<MarketCollapsibleHeader<*>, TextView>(context) {
    override val children: Sequence<ViewRef<*, *>> get() = emptySequence()

    override fun createView(context: Context, model: MarketCollapsibleHeader<*>): TextView = AppCompatTextView(context)

    override fun doBind(oldModel: MarketCollapsibleHeader<*>?, newModel: MarketCollapsibleHeader<*>) {
      super.doBind(oldModel, newModel)
      // The title and style are applied again only on the first bind or when they differ from the
      // previous model.
      ifChangedOrNew(oldModel?.title, newModel.title) { androidView.text = it.evaluate(context) }
      ifChangedOrNew(oldModel?.style, newModel.style) {
        androidView.setTextAppearance(it.textStyle.toSquareTextAppearance(context, it.textColor))
      }
      // Runs on every bind, after the style is applied, so the new line height is used; for
      // example, a line height of 20 with 8 padding above and below reports 36.
      newModel.onCollapsedHeightUpdated?.invoke(androidView.lineHeight + androidView.paddingTop + androidView.paddingBottom)
    }
  }
}
