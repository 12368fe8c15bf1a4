/*
 * Builds the Bundle an AccountManager authenticator returns when adding an account: it holds only
 * an Intent that opens AuthenticateActivity in its sign-in state.
 */
package com.pelnenix.auth.impl

import android.accounts.AccountAuthenticatorResponse
import android.accounts.AccountManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import auth.AuthenticatorBundleProvider
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AccountAuthenticatorBundleFactory @Inject constructor(private val context: Context) :
    AuthenticatorBundleProvider {

    override fun buildAuthBundle(response: AccountAuthenticatorResponse): Bundle {
        // The authenticator response travels with the intent so the activity can answer
        // AccountManager's pending request.
        val intentBundle = bundleOf(
            "extra.is_adding_new_account" to true,
            AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE to response,
            "analytics_source" to "Account settings"
        )
        val intent = Intent(context, AuthenticateActivity::class.java).apply {
            putExtra("signin_activity_start_state", "SIGNIN")
            // These extras are merged after the start-state extra, and the keys differ, so neither
            // overwrites the other.
            putExtras(intentBundle)
        }

        return bundleOf(
            AccountManager.KEY_INTENT to intent
        )
    }
}
