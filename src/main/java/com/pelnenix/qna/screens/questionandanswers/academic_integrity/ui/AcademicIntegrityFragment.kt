/*
 * Shows a screen telling the user they are blocked until a given time, with a honor-code link, a
 * feedback button and an ask-question button. onViewCreated calls initUI, which fills each view
 * and wires its clicks. The block-end time comes from the arguments Bundle that newInstance
 * writes. Clicks go to AcademicIntegrityViewModel, which records analytics, builds the feedback
 * email text and opens the question editor.
 */
package com.pelnenix.qna.screens.questionandanswers.academic_integrity.ui

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Html
import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.Toast

import androidx.fragment.app.viewModels

import legalpages.LegalPageIntents

import com.pelnenix.utils.CustomTypefaceSpan
import com.pelnenix.common.viewBinding
import com.pelnenix.qna.R
import com.pelnenix.qna.api.models.AcademicIntegrityCellModel
import com.pelnenix.qna.databinding.FragmentQnaAcademicIntegrityBinding
import com.pelnenix.qna.screens.questionandanswers.academic_integrity.util.getFormattedBlockedUntilTimeString

import androidx.core.content.ContextCompat

import dagger.hilt.android.AndroidEntryPoint

import androidx.core.content.res.ResourcesCompat

import app.tos.LegalDocument

/**
 * Bundle keys. newInstance writes both keys, and extractBlockedUntil reads the blocked-until key.
 */
const val QUERY_ARGUMENT = "AcademicIntegrityQuery"
const val QUERY_BLOCKED_UNTIL = "AcademicIntegrityBlockedUntil"

@AndroidEntryPoint
class AcademicIntegrityFragment : Hilt_AcademicIntegrityFragment(R.layout.fragment_qna_academic_integrity) {

    private val binding by viewBinding(FragmentQnaAcademicIntegrityBinding::bind)
    private val viewModel: AcademicIntegrityViewModel by viewModels()

    private fun extractBlockedUntil(): String {
        arguments?.getLong(QUERY_BLOCKED_UNTIL)?.let {
            return if (it > 0) {
                getFormattedBlockedUntilTimeString(it, context)
            } else {
                getString(R.string.academic_integrity_dialog_message_no_blocked_until_placeholder)
            }
        }
        return getString(R.string.academic_integrity_dialog_message_no_blocked_until_placeholder)
    }

    private fun initFeedbackButton() {
        binding.dialogFeedbackBtn.setOnClickListener {
            viewModel.trackGhostBlockFeedbackTap()
            openFeedbackMail(context)
        }
    }

    private fun initHcvButton() {
        binding.dialogHcvBtn.context?.let { context ->
            val link = context.getString(R.string.academic_integrity_dialog_hcv_link)
            // The text is the prefix, a space, then the link. Each span covers only the last
            // link.length characters. With a 10-char prefix and an 8-char link, length is 19, so
            // the spans run from 11 to 19.
            val text = SpannableStringBuilder(context.getString(R.string.academic_integrity_dialog_hcv_prefix)).apply {
                append(" ")
                append(link)
                setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        viewModel.trackGhostBlockLearnMoreTap()
                        openHonorCode()
                    }

                    // Without calling super, the span does not apply the default link colour or
                    // underline. The colour then comes from the ForegroundColorSpan below.
                    override fun updateDrawState(ds: TextPaint) {
                        ds.isUnderlineText = false
                    }
                }, length - link.length, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(
                    CustomTypefaceSpan(
                        Typeface.create(ResourcesCompat.getFont(context, R.font.roboto_bold), Typeface.BOLD)
                    ),
                    length - link.length, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(context, R.color.horizon_primary)),
                    length - link.length, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            binding.dialogHcvBtn.text = text
            binding.dialogHcvBtn.linksClickable = true
            // Without LinkMovementMethod, taps never reach the ClickableSpan, so openHonorCode
            // would not run.
            binding.dialogHcvBtn.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    private fun initMainMessage() {
        // The message resource is formatted first, with the block-end text in its placeholder. It
        // is then parsed as HTML, so markup in the resource is rendered rather than shown as text.
        binding.dialogMsg.text = Html.fromHtml(
            String.format(
                getString(R.string.academic_integrity_dialog_message),
                extractBlockedUntil()
            )
        )
    }

    private fun initSearchQuestionsButton() {
        binding.dialogActionBtn.text = getString(R.string.academic_integrity_dialog_button_ask_question_text)
        binding.dialogActionBtn.setOnClickListener {
            viewModel.navigateToNewQuestion(requireActivity())
        }

        // The view event is recorded when the button is set up, so it fires on each onViewCreated,
        // not on a click.
        trackGhostBlockViewSearchVariant()
    }

    private fun initUI() {
        initMainMessage()
        initHcvButton()
        initFeedbackButton()
        initSearchQuestionsButton()
    }

    /**
     * A null context does nothing. The "message/rfc822" type limits the chooser to apps that
     * handle email. If no activity can take the intent, the catch shows a short toast instead of
     * crashing.
     */
    private fun openFeedbackMail(context: Context?) {
        if (context != null) {
            val feedbackEmail = viewModel.getFeedbackEmail()
            val email = Intent(Intent.ACTION_SEND)
            email.type = "message/rfc822"
            email.putExtra(Intent.EXTRA_EMAIL, arrayOf(context.getString(R.string.academic_integrity_feedback_email_address)))
            email.putExtra(Intent.EXTRA_SUBJECT, feedbackEmail.subject)
            email.putExtra(Intent.EXTRA_TEXT, feedbackEmail.body)
            try {
                context.startActivity(Intent.createChooser(email, getString(R.string.qna_send_feedback)))
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(context, context.getString(R.string.error_no_email_clients), Toast.LENGTH_SHORT)
                    .show()
            }
        }
    }

    private fun openHonorCode() {
        viewModel.trackGhostHonorCodeModalView()
        // requireContext throws if the fragment is detached. This method only runs from a link tap
        // while the view is shown.
        val context = requireContext()
        startActivity(LegalPageIntents.createIntent(context, LegalDocument.HONOR_CODE, null, null))
    }

    private fun trackGhostBlockViewSearchVariant() {
        viewModel.trackGhostBlockViewSearchVariant()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
    }

    companion object {
        const val TAG = "AcademicIntegrityFragment"

        /**
         * Builds the fragment with its arguments Bundle. It sets arguments before the fragment is
         * attached, so the values are there when onViewCreated reads them.
         */
        fun newInstance(academicIntegrityCellModel: AcademicIntegrityCellModel): AcademicIntegrityFragment {
            return AcademicIntegrityFragment().apply {
                arguments = Bundle().apply {
                    putString(QUERY_ARGUMENT, academicIntegrityCellModel.query)
                    putLong(QUERY_BLOCKED_UNTIL, academicIntegrityCellModel.blockedUntilUTC)
                }
            }
        }
    }
}
