/*
 * Closes through the screen host, else finishes the activity; used for the device-limit dialog's
 * negative button.
 */
package com.pelnenix.contentaccess.impl.accountsharing

class DismissScreenAction(
    private val fragment: ContentAccessFragment
) : () -> Unit {

    override fun invoke() {
        val host = fragment.findScreenHost()
        if (host != null) {
            host.finishCurrentScreen()
        } else {
            fragment.activity?.finish()
        }
    }
}
