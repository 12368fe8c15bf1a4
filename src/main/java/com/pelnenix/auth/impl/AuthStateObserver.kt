/*
 * Turns AuthUiState values into progress dialogs on AuthenticateActivity, and has the function
 * type that FunctionObserver wraps as an Observer. It keeps no state of its own. Each dialog it
 * opens is stored on the activity, and Hide hands over to the activity's dismissProgressDialog.
 */
package com.pelnenix.auth.impl

import dialogs.LoadingDialogBuilder
import app.ui.DratanixProgressDialog

internal class AuthStateObserver(
    private val activity: AuthenticateActivity
) : (AuthUiState?) -> Unit {
    /**
     * Show opens a non-cancelable progress dialog and Hide passes its success flag to dismissProgressDialog;
     * null and any other state do nothing.
     */
    override fun invoke(state: AuthUiState?) {
        when (state) {
            is AuthUiState.Show -> {
                // With the config enabled, a new DratanixProgressDialog is created on every Show
                // without checking for one already open, and it replaces the activity's reference.
                if (activity.dratanixConfig().isEnabled) {
                    val progressDialog = DratanixProgressDialog()
                    progressDialog.isCancelable = false
                    activity.dratanixProgressDialog = progressDialog
                    progressDialog.show(activity.supportFragmentManager, "DratanixProgressFragment")
                } else if (activity.progressDialog == null) {
                    // Any mode other than SIGNIN gets the signing-up text; for example,
                    // currentState SIGNIN shows auth_signing_in.
                    val messageRes = if (activity.currentState == AuthenticateActivity.AuthMode.SIGNIN) {
                        R.string.auth_signing_in
                    } else {
                        R.string.auth_signing_up
                    }
                    val builder = LoadingDialogBuilder(activity)
                    builder.message = activity.getString(messageRes)
                    activity.progressDialogBuilder = builder
                    val dialog = builder.create()
                    activity.progressDialog = dialog
                    // create() can give null. The safe calls then skip setup and show, and
                    // progressDialog stays null, so the next Show builds a dialog again.
                    dialog?.setCancelable(false)
                    activity.progressDialog?.setCanceledOnTouchOutside(false)
                    activity.progressDialog?.show()
                }
            }

            is AuthUiState.Hide -> {
                activity.dismissProgressDialog(state.isSuccess)
            }

            else -> {
            }
        }
    }
}
