/*
 * Handles touch events by type. Type 0 delegates to BrazeFeedFragment.z and returns its result.
 * Any other type restyles the touched button with the regular and pressed bitmaps from the shared
 * image cache, then returns false.
 */
package app.callbacks

import android.view.MotionEvent
import android.view.View
import android.widget.Button
import com.braze.ui.BrazeFeedFragment
import com.evreren.mobile_sdk.doctor_app.ui.PXDoctorActivity
import doctor.listeners.DoctorCheckCompletedFragment
import doctorresources.ActionController
import doctorui.ButtonStyler

class ButtonPressTouchListener(val type: Int) : View.OnTouchListener {

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (type) {
            0 -> {
                return BrazeFeedFragment.z(v, event)
            } else -> {
                val index = DoctorCheckCompletedFragment.INDEX
                // The cast requires the listener to be attached to a Button; any other view throws
                // ClassCastException.
                val btnAnswer = v as Button
                // PXDoctorActivity.f and ActionController.instance must both be set before a touch
                // arrives, or the !! throws.
                val px = PXDoctorActivity.f!!
                val regularBitmap = ActionController.instance!!.imageCache
                    .getBitmap("rectangle_full_regular")
                val pressedBitmap = ActionController.instance!!.imageCache
                    .getBitmap("rectangle_full_pressed")
                ButtonStyler.applyTouchBackground(
                    btnAnswer,
                    event,
                    px,
                    null,
                    null,
                    regularBitmap,
                    pressedBitmap
                )
            }
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling still runs
        // after the restyle.
        return false
    }
}
