/*
 * Hides the doctor popup's container, thumbnail, title and message views when its animation ends,
 * then runs an optional callback. In crazy mode, hiding the views and running the callback are
 * posted to the main looper with a 2000 ms delay; otherwise both happen at once. The end overload
 * that takes a reverse flag forwards to the plain one, so both end paths behave the same.
 */
package doctor.listeners

import android.animation.Animator
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.evreren.mobile_sdk.R
import com.evreren.mobile_sdk.doctor_app.ui.PXDoctorActivity

class DoctorPopupAnimatorListener(val activity: PXDoctorActivity, val crazyMode: Boolean, val lambda: (() -> Unit)?) : Animator.AnimatorListener {

    override fun onAnimationRepeat(animation: Animator) {

    }

    override fun onAnimationEnd(animation: Animator) {
        // These four lookups serve only the immediate branch; the delayed branch looks the views
        // up again when it fires, two seconds later.
        val doctorPopupView = activity.findViewById(R.id.doctor_popup_view) as View
        val doctorPopupThumbnailImageView = activity.findViewById(R.id.doctor_popup_thumbnail_image_view) as ImageView
        val doctorPopupTitleTextView = activity.findViewById(R.id.doctor_popup_title_text_view) as TextView
        val doctorPopupMessageTextView = activity.findViewById(R.id.doctor_popup_message_text_view) as TextView

        if (crazyMode) {
            // Keep the popup on screen for a while before it goes away
            Handler(Looper.getMainLooper()).postDelayed({
                (activity.findViewById(R.id.doctor_popup_view) as View).visibility = View.GONE
                (activity.findViewById(R.id.doctor_popup_thumbnail_image_view) as ImageView).visibility = View.GONE
                (activity.findViewById(R.id.doctor_popup_title_text_view) as TextView).visibility = View.GONE
                (activity.findViewById(R.id.doctor_popup_message_text_view) as TextView).visibility = View.GONE
                // The callback runs only after all four views are gone, so whatever it starts sees
                // the popup already hidden.
                lambda?.let { it() }
            }, 2000)
        } else {
            doctorPopupView.visibility = View.GONE
            doctorPopupThumbnailImageView.visibility = View.GONE
            doctorPopupTitleTextView.visibility = View.GONE
            doctorPopupMessageTextView.visibility = View.GONE
            // The order matches the delayed branch: hide first, then call back.
            lambda?.let { it() }
        }
    }

    override fun onAnimationEnd(animation: Animator, isReverse: Boolean) {
        onAnimationEnd(animation)
    }

    override fun onAnimationCancel(animation: Animator) {

    }

    override fun onAnimationStart(animation: Animator) {

    }

    override fun onAnimationStart(animation: Animator, isReverse: Boolean) {

    }
}
