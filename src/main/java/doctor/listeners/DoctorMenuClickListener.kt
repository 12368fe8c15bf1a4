/*
 * Handles doctor menu clicks by type. Type 0 ends the session. Type 1 switches both the controller
 * and the session state to the BOT_DEFENDER listing and dispatches a reset. Every other type
 * dispatches ShowDoctorPayload.
 */
package doctor.listeners

import android.view.View
import doctor.actions.ResetRequest
import doctor.actions.ShowDoctorPayload
import doctor.controller.ActionController
import doctor.controller.DoctorListing
import doctor.state.ActionWrapper

class DoctorMenuClickListener(val type: Int): View.OnClickListener{
    override fun onClick(view: View?) {
        when(type){
            0 -> {
                ActionController.instance!!.endSession()
            }
            1 -> {
                ActionController.instance!!.apply {
                    doctorListing = DoctorListing.BOT_DEFENDER
                    // Keeps sessionState's listing equal to the controller's before the reset is
                    // dispatched.
                    sessionState.doctorListing = doctorListing
                    dispatch(action = ActionWrapper(ResetRequest()))
                }
            }
            else -> {
                ActionController.instance!!.dispatch(action = ActionWrapper(ShowDoctorPayload()))
            }
        }
    }
}
