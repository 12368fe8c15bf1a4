/*
 * Maps a button click to session control. Type 0 toggles: it ends an active session, or dispatches
 * START_NEW_SESSION when none is active. Every other type dispatches HIDE_DOCTOR.
 */
package doctor.listeners

import android.view.View
import doctor.controller.ActionController
import doctor.controller.ActionType
import doctor.state.ActionWrapper

class DoctorButtonClickListener(val type: Int): View.OnClickListener{
    override fun onClick(view: View?) {
        when(type){
            0 -> {
                if (ActionController.instance!!.payloadStore.isSessionActive) {
                    ActionController.instance!!.endSession()
                } else {
                    ActionController.instance!!.dispatch(action = ActionWrapper(ActionType.START_NEW_SESSION))
                }
            }
            else -> {
                ActionController.instance!!.dispatch(action = ActionWrapper(ActionType.HIDE_DOCTOR))
            }
        }
    }
}
