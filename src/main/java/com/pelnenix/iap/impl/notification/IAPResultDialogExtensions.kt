/*
 * Builds the result dialog shown after a purchase or restore attempt, and decides which outcomes
 * show one. createIAPResult composes support-email data from the app label and a cancel-anytime
 * string, and appends that same text to both the purchase and restore subjects. shouldShowDialog
 * allows the dialog for purchase success and for both failure triggers.
 */
package com.pelnenix.iap.impl.notification

import android.content.Context
import com.pelnenix.iap.impl.R
import com.pelnenix.sdk.iap.notification.ContactSupportFailedPolicy
import com.pelnenix.sdk.iap.notification.IAPDialogTrigger
import com.pelnenix.sdk.iap.notification.IAPResultDialog

fun createIAPResult(
    context: Context,
    trigger: IAPDialogTrigger,
    userUUID: String,
    feedbackEmailAddress: String
): IAPResultDialog {
    val vendorNameAndCancellingInfo =
        buildString {
            // The spaces around the label keep it apart from the subject text it is appended to,
            // for example subject + " Label " + cancel text.
            append(" ${context.applicationInfo.loadLabel(context.packageManager)} ")
            append(context.getString(R.string.iap_cancel_anytime))
        }

    val factory = IAPResultDialog.Factory

    // vendorName carries the same text as the subject suffix, including the spaces and the
    // cancel-anytime string.
    val vendorName = vendorNameAndCancellingInfo
    val subject = context.getString(R.string.vid_feedback_email_subject_purchase) + vendorNameAndCancellingInfo
    val restoreSubject = context.getString(R.string.vid_feedback_email_subject_restore) + vendorNameAndCancellingInfo

    return factory.newInstance(
        trigger,
        ContactSupportFailedPolicy.EmailData(
            userUUID,
            vendorName,
            feedbackEmailAddress,
            purchaseFailedSubject = subject,
            restoreFailedSubject = restoreSubject
        )
    )
}

fun IAPDialogTrigger?.shouldShowDialog(): Boolean {
    return when (this) {
        IAPDialogTrigger.PurchaseSuccess -> true
        is IAPDialogTrigger.CompletePurchaseFailure -> true
        is IAPDialogTrigger.RestoreFailure -> true
        // This when has no else branch, so adding a new trigger type stops compilation here until
        // that type is handled.
        IAPDialogTrigger.RestoreSuccess, null -> false
    }
}
