package com.pelnenix.auth.impl

import android.content.DialogInterface
import auth.events.AuthEvent

class AuthCancelListener(private val activity: AuthenticateActivity) : DialogInterface.OnCancelListener {
    /**
     * Cancelling the dialog reports SsoManageAccountTap first, then finishes the activity and those below it in the task.
     */
    override fun onCancel(di: DialogInterface?) {
        with(activity){
            authAnalytics.onEvent(AuthEvent.SsoManageAccountTap)
            androidx.core.app.ActivityCompat.finishAffinity(this)}
    }
}
