/*
 * Touch handler that styles a Button through ButtonStyler with one of three preset looks chosen by
 * mode. Colors come from resources and bitmaps from ActionController's images. PXDoctorActivity.f
 * and ActionController.instance must both be set before any touch, or the !! throws.
 */
package doctor.listeners

import android.view.MotionEvent
import android.view.View
import android.widget.Button
import com.evreren.mobile_sdk.R
import com.evreren.mobile_sdk.doctor_app.ui.PXDoctorActivity
import controller.ActionController
import styling.ButtonStyler

class DoctorStyledTouchListener(val mode:Int): View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when(mode) {
            // Mode 0 passes no colors, only the filled rectangle bitmaps.
            0 -> ButtonStyler.applyTouchStyle(
                view as Button,
                event,
                PXDoctorActivity.f!!,
                null,
                null,
                ActionController.instance!!.images.getBitmap("rectangle_full_regular"),
                ActionController.instance!!.images.getBitmap("rectangle_full_pressed")
            )
            // Mode 1 pairs the button colors with the webview button bitmaps. Every other mode
            // uses the title pressed color and the empty rectangle bitmaps.
            1 -> ButtonStyler.applyTouchStyle(
                view as Button,
                event,
                PXDoctorActivity.f!!,
                R.color.DOCTOR_BUTTON_COLOR,
                R.color.DOCTOR_BUTTON_PRESSED_COLOR,
                ActionController.instance!!.images.getBitmap("webview_button"),
                ActionController.instance!!.images.getBitmap("webview_button_pressed"),
            )
            else -> ButtonStyler.applyTouchStyle(
                view as Button,
                event,
                PXDoctorActivity.f!!,
                R.color.DOCTOR_BUTTON_COLOR,
                R.color.DOCTOR_BUTTON_TITLE_PRESSED_COLOR,
                ActionController.instance!!.images.getBitmap("rectangle_empty_regular"),
                ActionController.instance!!.images.getBitmap("rectangle_empty_pressed")
            )
        }
        // False keeps the event unconsumed, so click handling on the button still gets it.
        return false
    }
}
