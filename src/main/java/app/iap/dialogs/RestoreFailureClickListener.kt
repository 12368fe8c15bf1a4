/*
 * Handles a button click on the restore failure dialog: it sends a support email through the
 * IAPResultDialog when its contact-support policy is EmailData, then dismisses the dialog.
 */
package app.iap.dialogs

import android.content.DialogInterface
import com.pelnenix.sdk.iap.notification.ContactSupportFailedPolicy
import com.pelnenix.sdk.iap.notification.IAPDialogTrigger
import com.pelnenix.sdk.iap.notification.IAPResultDialog

internal class RestoreFailureClickListener(
    private val fragment: IAPResultDialog,
    private val result: IAPDialogTrigger.RestoreFailure
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        val contactSupport = fragment.dialogConfig.contactSupportFailedPolicy

        // The flow matches CompletePurchaseFailureClickListener, except that the email uses
        // restoreFailedSubject and the restore trigger's message, product id and payload.
        if (contactSupport is ContactSupportFailedPolicy.EmailData) {
            fragment.sendPurchaseFailureEmail(
                userId = contactSupport.userId,
                emailAddress = contactSupport.emailAddress,
                subject = contactSupport.restoreFailedSubject,
                message = result.message,
                inAppProductId = result.inAppProductId,
                purchasePayload = result.purchasePayload
            )
        }
        // Dismissal is unconditional, so the dialog closes even when no email is sent.
        fragment.dismiss()
    }
}
