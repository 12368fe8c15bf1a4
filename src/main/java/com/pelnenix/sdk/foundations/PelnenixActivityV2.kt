/*
 * Starts or restarts a deep link session when a subclass activity starts or receives a new intent.
 * Both callbacks read the deep link scheme from the app config and check the analytics config.
 * Unless Branch is explicitly enabled, the activity goes straight to deliverDeepLink with no link
 * data. Otherwise a Branch session builder gets a BranchDeepLinkHandler built from this activity
 * and the scheme. onStart passes the current intent's data and calls init, while onNewIntent calls
 * reInit.
 */
package com.pelnenix.sdk.foundations

import android.content.Intent

import app.analytics.branch.deliverDeepLink

import app.analytics.branch.BranchDeepLinkHandler
import io.branch.referral.Branch
import logging.DebugLogger

import auth.AccountRepository
import auth.AuthDialogFactory
import auth.AuthStatusSource
import auth.events.Listener

import app.config3.AppConfig

import com.pelnenix.analytics.api.AnalyticsConfig

import javax.inject.Inject

import app.remoteconfig2.ConfigProvider

abstract class PelnenixActivityV2 : Hilt_PelnenixActivityV2() {

    @Inject lateinit var androidAccountManagerHelper: AccountRepository

    @Inject lateinit var authenticationFailureManager: AuthDialogFactory

    @Inject lateinit var authAnalytics: Listener

    @Inject lateinit var appBuildConfig: AppConfig

    @Inject lateinit var analyticsConfigProvider: ConfigProvider<AnalyticsConfig>

    @Inject lateinit var authStateNotifier: AuthStatusSource

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the activity's intent, so later reads of intent, such as intent.data in
        // onStart, see the newly delivered intent rather than the launching one.
        setIntent(intent)
        val scheme = appBuildConfig.deepLinkScheme
        // A missing config counts as disabled: null != true is true, so both a null config and
        // isBranchEnabled = false take the fallback path.
        if (analyticsConfigProvider.get()?.isBranchEnabled != true) {
            deliverDeepLink(this, null)
        } else {
            // Re-initialize the deep link session for the new intent
            val builder = Branch.sessionBuilder(this)
            val callback = BranchDeepLinkHandler(this, scheme)
            DebugLogger.log("InitSessionBuilder setting BranchReferralInitListener withCallback with $callback")
            builder.withCallback(callback)
            builder.reInit()
        }
    }

    override fun onStart() {
        super.onStart()
        val scheme = appBuildConfig.deepLinkScheme
        if (analyticsConfigProvider.get()?.isBranchEnabled != true) {
            deliverDeepLink(this, null)
        } else {
            // Start the deep link session with the launching intent's data
            val builder = Branch.sessionBuilder(this)
            val callback = BranchDeepLinkHandler(this, scheme)
            DebugLogger.log("InitSessionBuilder setting BranchReferralInitListener withCallback with $callback")
            builder.withCallback(callback)
            // Only this path hands link data to the builder; the reInit path in onNewIntent sets
            // none.
            val data = intent.data
            DebugLogger.log("InitSessionBuilder setting withData with $data")
            builder.withData(data)
            builder.init()
        }
    }
}
