/*
 * Forwards each focus change to the wrapped listener, passing the view and flag unchanged.
 */
package app.ui

import android.view.View

class FocusChangeForwarder(private val listener: View.OnFocusChangeListener) :
  View.OnFocusChangeListener {

  override fun onFocusChange(view: View?, hasFocus: Boolean) {
    listener.onFocusChange(view, hasFocus)
  }
}
