/*
 * Swaps a close button's image between its pressed and regular bitmaps as touch events arrive,
 * looking up both bitmaps by key on the shared ActionController instance for every event.
 */
package doctor.listeners

import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import pq.ActionController

class CloseButtonTouchListener : View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        val imageView = view as ImageView
        val regularBitmap = ActionController.instance!!.bitmaps.getBitmap("close_button_regular")
        val pressedBitmap = ActionController.instance!!.bitmaps.getBitmap("close_button_pressed")
        // Pressed image while the finger is down, regular image once released
        val bitmap = when (event.action) {
            MotionEvent.ACTION_DOWN -> pressedBitmap
            MotionEvent.ACTION_UP -> regularBitmap
            else -> null
        }
        if (bitmap != null) imageView.setImageBitmap(bitmap)

        // Returning false leaves the event unconsumed, so the view's own touch handling still runs
        // after the image swap.
        return false
    }
}
