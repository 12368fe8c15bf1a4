/*
 * Touch listener that runs the block and then performClick when the finger lifts; it returns true,
 * so it consumes every touch event.
 */
package feature.search.host

import android.view.MotionEvent
import android.view.View

class ActionUpClickListener(private val block: () -> Unit) : View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            block()
            view.performClick()
        }
        return true
    }
}
