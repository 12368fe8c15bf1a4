/*
 * Click handler routing by mode: 0 passes a wrapped DoctorAction to the shared ActionController's
 * perform, any other value calls its navigate.
 */
package doctor.listeners

import android.view.View
import controller.ActionController
import wrapper.ActionWrapper
import action.DoctorAction

class DoctorNavClickListener(val mode:Int): View.OnClickListener {
    override fun onClick(view: View) {
        when(mode){
            0 -> ActionController.instance!!.perform(ActionWrapper(DoctorAction()))
            else -> ActionController.instance!!.navigate()
        }
    }
}
