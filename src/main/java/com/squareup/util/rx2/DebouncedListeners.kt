package com.squareup.util.rx2

import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import io.reactivex.ObservableEmitter

/** Emits on a click, dropping further clicks until the main loop has moved on. */
internal class DebouncedOnClickListener(private val emitter: ObservableEmitter<Unit>) : View.OnClickListener {
  private var waiting = false

  override fun onClick(view: View) {
    if (waiting) return
    waiting = true
    view.post { waiting = false }
    emitter.onNext(Unit)
  }
}

/** Emits when the editor action matches [imeMaskAction]; other actions go to the default handling. */
internal class DebouncedOnEditorActionListener(
  private val imeMaskAction: Int,
  private val emitter: ObservableEmitter<Unit>,
) : TextView.OnEditorActionListener {
  private var waiting = false

  override fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
    if (actionId and EditorInfo.IME_MASK_ACTION != imeMaskAction) return false
    if (!waiting) {
      waiting = true
      view.post { waiting = false }
      emitter.onNext(Unit)
    }
    return true
  }
}

/** Emits once the text has changed. */
internal class DebouncedOnChangedListener(private val emitter: ObservableEmitter<Unit>) : TextWatcher {
  override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit

  override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) = Unit

  override fun afterTextChanged(s: Editable) = emitter.onNext(Unit)
}
