package com.squareup.ui.market.core.text.state

/**
 * Orders text updates against user edits: each edit makes a new [Token], and an update is applied
 * only when it carries the token of the latest edit (or none, before any edit).
 */
class AsyncGuard {
  class Token internal constructor(private val id: Int) {
    override fun toString(): String = "Token($id)"
  }

  private var count = 0
  private var current: Token? = null

  fun fireChange(): Token = Token(++count).also { current = it }

  fun update(token: Token?, block: () -> Unit) {
    if (token === current) block()
  }
}

/** The text of a field, its selection, and the token of the edit it answers. */
data class MarketFieldState(
  val token: AsyncGuard.Token? = null,
  val text: String = "",
  val start: Int = text.length,
  val end: Int = start,
)
