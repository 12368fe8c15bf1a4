package search.bottomsheet

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.inputmethod.InputMethodManager

/** Hides the soft keyboard of the activity behind this context, whichever view has the focus. */
internal fun Context.closeKeyboard() {
    var context = this
    while (context !is Activity && context is ContextWrapper) context = context.baseContext
    val focused = (context as? Activity)?.currentFocus ?: return
    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(focused.windowToken, 0)
}
