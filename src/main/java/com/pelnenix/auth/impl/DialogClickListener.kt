/*
 * Handles a dialog button click according to the type code. Type 0 treats the target as the
 * authenticate activity, logs an SSO sign-in start and shows a signing-in progress dialog that
 * cannot be cancelled. Any other type passes the click to a paywall fragment's change-email
 * handler. A target of the wrong class throws ClassCastException.
 */
package com.pelnenix.auth.impl

import android.app.ProgressDialog
import android.content.DialogInterface
import auth.events.AuthEvent
import com.pelnenix.iap.impl.ui.IAPPaywallFragment

class DialogClickListener(val target: Any, val type: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, position: Int) {
        when (type) {
            0 -> {
                val target = target as AuthenticateActivity
                target.authAnalytics.onEvent(
                    AuthEvent.SsoSignInStart
                )
                target.progressDialog = ProgressDialog(target).apply {
                    setMessage(target.getString(R.string.auth_signing_in))
                    setCancelable(false)
                    setCanceledOnTouchOutside(false)
                    show()
                }
            }
            else -> {
                val target = target as IAPPaywallFragment
                target.onChangeEmailClick(dialogInterface, position)
            }
        }
    }
}
