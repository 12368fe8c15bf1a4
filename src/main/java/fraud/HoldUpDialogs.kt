package fraud

import android.app.Activity
import dialogs.FraudHoldUpDialog

/** Builds the account hold-up dialog that content screens show when the content-access check holds the account up. */
object HoldUpDialogs {
    @JvmStatic
    fun create(activity: Activity, detainedUser: Boolean, listener: HoldUpDialogListener, onCancel: Runnable) =
        FraudHoldUpDialog(activity, detainedUser, listener, onCancel)
}
