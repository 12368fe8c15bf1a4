/*
 * Shows the result of an in-app purchase or restore as an alert dialog, and can build a support
 * email when one fails. Factory.newInstance stores the trigger and policy in the fragment
 * arguments as an IAPResultDialogConfiguration. onCreate reads it back into dialogConfig, and
 * onCreateDialog picks the title, message and button action from the trigger type. Success dialogs
 * only dismiss. Failure dialogs pass this fragment and the trigger to a click listener.
 */
package com.pelnenix.sdk.iap.notification

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.pelnenix.iap.impl.R
import com.pelnenix.iap.impl.missing.IAPMembershipMissingMail
import com.pelnenix.sdk.utils.BaseIntentUtils
import com.pelnenix.utils.Base64
import com.newrelic.agent.android.tracing.TraceMachine
import app.iap.dialogs.CompletePurchaseFailureClickListener
import app.iap.dialogs.RestoreFailureClickListener
import org.json.JSONArray
import org.json.JSONObject

class IAPResultDialog : DialogFragment() {

    /**
     * Set only in onCreate, which the fragment lifecycle runs before onCreateDialog; reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var dialogConfig: IAPResultDialogConfiguration

    companion object Factory {

        private const val ARGUMENT_CONFIGURATION = "IAPResultDialog.param_arg_key"
    /**
     * The configuration goes through arguments rather than a constructor so it survives fragment
     * recreation, when the system restores arguments and calls the no-argument constructor.
     */
    fun newInstance(trigger: IAPDialogTrigger, data: ContactSupportFailedPolicy) = IAPResultDialog()
                .apply {
                    arguments = Bundle()
                        .apply {
                            putParcelable(
                                ARGUMENT_CONFIGURATION, IAPResultDialogConfiguration(
                                    trigger, data
                                )
                            )
                        }
                }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        TraceMachine.startTracing("IAPResultDialog")
        TraceMachine.enterMethod(null, "IAPResultDialog#onCreate", null)
        super.onCreate(savedInstanceState)

        // A missing argument means the dialog was not built through newInstance, so it fails fast
        // instead of showing a dialog with no content.
        dialogConfig = (arguments?.getParcelable(ARGUMENT_CONFIGURATION)
            ?: throw IllegalArgumentException("Failed to extract IAPResultDialogConfiguration from Fragment arguments"))
        TraceMachine.exitMethod()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): android.app.Dialog {

        // The when is used as an expression, so it must cover every trigger type; a new
        // IAPDialogTrigger subtype needs its own branch here or this will not compile.
        return when(val trigger = dialogConfig.trigger) {
            is IAPDialogTrigger.PurchaseSuccess -> {
                AlertDialog.Builder(requireContext(), R.style.CustomAlertDialogStyle)
                .setTitle(R.string.purchase_complete_dialog_title_success)
                .setMessage(R.string.purchase_complete_dialog_msg_success)
                .setPositiveButton(R.string.ok) { _, _ -> dismiss() }
                    .create()
            }
            is IAPDialogTrigger.RestoreSuccess -> {
                AlertDialog.Builder(requireContext(), R.style.CustomAlertDialogStyle)
                    .setTitle(R.string.restore_purchase_complete_dialog_title_success)
                    .setMessage(R.string.purchase_complete_dialog_msg_success)
                    .setPositiveButton(R.string.ok) { _, _ -> dismiss() }
                    .create()
            }
            is IAPDialogTrigger.CompletePurchaseFailure -> {
                // Both failure branches share the email prompt text, and the smart-cast trigger is
                // passed to the listener together with this fragment.
                AlertDialog.Builder(requireContext(), R.style.CustomAlertDialogStyle)
                    .setTitle(R.string.purchase_complete_dialog_title_error)
                    .setMessage(R.string.purchase_complete_dialog_msg_email)
                    .setPositiveButton(R.string.ok,
                        CompletePurchaseFailureClickListener(this, trigger))
                    .create()
            }
            is IAPDialogTrigger.RestoreFailure -> {
                AlertDialog.Builder(requireContext(), R.style.CustomAlertDialogStyle)
                    .setTitle(R.string.restore_purchase_complete_dialog_title_error)
                    .setMessage(R.string.purchase_complete_dialog_msg_email)
                    .setPositiveButton(R.string.ok,
                        RestoreFailureClickListener(this, trigger))
                    .create()
            }
        }
    }

    /**
     * Packs the failure details into an encoded blob inside a prefilled email, then opens an email
     * app chooser, or shows a toast if no app can send it.
     */
    internal fun sendPurchaseFailureEmail(userId: String?, emailAddress: String?, subject: String?, message: String?, inAppProductId : String?, purchasePayload: String?) {
        // Null values stay in the array but are dropped as keys from the object. Example: message
        // "Timeout", product "gold", payload null and user "42" give
        // ["Timeout",{"inAppProductId":"gold","userId":"42"}], which is then UTF-8 encoded, Base64
        // encoded and appended after the feedback_error text.
        val feedbackDataJson = JSONArray().apply {
            put(message)
            put(JSONObject().apply {
                put("inAppProductId", inAppProductId)
                put("purchasePayload", purchasePayload)
                put("userId", userId)
            })
        }.toString()

        val feedbackDataEncoded = Base64.encode(feedbackDataJson.toByteArray(Charsets.UTF_8))

        val body = IAPMembershipMissingMail.getPurchaseFailedMailBody(context, getString(R.string.feedback_error) + feedbackDataEncoded)
        val intent = BaseIntentUtils.getEmailIntent(emailAddress, subject, body)

        // resolveActivity returns null when no installed app handles the email intent, so the
        // toast branch avoids an ActivityNotFoundException.
        if (intent.resolveActivity(requireContext().packageManager) != null)
            requireContext().startActivity(Intent.createChooser(intent, getString(R.string.feedback_choose_email_client)))
        else
            Toast.makeText(requireContext(), R.string.err_no_email_client, Toast.LENGTH_SHORT).show()
    }
}
