/*
 * Sends a reset request through the shared action controller; the !! throws if no controller
 * instance exists.
 */
package doctor.listeners

import action.ActionWrapper
import controller.ActionController
import request.ResetRequest

object DispatchResetAction : () -> Unit {
    override fun invoke() {
        ActionController.instance!!.dispatch(ActionWrapper(ResetRequest()))
    }
}
