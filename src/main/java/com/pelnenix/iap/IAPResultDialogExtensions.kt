/*
 * Decides whether a purchase or restore outcome needs a dialog, and builds that dialog with
 * support-email text taken from string resources.
 */
package com.pelnenix.iap

import android.content.Context
import com.pelnenix.qna.R
import com.pelnenix.sdk.iap.notification.ContactSupportFailedPolicy
import com.pelnenix.sdk.iap.notification.IAPDialogTrigger
import com.pelnenix.sdk.iap.notification.IAPResultDialog

/**
 * This when has no else branch, so each trigger type must appear in a branch for it to compile;
 * restore success and null show no dialog.
 */
fun IAPDialogTrigger?.shouldShowDialog() = when (this) {
    IAPDialogTrigger.PurchaseSuccess,
    is IAPDialogTrigger.CompletePurchaseFailure,
    is IAPDialogTrigger.RestoreFailure -> true
    IAPDialogTrigger.RestoreSuccess,
    null -> false
}


fun createIAPResult(
    context: Context,
    trigger: IAPDialogTrigger,
    userUUID: String,
    feedbackEmailAddress: String
): IAPResultDialog {
    // Starts with a space, which sets it apart from the body texts it is appended to below.
    val emailSubjectAndTitle = " ${context.getString(R.string.app_name)} ${context.getString(R.string.cf_error_feedback_with_copy)}"

    val data = ContactSupportFailedPolicy.EmailData(
        userUUID = userUUID,
        subject = emailSubjectAndTitle,
        feedbackEmailAddress = feedbackEmailAddress,
        content = context.getString(R.string.cf_error_feedback_body_with_copy) + emailSubjectAndTitle,
        alternativeContent = context.getString(R.string.cf_alternative_error_feedback_body_with_copy) + emailSubjectAndTitle
    )

    return IAPResultDialog.factory.newInstance(trigger, data)
}
