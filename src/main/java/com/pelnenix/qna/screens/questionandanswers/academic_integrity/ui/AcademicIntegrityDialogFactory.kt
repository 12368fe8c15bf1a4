/*
 * Builds the academic integrity block dialog. Its message shows when the block ends, its button
 * opens the new-question editor, and its bottom links open a feedback mail or the honor code.
 * newInstance delegates to createDialog, which assembles DialogParameters, wires the click and
 * dismiss handlers through a callback tied to the parent fragment, and returns a new dialog
 * fragment. Each button and link handler records its analytics event first, then performs its
 * action. Building the button text also logs the search-variant view event, so every dialog
 * created counts as one view.
 */
package com.pelnenix.qna.screens.questionandanswers.academic_integrity.ui

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.Html
import android.widget.Toast
import app.di2.activityRouter
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.pelnenix.auth.api.UserService
import com.pelnenix.feature.search.api.data.models.UaeEditorParams
import com.pelnenix.qna.R
import com.pelnenix.qna.api.models.AcademicIntegrityCellModel
import com.pelnenix.qna.screens.questionandanswers.academic_integrity.common.AcademicIntegrityAnalytics
import com.pelnenix.qna.screens.questionandanswers.academic_integrity.util.getFormattedBlockedUntilTimeString
import com.pelnenix.uicomponents.cheggdialog.PelnenixDialogFragment
import com.pelnenix.uicomponents.cheggdialog.DialogParameters
import com.pelnenix.uicomponents.cheggdialog.PelnenixDialogFragmentCallback
import legalpages.LegalPageIntents
import app.tos.LegalDocument
import logging.Logger2
import app.search.nav.SearchDestination
import javax.inject.Inject
import javax.inject.Singleton

const val TAG = "AcademicIntegrityFragment"

/**
 *This class is responsible for creating dialog with ghost details and actions
 */
