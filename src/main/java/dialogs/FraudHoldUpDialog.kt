package dialogs

import android.app.Activity
import android.app.AlertDialog
import com.pelnenix.sdk.impl.R
import fraud.HoldUpDialogListener

/**
 * The account hold-up: a shared account is stopped until its owner makes an account of their own or resets the
 * password; a detained account is told of the terms and policies. Cancelling it runs [onCancel] (the screen closes).
 */
class FraudHoldUpDialog(
    activity: Activity,
    detainedUser: Boolean,
    listener: HoldUpDialogListener,
    onCancel: Runnable,
) : AlertDialog(activity) {
    init {
        setTitle(activity.getString(R.string.fraud_hold_up_title))
        if (detainedUser) {
            setMessage(activity.getString(R.string.fraud_hold_up_detained_message))
            setButton(BUTTON_POSITIVE, activity.getString(R.string.fraud_hold_up_terms)) { _, _ -> listener.onTermsBtnClicked() }
            setButton(BUTTON_NEGATIVE, activity.getString(R.string.fraud_hold_up_policies)) { _, _ -> listener.onPolicesButtonClicked() }
        } else {
            setMessage(activity.getString(R.string.fraud_hold_up_message))
            setButton(BUTTON_POSITIVE, activity.getString(R.string.fraud_hold_up_create)) { _, _ -> listener.onCreateBtnClicked() }
            setButton(BUTTON_NEGATIVE, activity.getString(R.string.fraud_hold_up_reset)) { _, _ -> listener.onResetBtnClicked() }
        }
        setOnCancelListener { onCancel.run() }
    }
}
