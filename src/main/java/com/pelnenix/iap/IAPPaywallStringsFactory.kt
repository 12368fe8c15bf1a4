/*
 * Builds the string bundles for the question-and-answer and videos paywalls by resolving Android
 * string resources through the injected context. The string resources come from two modules, this
 * package's R and the qna module's R. The legal text joins a qna resource with device policy text
 * taken from ConfigStudy. Both builder methods load the same nine values, except the fourth, and
 * resolve them again on every call.
 */
package com.pelnenix.iap

import android.content.Context
import com.pelnenix.config.ConfigStudy
import com.pelnenix.qna.config.QnaPaywallStrings
import videos.VideosPaywallStrings
import javax.inject.Inject

class IAPPaywallStringsFactory @Inject constructor(
    private val context: Context,
    configurationStudy: ConfigStudy
) {
    /**
     * Read once at construction, so later changes on the study object are not seen by this
     * factory.
     */
    private val devicePolicyText = configurationStudy.devicePolicyText

    /**
     * Joins the two texts with a blank line: "A" and "B" give "A\n\nB". An empty policy text
     * leaves two trailing newlines.
     */
    private fun buildLegalPrintText(context: Context, devicePolicyText: String): String {
        return context.getString(com.pelnenix.qna.R.string.sub_modal_legal_print) + "\n\n" + devicePolicyText
    }

    fun createQnaIapPaywallStrings(): QnaPaywallStrings {
        val isEnabledStringId = context.getString(R.string.get_subs_title)
        val isEnabledDescriptionStringId = context.getString(R.string.sub_modal_secondary_title_answers)
        val isEnabledVideoStringId = context.getString(R.string.sub_modal_get_personalized)
        val isEnabledPrideStringId = context.getString(R.string.sub_modal_access_millions)
        val getNotEnabledStringId = context.getString(com.pelnenix.qna.R.string.sub_modal_btn_continue)
        val getNotEnabledDescriptionStringId = buildLegalPrintText(context, devicePolicyText)
        val pendingOfferStringId = context.getString(R.string.pending_membership_dlg_message)
        val signInStringId = context.getString(com.pelnenix.qna.R.string.sub_modal_sign_in_promotion)
        val signUpStringId = context.getString(com.pelnenix.qna.R.string.sub_modal_sign_up_promotion)

        // The arguments are positional and all of type String, so a reordering would still compile
        // but show text in the wrong slot; keep this order in step with the QnaPaywallStrings
        // constructor.
        return QnaPaywallStrings(
            isEnabledStringId,
            isEnabledDescriptionStringId,
            isEnabledVideoStringId,
            isEnabledPrideStringId,
            getNotEnabledStringId,
            getNotEnabledDescriptionStringId,
            pendingOfferStringId,
            signInStringId,
            signUpStringId
        )
    }

    fun createVideosIapPaywallStrings(): VideosPaywallStrings {
        val isEnabledStringId = context.getString(R.string.get_subs_title)
        val isEnabledDescriptionStringId = context.getString(R.string.sub_modal_secondary_title_answers)
        val isEnabledVideoStringId = context.getString(R.string.sub_modal_get_personalized)
        // This is the only resource that differs from the QnA bundle.
        val isEnabledPrideStringId = context.getString(R.string.sub_modal_secondary_title_videos)
        val getNotEnabledStringId = context.getString(com.pelnenix.qna.R.string.sub_modal_btn_continue)
        val getNotEnabledDescriptionStringId = buildLegalPrintText(context, devicePolicyText)
        val pendingOfferStringId = context.getString(R.string.pending_membership_dlg_message)
        val signInStringId = context.getString(com.pelnenix.qna.R.string.sub_modal_sign_in_promotion)
        val signUpStringId = context.getString(com.pelnenix.qna.R.string.sub_modal_sign_up_promotion)

        // Positional String arguments, as in the QnA builder, must match the VideosPaywallStrings
        // parameter order.
        return VideosPaywallStrings(
            isEnabledStringId,
            isEnabledDescriptionStringId,
            isEnabledVideoStringId,
            isEnabledPrideStringId,
            getNotEnabledStringId,
            getNotEnabledDescriptionStringId,
            pendingOfferStringId,
            signInStringId,
            signUpStringId
        )
    }
}
