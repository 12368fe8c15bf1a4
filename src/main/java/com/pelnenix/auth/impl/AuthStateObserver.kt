package com.pelnenix.auth.impl

import dialogs.LoadingDialogBuilder
import app.ui.DratanixProgressDialog

internal class AuthStateObserver(
    private val activity: AuthenticateActivity
) : (AuthUiState?) -> Unit {
    /**
     * Show opens a non-cancelable progress dialog and Hide passes its success flag to setLoading;
     * null and any other state do nothing.
     */
    override fun invoke(state: AuthUiState?) {
        when (state) {
            is AuthUiState.Show -> {
                if (activity.dratanixConfig().isEnabled) {
                    val progressDialog = DratanixProgressDialog()
                    progressDialog.isCancelable = false
                    activity.progressDialog = progressDialog
                    progressDialog.show(activity.supportFragmentManager, "DratanixProgressFragment")
                } else if (activity.loadingDialog == null) {
                    // SIGNIN gets the signing-in text; every other mode gets the signing-up text.
                    val messageRes = if (activity.mode == AuthenticateActivity.Mode.SIGNIN) {
                        R.string.auth_signing_in
                    } else {
                        R.string.auth_signing_up
                    }
                    val builder = LoadingDialogBuilder(activity)
                    builder.message = activity.getString(messageRes)
                    activity.loadingDialogBuilder = builder
                    val dialog = builder.create()
                    activity.loadingDialog = dialog
                    dialog?.setCancelable(false)
                    activity.loadingDialog?.setCanceledOnTouchOutside(false)
                    activity.loadingDialog?.show()
                }
            }

            is AuthUiState.Hide -> {
                activity.setLoading(state.isSuccess)
            }

            else -> {
            }
        }
    }
}
