/*
 * Builds the summary screen shown after a doctor check. It decides pass or fail from the session
 * state that matches the current payload kind and listing, then sets the title text and result
 * image. A native payload is checked before a web view one. If the current payload is neither
 * kind, the title and image keep whatever the layout holds. Both buttons get their labels, click
 * and touch listeners, and starting backgrounds here.
 */
package doctor.listeners

import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import click.ButtonClickListener
import com.evreren.mobile_sdk.R
import doctor.actions.NativePayload
import doctor.actions.WebViewPayload
import doctor.controller.ActionController
import doctor.controller.DoctorListing
import app.callbacks.ButtonPressTouchListener

class DoctorCheckCompletedFragment : Fragment() {
    
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view: View = inflater.inflate(R.layout.fragment_px_doctor_check_completed, container, false)
        val sessionState = ActionController.instance!!.sessionState
        val summaryTextView = view.findViewById<TextView>(R.id.doctor_check_completed_title_text_view)
        val resultImage = view.findViewById<ImageView>(R.id.doctor_check_completed_results_image_view)
        
        if ((ActionController.instance!!.payloadStore.current() as? NativePayload) != null) {
            val nativeEventState = sessionState.nativeEventState
            // Missing native state counts as failure, and doctorListing!! is only read when the
            // state exists. The when has no else branch, so a new DoctorListing value needs its
            // own branch here.
            val success = if (nativeEventState == null) false else when (ActionController.instance!!.doctorListing!!) {
                // All six account checks must be true; a single false one fails the whole run.
                DoctorListing.ACCOUNT_DEFENDER ->
                    nativeEventState.accountFirstCheck && nativeEventState.accountSecondCheck && nativeEventState.accountThirdCheck && nativeEventState.accountFourthCheck && nativeEventState.accountFifthCheck && nativeEventState.accountSixthCheck
                // the extra check only counts when it was required
                DoctorListing.BOT_DEFENDER ->
                    nativeEventState.botFirstCheck && nativeEventState.botSecondCheck && nativeEventState.botThirdCheck && if (nativeEventState.botExtraCheckRequired) nativeEventState.botExtraCheck else true
            }
            if(success) {
                summaryTextView.text = "You have successfully completed tests for your native framework."
                resultImage.setImageBitmap(ActionController.instance!!.images.get("native_test_success"))
            }
            else{
                summaryTextView.text = "Your native framework tests failed and were not completed."
                resultImage.setImageBitmap(ActionController.instance!!.images.get("native_test_failure"))
            }
        } else if ((ActionController.instance!!.payloadStore.current() as? WebViewPayload) != null) {
            val webViewState = sessionState.webViewEventState
            // commonCheck is required under both listings. ACCOUNT_DEFENDER adds two account
            // checks and BOT_DEFENDER adds one bot check. Null web view state fails.
            val success = if (webViewState == null) false else when (ActionController.instance!!.doctorListing!!) {
                DoctorListing.ACCOUNT_DEFENDER ->
                    webViewState.commonCheck && webViewState.accountFirstCheck && webViewState.accountSecondCheck
                DoctorListing.BOT_DEFENDER ->
                    webViewState.commonCheck && webViewState.botFirstCheck
            }
            if( success ){
                summaryTextView.text = "You have successfully completed tests for your web view framework."
                resultImage.setImageBitmap(ActionController.instance!!.images.get("web_view_test_success"))
            }
            else{
                summaryTextView.text = "Your web view tests failed and were not completed."
                resultImage.setImageBitmap(ActionController.instance!!.images.get("web_view_test_failure"))
            }
        }
        
        view.findViewById<Button>(R.id.doctor_check_completed_continue_testing_button).apply {
            text = "Continue testing"
            setOnClickListener(SummaryClickListener())
            // This button returns to testing through SummaryClickListener, while the other button
            // below uses ButtonClickListener(2).
            setOnTouchListener(ButtonPressTouchListener(1))
        }
        
        view.findViewById<Button>(R.id.doctor_check_completed_done_testing_button).apply {
            text = "Open test results"
            setOnClickListener(ButtonClickListener(2))
            // DoctorButtonTouchListener(0) swaps between the rectangle_empty images, which matches
            // the empty background set below.
            setOnTouchListener(DoctorButtonTouchListener(0))
        }
        
        // The button is looked up again by id; the starting background is the full rectangle, and
        // the other button gets the empty one.
        view.findViewById<Button>(R.id.doctor_check_completed_continue_testing_button).background =
            BitmapDrawable(resources, ActionController.instance!!.images.get("rectangle_full_regular"))

        view.findViewById<Button>(R.id.doctor_check_completed_done_testing_button).background =
            BitmapDrawable(resources, ActionController.instance!!.images.get("rectangle_empty_regular"))
        return view
    }
    
}
