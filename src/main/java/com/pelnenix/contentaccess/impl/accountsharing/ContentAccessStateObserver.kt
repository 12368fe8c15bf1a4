/*
 * Turns each view-model state into an action on the fragment: closing dialogs, having the screen
 * host prepare and then show a warning dialog, or reporting a logout to a DetentionListener
 * parent. It remembers the last state and skips a repeat only while the fragment's dialog or
 * dialog fragment still shows. Each dialog state is handled only when its config flag is on.
 */
package com.pelnenix.contentaccess.impl.accountsharing

import androidx.lifecycle.Observer
import access.state.DetentionListener
import com.pelnenix.analytics.api.AnalyticsLogger
import com.pelnenix.contentaccess.impl.accountsharing.AccountSharingViewState.DeviceBlock
import com.pelnenix.contentaccess.impl.accountsharing.AccountSharingViewState.FraudHoldUp
import com.pelnenix.contentaccess.impl.accountsharing.AccountSharingViewState.LegalInfo
import com.pelnenix.contentaccess.impl.accountsharing.AccountSharingViewState.LoggingOut
import com.pelnenix.contentaccess.impl.accountsharing.AccountSharingViewState.Unavailable
import com.pelnenix.utils.findParent
import logging.Logger2

class ContentAccessStateObserver(
    private val fragment: ContentAccessFragment
) : Observer<AccountSharingViewState> {

    /**
     * Null until the first state, so the first state is always handled.
     */
    private var lastState: AccountSharingViewState? = null

    override fun onChanged(newState: AccountSharingViewState) {
        // Data-class states compare by value: a second FraudHoldUp(true) is skipped while its
        // dialog shows, but is shown again once that dialog has closed.
        if (lastState == newState) {
            if (fragment.dialog?.isShowing == true || fragment.dialogFragment?.isVisible == true) {
                return
            }
        }
        when (newState) {
            is Unavailable -> {
                fragment.dialog?.dismiss()
                fragment.dialogFragment?.dismiss()
                fragment.dialog = null
            }
            is DeviceBlock -> if (fragment.config.shouldNotifyDeviceBlocked) {
                // Without a screen host nothing is shown; the dialog opens from the lambda handed
                // to the host.
                fragment.findScreenHost()?.prepareUIForSecurityWarning {
                    fragment.showDeviceBlockDialog(newState)
                }
            }
            is FraudHoldUp -> if (fragment.config.shouldNotifyFraud) {
                AnalyticsLogger.info("onFraudStateUpdate: event [$newState]")
                fragment.findScreenHost()?.prepareUIForSecurityWarning {
                    fragment.showFraudHoldUpDialog(newState)
                }
            }
            is LegalInfo -> if (fragment.config.shouldNotifyLegalConsentRequired) {
                AnalyticsLogger.info("onLegalConsentRequest: event [$newState]")
                fragment.findScreenHost()?.prepareUIForSecurityWarning {
                    fragment.showLegalConsentDialog(newState)
                }
            }
            is LoggingOut -> {
                (fragment.findParent(DetentionListener::class.java))
                    ?.onDetentionChanged(newState.isLogOutDone)
            }
            else -> Logger2.e("exhaustive $newState")
        }

        // Set even when a flag or a missing host kept the dialog from showing.
        lastState = newState
    }
}
