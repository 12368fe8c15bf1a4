package auth

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.pelnenix.auth.api.UserService
import com.pelnenix.auth.impl.R
import com.pelnenix.auth.impl.SignOutDialogListener
import javax.inject.Inject

/**
 * The dialog that an older screen shows when an account is found on the device: its positive
 * button enables that account (UserService.refreshSession) after [onSigningIn]; [onError] runs
 * when that fails.
 */
class AccountDialogFactory @Inject constructor() {

    fun create(
        userService: UserService,
        helper: AccountDialogHelper,
        activity: Activity,
        onSigningIn: Runnable,
        onError: Runnable,
    ): AlertDialog {
        val account = helper.account
        val name = if (account != null) helper.getUserDisplayName(account) else ""
        val signIn = SignOutDialogListener({ _, _ -> onSigningIn.run() }, userService)
        return AlertDialog.Builder(activity)
            .setTitle(R.string.auth_account_signin_dialog_title)
            .setMessage(activity.getString(R.string.auth_account_signin_dialog_message, name))
            .setPositiveButton(R.string.auth_account_signin_dialog_positive_button) { dialog, which ->
                try {
                    signIn.onClick(dialog, which)
                } catch (e: RuntimeException) {
                    onError.run()
                }
            }
            .setNegativeButton(R.string.auth_account_signin_dialog_negative_button, null)
            .create()
            .apply { setCanceledOnTouchOutside(false) }
    }
}
