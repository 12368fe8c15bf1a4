/*
 * Passes each touch on a doctor button to ButtonStyler, with regular and pressed images from the
 * controller's image store. Type 0 uses the empty-rectangle images plus the doctor button colours;
 * every other type uses the full-rectangle images and passes null for both colours.
 */
package doctor.listeners

import android.view.MotionEvent
import android.view.View
import android.widget.Button
import com.evreren.mobile_sdk.doctor_app.ui.PXDoctorActivity
import doctor.controller.ActionController
import doctor.style.ButtonStyler

class DoctorButtonTouchListener(val type: Int): View.OnTouchListener{
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when(type){
            0 -> {
                // The cast throws ClassCastException if this listener is attached to a view that
                // is not a Button, and PXDoctorActivity.f must be non-null.
                ButtonStyler.handleTouch(view as Button, event, PXDoctorActivity.f!!,
                    com.evreren.mobile_sdk.R.color.DOCTOR_BUTTON_COLOR,
                    com.evreren.mobile_sdk.R.color.DOCTOR_BUTTON_TITLE_PRESSED_COLOR,
                    ActionController.instance!!.images.get("rectangle_empty_regular"),
                    ActionController.instance!!.images.get("rectangle_empty_pressed")
                )
            }
            else -> {
                ButtonStyler.handleTouch(view as Button, event, PXDoctorActivity.f!!, null, null,
                    ActionController.instance!!.images.get("rectangle_full_regular"),
                    ActionController.instance!!.images.get("rectangle_full_pressed")
                )
            }
        }
        // Returning false leaves the event unconsumed, so the view's normal click handling still
        // runs and its OnClickListener fires after styling.
        return false
    }
}
