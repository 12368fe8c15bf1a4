/*
 * On any click, dispatches a doctor click request through the controller; the clicked view, which
 * may be null, is ignored.
 */
package doctor.listeners

import android.view.View
import action.ActionWrapper
import controller.ActionController
import request.DoctorClickRequest

class SummaryClickListener : View.OnClickListener {
    override fun onClick(view: View?) {
        ActionController.instance!!.dispatch(ActionWrapper(DoctorClickRequest()))
    }
}
