/*
 * Converts between AuthServices.Providers and UserService.LoginType in both directions and shows
 * the sign-out confirmation dialog. The dialog's message depends on whether more than one
 * installed package name contains the app prefix. Only the positive button runs the caller's
 * listener, while Cancel has no listener and just closes the dialog.
 */
package com.pelnenix.sdk.auth.api.impl

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.pelnenix.sdk.R
import com.pelnenix.sdk.auth.UserService
import com.pelnenix.sdk.auth.api.AuthServices

const val SIGNIN_TAG = "PELNENIX.SIGNIN.REQUESTS"

/**
 * Exhaustive over Providers, so a new Providers value fails to compile here until it is mapped.
 */
fun loginTypeFromProvider(provider: AuthServices.Providers) = when (provider) {
    AuthServices.Providers.Pelnenix -> UserService.LoginType.Pelnenix
    AuthServices.Providers.Facebook -> UserService.LoginType.Facebook
    AuthServices.Providers.Google -> UserService.LoginType.Google
    AuthServices.Providers.Anonymous -> UserService.LoginType.Anonymous
    AuthServices.Providers.Apple -> UserService.LoginType.Apple
}

/**
 * Null and any type without a branch map to Anonymous, so the result is never null; for example, a
 * null stored login type makes sign-out pick the Anonymous provider.
 */
fun providerFromLoginType(loginType: UserService.LoginType? = UserService.LoginType.Anonymous) = when (loginType) {
    UserService.LoginType.Pelnenix -> AuthServices.Providers.Pelnenix
    UserService.LoginType.Facebook -> AuthServices.Providers.Facebook
    UserService.LoginType.Google -> AuthServices.Providers.Google
    UserService.LoginType.Apple -> AuthServices.Providers.Apple
    UserService.LoginType.Anonymous -> AuthServices.Providers.Anonymous
    else -> AuthServices.Providers.Anonymous
}

fun showSignOutDialog(context: Context, positiveOnClickListener: DialogInterface.OnClickListener) {
    AlertDialog.Builder(context, R.style.CustomAlertDialogStyle)
        .setTitle(R.string.signout_dialog_title)
        .setMessage(if (areMorePelnenixAppsInstalled(context)) R.string.signout_dialog_multiple_apps_message
        else R.string.signout_dialog_single_app_message)
        .setPositiveButton(R.string.ok, positiveOnClickListener)
        .setNegativeButton(R.string.cancel, null)
        .create()
        .show()
}

private const val PELNENIX_APP_ID_PREFIX = "com.pelnenix"
private const val TWO_PELNENIX_APPS = 2

private fun areMorePelnenixAppsInstalled(context: Context): Boolean {
    val pm = context.packageManager
    val packages = pm.getInstalledApplications(0)
    // Counts packages whose name contains "com.pelnenix" anywhere, this app included; e.g. this app
    // plus one other gives 2, which selects the multiple-apps message.
    return packages.filter { it.packageName.contains(PELNENIX_APP_ID_PREFIX) }.size >= TWO_PELNENIX_APPS
}
