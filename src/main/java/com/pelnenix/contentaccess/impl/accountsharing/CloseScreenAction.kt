/*
 * Closes through the screen host, else finishes the activity, and does nothing when detached.
 */
package com.pelnenix.contentaccess.impl.accountsharing

class CloseScreenAction(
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
