/*
 * Shows the sign-up form, and keeps the email field, the password field, the legal checkbox and
 * the submit button's enabled state in step as the user types. onCreateView must build the binding
 * first, because every other method reads it. onCreateView builds that binding by looking up each
 * required view by hand, and it throws if any view is missing. The two validation methods update
 * the error and criteria views. They also write the trimmed email into credentials?.refreshToken
 * and the raw password into credentials?.accessToken. A valid submit passes both values to
 * AuthenticateActivity.onSignUpStepFinished, and link taps and the back button are forwarded to
 * the flow callback or the activity.
 */
package auth.dratanix

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.ui.binding.DratanixSignUpBinding
import app.ui.binding.VendorItemBinding
import app.ui.views.ViewLookup
import com.pelnenix.auth.impl.AuthBaseFragment
import com.pelnenix.auth.impl.AuthBaseFragment.AuthFlowCallback
import com.pelnenix.auth.impl.AuthenticateActivity
import com.pelnenix.auth.impl.R
import com.pelnenix.network.backward_compatible_implementation.apiclient.ErrorManager
import com.pelnenix.uicomponents.views.MarkdownLinksTextView
import com.pelnenix.uicomponents.views.OnLinkClickListener
import com.pelnenix.utils.AuthUtils
import com.pelnenix.utils.findParent
import com.pelnenix.utils.validEmailFormat
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import logging.Logger2
import dratanix.BlueIrisInfoLayout
import java.util.Locale

class DratanixSignUpFragment : AuthBaseFragment() {

    /**
     * Assigned only inside onCreateView, so any access before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: DratanixSignUpBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Catch back button event and use custom callback
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                Logger2.i(TAG, "handleOnBackPressed")
                (requireActivity() as AuthenticateActivity).navigateBack()
            }
        }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The title is set only when findParent finds an AuthenticateActivity; otherwise the call
        // is skipped.
        findParent(this, AuthenticateActivity::class.java)?.setScreenTitle(getString(R.string.auth_sign_up_screen_title))

        binding.editTextAuthenticateEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                // Only edits made while the email field has focus are handled, so text set while
                // the field is unfocused leaves the error and the button alone.
                if (binding.editTextAuthenticateEmail.hasFocus()) {
                    // A valid address clears any error shown earlier, but typing never sets a new
                    // error. Errors are raised only by validateForm.
                    if (validEmailFormat(s.toString())) {
                        binding.authenticateEmailTl.error = null
                        binding.authenticateEmailTl.isErrorEnabled = false
                    }
                    // This checks the raw text, without the trimming that validateForm applies.
                    // validatePassword still refreshes the criteria views and stores the password
                    // here, even with showErrors = false.
                    binding.submitButton.isEnabled =
                        validEmailFormat(s.toString())
                            && validatePassword(showErrors = false)
                            && binding.authLegalCheckBox.isChecked
                }
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        })

        binding.editTextAuthenticatePassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                // Both checks run so the password criteria are always refreshed
                binding.submitButton.isEnabled =
                    (validate() and validatePassword(showErrors = true))
                        && binding.authLegalCheckBox.isChecked
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        })

        binding.submitButton.setOnClickListener {
            validateForm().let {
                // The email is trimmed before being handed on; the password is passed as typed.
                if (it) {
                    (requireActivity() as AuthenticateActivity).onSignUpStepFinished(
                        email = binding.editTextAuthenticateEmail.text.toString().trim(),
                        password = binding.editTextAuthenticatePassword.text.toString()
                    )
                }
            }
        }

        // With no callback, null is passed and the terms and privacy links get no listener.
        binding.authenticateTocTitle.setOnLinkClickListener(callback?.let { TermsAndPrivacyLinkListener(it) })
        // Ticking the box enables the button and unticking disables it, whatever the field
        // contents.
        binding.authLegalCheckBox.setOnCheckedChangeListener { _, isEnabled: Boolean ->
            binding.submitButton.isEnabled = isEnabled
        }

        binding.dratanixSignInButton.setOnLinkClickListener(callback?.let { SignInLinkListener(it, this) })

    }

    /**
     * Returns true only if the trimmed email passes both checks and validatePassword also returns
     * true. Because `and` does not short-circuit, a failed email check still updates the password
     * criteria.
     */
    fun validateForm(): Boolean {
        val emailTrimmedText = binding.editTextAuthenticateEmail.text.toString().trim()
        // The password is validated even when the email is not, so its criteria stay up to date
        return when {
            // The empty check comes first, so a blank or all-space email shows the empty-email
            // message, not the invalid-format one.
            TextUtils.isEmpty(emailTrimmedText) -> {
                binding.authenticateEmailTl.error = getString(R.string.auth_error_empty_email)
                binding.authenticateEmailTl.isErrorEnabled = true
                false
            }
            !validEmailFormat(emailTrimmedText) -> {
                binding.authenticateEmailTl.error = getString(R.string.auth_error_email_invalid)
                binding.authenticateEmailTl.isErrorEnabled = true
                false
            }
            else -> {
                binding.authenticateEmailTl.error = null
                binding.authenticateEmailTl.isErrorEnabled = false
                // Written only on success, so an invalid email leaves the previous value in place.
                credentials?.refreshToken = emailTrimmedText
                true
            }
        } and validatePassword(showErrors = true)
    }

