/*
 * Turns a click into a controller action, chosen by the integer type given at construction. Type 0
 * either dispatches START_NEW_SESSION, when payloadStore reports an active session, or prepares a
 * fresh session and dispatches PrepareSessionPayload. Type 1 selects the ACCOUNT_DEFENDER listing
 * and dispatches a reset. Type 2 opens the camera. Any other type dispatches a native or web view
 * payload. Every branch dereferences ActionController.instance with !!, so a click before the
 * controller exists throws.
 */
package doctor.listeners

import android.view.View
import doctor.actions.NativePayload
import doctor.actions.PrepareSessionPayload
import doctor.actions.ResetRequest
import doctor.actions.WebViewPayload
import doctor.controller.ActionController
import doctor.controller.ActionType
import doctor.controller.DoctorListing
import doctor.state.ActionWrapper

class DoctorActionClickListener(val type: Int): View.OnClickListener{
    override fun onClick(view: View?) {
        when(type){
            0 -> {
                if (ActionController.instance!!.payloadStore.isSessionActive) {
                    ActionController.instance!!.dispatch(action = ActionWrapper(ActionType.START_NEW_SESSION))
                } else {
                    ActionController.instance!!.apply {
                        prepareNewSession()
                        dispatch(action = ActionWrapper(PrepareSessionPayload()))
                    }
                }
            }
            1 -> {
                ActionController.instance!!.apply {
                    doctorListing = DoctorListing.ACCOUNT_DEFENDER
                    // Copies the listing into sessionState too, so controller and session agree
                    // before ResetRequest is dispatched.
                    sessionState.doctorListing = doctorListing
                    dispatch(action = ActionWrapper(ResetRequest()))
                }
            }
            2 -> {
                ActionController.instance!!.openCamera()
            }
            else -> {
                // isNative is tested first and wins if both are true; if neither holds, the click
                // does nothing.
                when {
                    ActionController.instance!!.isNative() -> ActionController.instance!!.dispatch(action = ActionWrapper(
                        NativePayload()))
                    ActionController.instance!!.isWebView() -> ActionController.instance!!.dispatch(action = ActionWrapper(
                        WebViewPayload()))
                }
            }
        }
    }
}
