package ae

import android.app.Dialog
import android.content.Context
import account.dialog.AccountSharingDialog
import account.dialog.AccountSuspendedDialog
import account.dialog.ConsentActionListener

/** The hold-up dialog's choices: a new account, a password reset, and the two legal pages. */
interface FraudHoldUpActions {
    fun onCreateBtnClicked()
    fun onResetBtnClicked()
    fun onTermsBtnClicked()
    fun onPolicesButtonClicked()
}

interface FraudHoldUpCancelListener {
    fun onCanceled()
}

/**
 * The account-sharing hold-up dialog of a screen, or for a detained user the suspended-account
 * dialog (the dialogs that the content-access fragment shows), with the screen's own actions.
 */
object FraudHoldUpDialogFactory {
    fun create(
        context: Context,
        isDetainedUser: Boolean,
        actions: FraudHoldUpActions,
        cancelListener: FraudHoldUpCancelListener
    ): Dialog {
        val listener = object : ConsentActionListener {
            override fun onAccept() = actions.onResetBtnClicked()
            override fun onReject() = actions.onCreateBtnClicked()
            override fun onPrivacyClick() = actions.onPolicesButtonClicked()
            override fun onTermsClick() = actions.onTermsBtnClicked()
        }
        val dialog = if (isDetainedUser) {
            AccountSuspendedDialog(context).apply { onBtnClickedListener = listener }.dialog
        } else {
            AccountSharingDialog(context).apply { buttonListener = listener }.dialog
        }
        dialog.setOnCancelListener { cancelListener.onCanceled() }
        return dialog
    }
}
