/*
 * A shared click listener that uses the integer type to pick one action from several screens,
 * casting the untyped target on each click. A mismatched target throws ClassCastException at click
 * time, and unlisted types reach the final branch. Case 1 validates the sign-in form before
 * handing the credentials to the fragment's callback.
 */
package com.pelnenix.auth.impl

import android.text.TextUtils
import android.view.View
import com.pelnenix.qna.screens.questionandanswers.academic_integrity.ui.AcademicIntegrityFragment
import com.pelnenix.uicomponents.dialogs.PelnenixImageDialog
import com.pelnenix.utils.canBeResolved
import com.pelnenix.utils.validEmailFormat
import com.google.android.material.search.SearchView
import com.lansano.otpublishers.headless.UI.fragment.g_2
import com.lansano.otpublishers.headless.UI.fragment.u_2
import app.observers.CancellableDialog
import logging.Logger2
import flashcards.search.NoResultsViewHolder
import auth.dratanix.DratanixSignInFragment

class ClickRouter(private val target: Any, private val type: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (type) {
            0 -> with(target as CheckEmailActivity) {
                // The contact-us intent is built twice. It is started only if some activity can
                // handle it, and the screen then closes; otherwise only a log line is written.
                if (createContactUsIntent().canBeResolved(this)) {
                    startActivity(createContactUsIntent())
                    finish()
                } else {
                    Logger2.info("No browser found")
                }
            }
            1 -> with(target as DratanixSignInFragment) {
                val email = binding.emailEditText.text.toString().trim { it <= ' ' }

                var valid = true
                val errorMessage: String?
                when {
                    // An empty email shows its error on the layout, while a malformed one shows it
                    // on the edit text, so the two messages appear on different views.
                    TextUtils.isEmpty(email) -> {
                        errorMessage = getString(R.string.auth_error_empty_email)
                        binding.emailLayout.error = errorMessage
                        valid = false
                    }
                    !validEmailFormat(email) -> {
                        errorMessage = getString(R.string.auth_error_email_invalid)
                        binding.emailEditText.error = errorMessage
                        valid = false
                    }
                    else -> {
                        // Both error slots are cleared only when the email is valid.
                        binding.emailEditText.error = null
                        binding.emailLayout.error = null
                        // Only a valid email is stored. Nothing is stored when credentials is null.
                        credentials?.refreshToken = email
                    }
                }
                // validatePassword runs on every click, even with invalid input. The callback fires
                // only when both the email and the password are valid.
                val signInShown = validatePassword(true)
                // For example, with a valid email but an invalid password, validatePassword
                // returns false, so hasErrors is set and the callback is skipped.
                if (valid && signInShown) {
                    callback?.onSubmitClicked(credentials)
                } else {
                    hasErrors = true
                }
            }
            2 -> with(target as NoResultsViewHolder) { onCreateDeckClick() }
            3 -> AcademicIntegrityFragment.onFeedbackButtonClick(target as AcademicIntegrityFragment, view)
            // Unlike ClickDelegate's function case, this lambda receives the clicked view, which
            // may be null.
            5 -> with(target as Function1<View?, Unit>) { invoke(view) }
            // The link action runs before the dialog is dismissed.
            6 -> with(target as PelnenixImageDialog) { onLinkActionCtaClicked(); dismiss() }
            7 -> with(target as CancellableDialog) { cancel() }
            8 -> SearchView.b(target as SearchView, view)
            9 -> with(target as g_2) { A("Banner - Continue Without Accepting", true) }
            else -> with(target as u_2) { if (!k.isAdded) k.show(requireActivity().supportFragmentManager, "OT_SDK_FILTER") }
        }
    }
}
