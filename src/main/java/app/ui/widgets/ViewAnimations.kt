/*
 * Fades a LinearLayout in or out over 300 ms.
 */
package app.ui.widgets

import android.view.View
import android.widget.LinearLayout

fun animateVisibility(linearLayout: LinearLayout, show: Boolean) {
    // Skips when the state already matches: VISIBLE with show true, or INVISIBLE or GONE with show
    // false.
    if (!(linearLayout.visibility == View.VISIBLE == show)) {
        if (show) {
            linearLayout.alpha = 0f
            linearLayout.visibility = View.VISIBLE
            linearLayout.animate().setDuration(300L).alpha(1f)
        } else {
            linearLayout.animate().alpha(0f).setDuration(300L).setListener(FadeOutGoneListener(linearLayout))
        }
    }
}
