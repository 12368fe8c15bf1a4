/*
 * Screen actions for fraud outcomes: finish, hold-up dialog, high-usage banner and security
 * warning.
 */
package access.state

import android.app.Dialog

interface FraudScreen {

    fun finishCurrentScreen()

    fun showFraudHoldUpDialog(shouldShowCancelOption: Boolean): Dialog?

    fun showFraudHighUsageBanner()

    fun prepareUIForSecurityWarning(onDialogAction: Runnable)
}
