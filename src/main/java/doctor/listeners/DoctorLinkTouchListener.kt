/*
 * Touch handler that changes a view's pressed look by mode. Mode 0 hands a Button to ButtonStyler
 * with the link colors and no bitmaps. Any other mode swaps the share bitmaps on an ImageView.
 */
package doctor.listeners

import android.graphics.Bitmap
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.ImageView
import com.evreren.mobile_sdk.R
import com.evreren.mobile_sdk.doctor_app.ui.PXDoctorActivity
import controller.ActionController
import styling.ButtonStyler

class DoctorLinkTouchListener(val mode:Int) : View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when(mode){
            0 -> ButtonStyler.applyTouchStyle(
                view as Button,
                event,
                PXDoctorActivity.f!!,
                R.color.DOCTOR_LINK_COLOR,
                R.color.DOCTOR_LINK_PRESSED_COLOR,
                null,
                null
            )
            else -> {
                val imageView = view as ImageView
                // Both bitmaps are fetched on every touch event, whatever its action, and the cast
                // above throws if the view is not an ImageView.
                val regularBitmap = ActionController.instance!!.images.getBitmap("share")
                val pressedBitmap = ActionController.instance!!.images.getBitmap("share_pressed")
                // Pressed icon while touching, regular icon on release; other actions leave it unchanged.
                var imageBitmap: Bitmap? = null
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> imageBitmap = pressedBitmap
                    MotionEvent.ACTION_UP -> imageBitmap = regularBitmap
                }
                // If getBitmap gave null, the current image is also left as it is.
                if (imageBitmap != null) imageView.setImageBitmap(imageBitmap)
            }
        }
        // Returning false leaves the event unconsumed, so the view's own handling still runs.
        return false
    }
}
