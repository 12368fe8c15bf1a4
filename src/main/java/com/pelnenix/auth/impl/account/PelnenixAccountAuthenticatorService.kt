/*
 * Hands the system the binder of the injected accountAuthenticator for every bind, whatever the
 * intent holds; accountAuthenticator must be injected before onBind runs.
 */
package com.pelnenix.auth.impl.account

import android.content.Intent

import javax.inject.Inject

import auth.account.InjectedAuthenticatorService

class PelnenixAccountAuthenticatorService : InjectedAuthenticatorService() {

    @Inject
    lateinit var accountAuthenticator: AccountAuthenticator


    override fun onBind(intent: Intent) = accountAuthenticator.iBinder
}
