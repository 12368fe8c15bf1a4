package com.pelnenix.auth.impl

import android.content.DialogInterface
import auth.events.AuthEvent

class AuthCancelListener(private val activity: AuthenticateActivity) : DialogInterface.OnCancelListener {
    /**
     * Cancelling the dialog reports SsoManageAccountTap first, then calls a with the activity.
     */
    override fun onCancel(di: DialogInterface?) {
        with(activity){
            authAnalytics.onEvent(AuthEvent.SsoManageAccountTap)
            androidx.core.app.a_2.a_3.a(this)}
    }
}