    /**
     * Works out three criteria from the current text, colours each criteria row and returns true
     * only when all three pass. An empty password fails every criterion.
     */
    override fun validatePassword(showErrors: Boolean): Boolean {
        val password: String = binding.editTextAuthenticatePassword.text.toString()
        val noPasswordEntered = password.isEmpty()

        // Comparing with the case-folded copy detects letters of each case. For example, "Abc"
        // differs from both "abc" and "ABC", so both flags are true, while "123!" equals its
        // lowercase form, so hasUpperCase is false.
        val hasUpperCase =
            !noPasswordEntered && password != password.lowercase(Locale.getDefault())
        val hasLowerCase =
            !noPasswordEntered && password != password.uppercase(Locale.getDefault())
        // Only ASCII a to z letters count here, even though the case checks above accept any
        // script.
        val hasLetter =
            !noPasswordEntered && password.matches(".*[a-zA-Z].*".toRegex())

        val hasUpperAndLowerCaseAndLetter = hasUpperCase && hasLowerCase && hasLetter
        // One digit or one ASCII punctuation mark is enough. For example, "Abcdefgh1" and
        // "Abcdefgh!" pass, and "Abcdefgh" fails.
        val hasNumberOrSymbol = !noPasswordEntered && (
            password.matches("(.)*(\\d)(.)*".toRegex()) ||
                password.matches("(.)*\\p{Punct}(.)*".toRegex())
            )

        // Starts true, and each failed criterion below clears it, so the result is the AND of all
        // three.
        var validPassword = true
        // length
        with(binding.dratanixSignUpPassCriteria) {
            // When the format check passes, the tick shows only for non-empty text and the label
            // turns dark only then. Otherwise the row stays grey and the result is false.
            if (AuthUtils.isValidPasswordFormat(password)) {
                criteriaCharsIcon.isVisible = password.isNotEmpty()
                criteriaCharsTv.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        if (password.isNotEmpty()) R.color.horizon_neutral_900
                        else R.color.horizon_neutral_600
                    )
                )
            } else {
                criteriaCharsIcon.isVisible = false
                criteriaCharsTv.setTextColor(ContextCompat.getColor(binding.root.context, R.color.horizon_neutral_600))
                validPassword = false
            }