@Singleton
class AcademicIntegrityDialogFactory @Inject constructor(
    private val academicIntegrityAnalytics: AcademicIntegrityAnalytics,
    private val userService: UserService
) {

    /**
     * Inserts the formatted block end time into the message resource, then parses the result as
     * legacy-mode HTML so that markup in the resource renders as styled text.
     */
    private fun getMainMessage(context: Context, cellModel: AcademicIntegrityCellModel): CharSequence {
        return Html.fromHtml(
            String.format(
                context.getString(R.string.academic_integrity_dialog_message),
                extractBlockedUntil(context, cellModel)
            ),
            Html.FROM_HTML_MODE_LEGACY
        )
    }

    /**
     * Logs the search-variant view each time the dialog parameters are built. This happens at
     * creation, not when the dialog is actually shown.
     */
    private fun getCTAText(context: Context): String {
        trackGhostBlockViewSearchVariant()
        return context.getString(R.string.academic_integrity_dialog_button_ask_question_text)
    }

    private fun createDialog(
        context: Context,
        model: AcademicIntegrityCellModel,
        fragment: Fragment,
        onDismiss: (() -> Unit)?
    ): DialogFragment {
        val dialogParameters = DialogParameters(
            title = context.getString(R.string.academic_integrity_dialog_title),
            description = getMainMessage(context, model),
            iconId = R.drawable.sdk_ic_lock,
            positiveButton = getCTAText(context),
            bottomText = buildBottomLinksText(context)
        )

        // Created before the dialog is returned. It receives the handlers, the parent's child
        // fragment manager, and the fragment as lifecycle owner; its instance is not kept here.
        PelnenixDialogFragmentCallback(
            fragmentManager = fragment.childFragmentManager,
            lifecycleOwner = fragment,
            onPositiveButtonClick = { navigateToNewQuestion(fragment.activity) },
            onTextLinkClicked = { onLinkClicked(it, context) },
            onDialogDismiss = onDismiss
        )
        return PelnenixDialogFragment.newInstance(dialogParameters)
    }

    /**
     * Matches the clicked link's target string; any value other than the two anchors below is
     * ignored and nothing is tracked.
     */
    private fun onLinkClicked(clickedLink: String, context: Context) {
        when (clickedLink) {
            "#feedbackLink" -> {
                academicIntegrityAnalytics.trackGhostBlockFeedbackTap()
                openFeedbackMail(context)
            }

            "#honorCode" -> {
                academicIntegrityAnalytics.trackGhostBlockLearnMoreTap()
                openHonorCode(context)
            }
        }
    }

    private fun openFeedbackMail(context: Context) {
        val feedbackEmail = getFeedbackEmail(context)


        // The message/rfc822 type asks for email-capable apps. The recipient comes from a string
        // resource, and the subject and body come from getFeedbackEmail.
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "message/rfc822"
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(context.getString(R.string.academic_integrity_feedback_email_address)))
        intent.putExtra(Intent.EXTRA_SUBJECT, feedbackEmail.subject)
        intent.putExtra(Intent.EXTRA_TEXT, feedbackEmail.body)

        // If no app can handle the send, the error is logged and a short toast is shown instead of
        // the exception propagating.
        try {
            context.startActivity(
                Intent.createChooser(
                    intent,
                    context.getString(R.string.qna_send_feedback)
                )
            )
        } catch (e: ActivityNotFoundException) {
            Logger2.e(e, "No email clients installed")

            Toast.makeText(context, context.getString(R.string.error_no_email_clients), Toast.LENGTH_SHORT)
                .show()
        }
    }

    /**
     * Logs the honor code modal view before launching the legal page, so an honor code link tap
     * records two events: the learn-more tap, then the modal view.
     */
    private fun openHonorCode(context: Context) {
        academicIntegrityAnalytics.trackGhostHonorCodeModalView()
        context.startActivity(
            LegalPageIntents.createIntent(
                context,
                LegalDocument.HONOR_CODE,
                null,
                null
            )
        )
    }

    /**
     * The search tap is tracked even when the activity is null, or when activityRouter returns
     * null and no navigation happens.
     */
    private fun navigateToNewQuestion(activity: FragmentActivity?) {
        academicIntegrityAnalytics.trackGhostBlockSearchTap()
        if (activity != null) {
            activityRouter(activity)?.navigateTo(
                // TODO: pass some params?
                route = SearchDestination.UaeEditorScreen(extras = UaeEditorParams(), shouldReplace = false),
            )
        }
    }

    private fun getFeedbackEmail(context: Context): AcademicIntegrityViewModel.FeedbackEmail {
        return AcademicIntegrityViewModel.FeedbackEmail(getFeedbackSubject(context), getFeedbackBodyString(context))
    }

    /**
     * The device section is always written. The account section follows only when isLoggedIn is
     * true, so a signed-out user's mail carries no account details.
     */
    private fun getFeedbackBodyString(context: Context): String {
        val builder = StringBuilder()

        builder.append(
            context.getString( // Model, Product, OS, Platform
                R.string.qna_about_feedback_message, Build.MODEL, Build.PRODUCT, Build.VERSION.RELEASE, "QNA"
            )
        )

        if (userService.isLoggedIn()) {
            builder.append(
                context.getString( // User UUID, Email, Display name
                    R.string.qna_about_feedback_user_info,
                    userService.userId, userService.email, userService.loggedInDisplayName
                )
            )
        }
        return builder.toString()
    }

    private fun getFeedbackSubject(context: Context): String {
        return context.getString(R.string.qna_about_feedback_subject)
    }

    /**
     * Formatting of blockedUntilUTC is left entirely to the shared helper.
     */
    private fun extractBlockedUntil(context: Context, cellModel: AcademicIntegrityCellModel): String =
        getFormattedBlockedUntilTimeString(cellModel.blockedUntilUTC, context)

    private fun buildBottomLinksText(context: Context): String = context.getString(R.string.academic_integrity_bottom_links_text)

    private fun trackGhostBlockViewSearchVariant() {
        academicIntegrityAnalytics.trackGhostBlockViewSearchVariant()
    }

    /**
     * Public entry point that reorders its arguments for createDialog. Callers must show the
     * returned fragment themselves; onDismiss may be null.
     */
    fun newInstance(
        academicIntegrityCellModel: AcademicIntegrityCellModel,
        context: Context,
        parentFragment: Fragment,
        onDismiss: (() -> Unit)?,
    ) = createDialog(context, academicIntegrityCellModel, parentFragment, onDismiss)
}
