package com.squareup.ui.market.core.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import com.squareup.ui.market.core.theme.environment.MarketTraits

/** A theme: the stylesheets it makes for some traits. */
fun interface MarketTheme {
  fun stylesheets(traits: MarketTraits): List<Any>
}

private val marketTheme = MarketTheme { listOf(MarketStylesheet()) }

/** The Market theme: the [MarketStylesheet]. */
fun defaultTheme(): MarketTheme = marketTheme

/** The stylesheets of the themes in scope. */
val LocalMarketStylesheets = staticCompositionLocalOf { SlicingContext(MarketStylesheet()) }

/** Shows [content] with [marketTheme]'s stylesheets for [traits], then those of [themes]. */
@Composable
fun MarketThemes(
  traits: MarketTraits,
  marketTheme: MarketTheme,
  vararg themes: MarketTheme,
  content: @Composable () -> Unit
) {
  val stylesheets = remember(traits, marketTheme, *themes) {
    SlicingContext(*(listOf(marketTheme) + themes).flatMap { it.stylesheets(traits) }.toTypedArray())
  }
  CompositionLocalProvider(LocalMarketStylesheets provides stylesheets, content = content)
}

/** The first stylesheet of type [T] among the themes in scope. */
@Composable
inline fun <reified T : Any> MarketContext.stylesheet(): T = LocalMarketStylesheets.current.stylesheet()
