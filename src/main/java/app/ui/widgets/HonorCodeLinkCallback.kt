/*
 * Runs the honor code action when a link with the target "#honorcode" is clicked; every other link
 * is ignored.
 */
package app.ui.widgets

import com.pelnenix.uicomponents.views.OnLinkClickCallback
import uae.editor.HonorCodeClickAction

class HonorCodeLinkCallback(honorCodeAction: HonorCodeClickAction) : OnLinkClickCallback {
    val honorCodeAction: () -> Unit = honorCodeAction

    override fun onLinkClick(link: String) {
        if (link == "#honorcode") {
            honorCodeAction.invoke()
        }
    }
}