            // Only this criterion clears the password layout's error when it passes.
            if (hasUpperAndLowerCaseAndLetter) {
                criteriaUpperIcon.isVisible = true
                (criteriaUpperTv as TextView).setTextColor(ContextCompat.getColor(binding.root.context, R.color.horizon_neutral_900))
                binding.authenticatePasswordTl.error = null
                binding.authenticatePasswordTl.isErrorEnabled = false
            } else {
                criteriaUpperIcon.isVisible = false
                (criteriaUpperTv as TextView).setTextColor(ContextCompat.getColor(binding.root.context, R.color.horizon_neutral_600))
                validPassword = false
            }

            if (hasNumberOrSymbol) {
                criteriaPuncIcon.isVisible = true
                criteriaPuncTv.setTextColor(ContextCompat.getColor(binding.root.context, R.color.horizon_neutral_900))
            } else {
                criteriaPuncIcon.isVisible = false
                criteriaPuncTv.setTextColor(ContextCompat.getColor(binding.root.context, R.color.horizon_neutral_600))
                validPassword = false
            }

        }

        // An empty field always has its error cleared, whatever the criteria above decided.
        if (password.isEmpty()) {
            binding.authenticatePasswordTl.error = null
            binding.authenticatePasswordTl.isErrorEnabled = false
        }

        // Stored on every call, valid or not, and untrimmed, like the value submitted on
        // click.
        credentials?.accessToken = password
        return validPassword
    }

    /**
     * Any focus change on the password field, gained or lost, makes the criteria panel visible.
     * Nothing here hides it again.
     */
    override fun onFocusChanged(v: View, hasFocus: Boolean) {
        if (v.id == R.id.editText_authenticate_password) {
            binding.dratanixSignUpPassCriteria.root.visibility = View.VISIBLE
        }
        super.onFocusChanged(v, hasFocus)
    }

    /**
     * Each lookup sets missingId before it runs, so an early return@run leaves the ID of the first
     * view that was not found. Some views are only checked for presence and are not kept in the
     * binding.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        val view = inflater.inflate(R.layout.dratanix_sign_up_fragment, container, false)
        // Every required child view is looked up in turn; the first missing one is reported
        var missingId = R.id.auth_general_error_constraint_layout
        run {
            val authGeneralErrorConstraintLayout = ViewLookup.findChild<LinearLayout>(missingId, view) ?: return@run
            missingId = R.id.auth_general_error_text_view
            val authGeneralErrorTextView = ViewLookup.findChild<TextView>(missingId, view) ?: return@run
            missingId = R.id.auth_legal_check_box
            val authLegalCheckBox = ViewLookup.findChild<CheckBox>(missingId, view) ?: return@run
            missingId = R.id.auth_legal_check_box_container
            ViewLookup.findChild<ConstraintLayout>(missingId, view) ?: return@run
            missingId = R.id.auth_social_sign_in_error
            ViewLookup.findChild<BlueIrisInfoLayout>(missingId, view) ?: return@run
            missingId = R.id.auth_submit_button
            val submitButton = ViewLookup.findChild<MaterialButton>(missingId, view) ?: return@run
            missingId = R.id.authenticate_email_tl
            val authenticateEmailTl = ViewLookup.findChild<TextInputLayout>(missingId, view) ?: return@run
            missingId = R.id.authenticate_password_tl
            val authenticatePasswordTl = ViewLookup.findChild<TextInputLayout>(missingId, view) ?: return@run
            missingId = R.id.authenticate_toc_title
            val authenticateTocTitle = ViewLookup.findChild<MarkdownLinksTextView>(missingId, view) ?: return@run
            missingId = R.id.btn_continue_apple
            ViewLookup.findChild<MaterialButton>(missingId, view) ?: return@run
            missingId = R.id.btn_continue_facebook
            ViewLookup.findChild<MaterialButton>(missingId, view) ?: return@run
            missingId = R.id.btn_continue_google
            ViewLookup.findChild<MaterialButton>(missingId, view) ?: return@run
            missingId = R.id.editText_authenticate_email
            val editTextAuthenticateEmail = ViewLookup.findChild<TextInputEditText>(missingId, view) ?: return@run
            missingId = R.id.editText_authenticate_password
            val editTextAuthenticatePassword = ViewLookup.findChild<TextInputEditText>(missingId, view) ?: return@run
            missingId = R.id.error_image_view
            ViewLookup.findChild<ImageView>(missingId, view) ?: return@run
            missingId = R.id.dratanix_sign_in_button
            val dratanixSignInButton = ViewLookup.findChild<MarkdownLinksTextView>(missingId, view) ?: return@run
            missingId = R.id.dratanix_sign_up_pass_criteria
            val passCriteriaView = ViewLookup.findChild<View>(missingId, view) ?: return@run
            // The criteria rows are bound from their own container view, which becomes the nested
            // criteria binding used by validatePassword.
            val passCriteria = VendorItemBinding.bind(passCriteriaView)
            // The cast assumes the inflated root is a ScrollView; any other root type throws
            // ClassCastException here.
            binding = DratanixSignUpBinding(
                view as ScrollView,
                authGeneralErrorConstraintLayout,
                authGeneralErrorTextView,
                authLegalCheckBox,
                submitButton,
                authenticateEmailTl,
                authenticatePasswordTl,
                authenticateTocTitle,
                editTextAuthenticateEmail,
                editTextAuthenticatePassword,
                dratanixSignInButton,
                passCriteria
            )
            // This returns from onCreateView itself, so the code below runs only after some lookup
            // has failed.
            return binding.root
        }
        // For example, if authenticate_password_tl is absent, missingId still holds that ID and
        // the exception names its resource.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Shows the general error area and fills its text view. The message depends on the error type.
     */
    override fun showError(error: ErrorManager.SdkError) {
        binding.authGeneralErrorConstraintLayout.visibility = View.VISIBLE
        with(binding.authGeneralErrorTextView) {
                when (error) {
                    ErrorManager.SdkError.OneAuthUserAlreadyExists -> {
                        // A separate MarkdownLinksTextView renders the markdown string, and only
                        // its text is copied into the error view. The sign-in link listener is
                        // attached to that helper view and requests a flip with the current
                        // credentials.
                        text = MarkdownLinksTextView(requireContext()).apply {
                            setOnLinkClickListener { _, type ->
                                run {
                                    if (type == "#sign_in") {
                                        callback?.onFlipRequested(credentials)
                                    }
                                }
                            }
                            markdownText = getString(R.string.one_auth_user_already_exists_sign_in)
                        }.text
                        // Without a link movement method, the links in the copied text would not
                        // respond to taps.
                        movementMethod = LinkMovementMethod.getInstance()
                    }
                    else -> {
                        // Every other error shows its own description resource as plain text.
                        text = getString(error.descriptionResourceId)
                    }
                }
            }
    }

    /**
     * Maps the two legal links to their callbacks; any other link type is ignored.
     */
    class TermsAndPrivacyLinkListener(private val callback: AuthFlowCallback) : OnLinkClickListener {
        override fun onLinkClick(view: MarkdownLinksTextView, type: String) {
            if (type == "#terms") {
                callback.onTermsOfUseClicked()
            } else if (type == "#privacy_policy") {
                callback.onPrivacyPolicyClicked()
            }
        }
    }
    companion object {
        /**
         * Log tag used by the back-press handler.
         */
        const val TAG = "DratanixSignUp"
    }

    /**
     * Holds the fragment so it can read its credentials at tap time, not when the listener is
     * created. Link types other than "#sign_in" are ignored.
     */
    class SignInLinkListener(private val callback: AuthFlowCallback, private val fragment: DratanixSignUpFragment) : OnLinkClickListener {
        override fun onLinkClick(view: MarkdownLinksTextView, type: String) {
            if (type == "#sign_in") {
                callback.onFlipRequested(fragment.credentials)
            }
        }
    }
}
