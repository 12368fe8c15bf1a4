/*
 * Dispatches, as one ordered batch, hiding the doctor, starting the web view check, the
 * web-view-check-started event and a web view check request.
 */
package doctor.listeners

import action.ActionWrapper
import controller.ActionController
import controller.ActionType
import request.WebViewCheckRequest

object StartWebViewCheckAction : () -> Unit {
    override fun invoke() {
        ActionController.instance!!.dispatchAll(listOf(
            ActionWrapper(ActionType.HIDE_DOCTOR),
            ActionWrapper(ActionType.START_WEB_VIEW_CHECK),
            ActionWrapper(CheckEvent.WEB_VIEW_CHECK_STARTED),
            ActionWrapper(WebViewCheckRequest())))
    }
}
