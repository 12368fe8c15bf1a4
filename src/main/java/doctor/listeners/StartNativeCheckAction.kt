/*
 * Dispatches one batch, in this order: hide the doctor, start the native check, the
 * native-check-started event, and a native check request.
 */
package doctor.listeners

import action.ActionWrapper
import controller.ActionController
import controller.ActionType
import request.NativeCheckRequest

object StartNativeCheckAction : () -> Unit {
    override fun invoke() {
        ActionController.instance!!.dispatchAll(listOf(
            ActionWrapper(ActionType.HIDE_DOCTOR),
            ActionWrapper(ActionType.START_NATIVE_CHECK),
            ActionWrapper(CheckEvent.NATIVE_CHECK_STARTED),
            ActionWrapper(NativeCheckRequest())))
    }
}
