/*
 * Forwards each click to the optional delegate first, then refreshes the user session whichever
 * button was pressed.
 */
package com.pelnenix.auth.impl

import android.content.DialogInterface
import com.pelnenix.auth.api.UserService

internal class SignOutDialogListener(
    private val delegate: DialogInterface.OnClickListener?,
    private val userService: UserService,
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        delegate?.onClick(dialog, which)
        userService.refreshSession()
    }
}
