package app.ui

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView

/** An [TextView.OnEditorActionListener] responsible for forwarding the IME "done" action to the [doneCallback] */
class EditorDoneActionListener(private val doneCallback: () -> Unit) :
  TextView.OnEditorActionListener {

  override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
    if (actionId == EditorInfo.IME_ACTION_DONE) {
      doneCallback()
      // True consumes the done action; any other action id returns false, leaving it to default
      // handling.
      return true
    }

    return false
  }
}
