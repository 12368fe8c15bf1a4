package com.pelnenix.auth.impl

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import auth.events.LoginProvider
import com.google.android.material.textfield.TextInputLayout
import com.pelnenix.network.backward_compatible_implementation.apiclient.ErrorManager
import com.pelnenix.utils.validEmailFormat

/**
 * Base of the auth cards (sign in, sign up, the social welcome screens). It owns the typed
 * credentials (CredentialStrings: refreshToken holds the email, email the password), finds the
 * shared email and password fields, wires their watchers, and reports to the hosting activity
 * through [AuthFlowCallback].
 */
abstract class AuthBaseFragment : Fragment() {

    /** Implemented by the hosting activity (AuthenticateActivity). */
    interface AuthFlowCallback {
        fun onFlipRequested(usedInfo: CredentialStrings?)
        fun onSubmitClicked(userInfo: CredentialStrings?)
        fun onPrimarySignInClicked()
        fun onSecondarySignInClicked()
        fun onAlternateSignInClicked()
        fun onResetPasswordClicked(usedInfo: CredentialStrings?)
        fun onTermsOfUseClicked()
        fun onPrivacyPolicyClicked()
        fun onEmailClick()
        fun onAppleClick()
        fun onGoogleClick()
        fun onFacebookClick()
    }

    var callback: AuthFlowCallback? = null

    var credentials: CredentialStrings? = CredentialStrings()

    var emailLayout: TextInputLayout? = null
    var passwordLayout: TextInputLayout? = null
    var emailEditText: EditText? = null
    var passwordEditText: EditText? = null

    /** Set when a submit attempt failed validation. */
    var hasErrors = false

    abstract fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View

    /** Validates the password field; the social cards have none. */
    open fun validatePassword(checkPwdFormat: Boolean): Boolean = true

    /** The back-press flag hook; a card that always handles back returns true. */
    open fun consumeBack(enabled: Boolean): Boolean = enabled

    override fun onAttach(context: Context) {
        super.onAttach(context)
        callback = context as? AuthFlowCallback
    }

    override fun onDetach() {
        callback = null
        super.onDetach()
    }

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        onCreateView(inflater, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The sign-up card's form names its email layout til_authenticate_email.
        emailLayout = view.findViewById<TextInputLayout>(R.id.authenticate_email_tl) ?: view.findViewById(R.id.til_authenticate_email)
        passwordLayout = view.findViewById(R.id.authenticate_password_tl)
        emailEditText = view.findViewById(R.id.editText_authenticate_email)
        passwordEditText = view.findViewById(R.id.editText_authenticate_password)
        credentials?.refreshToken?.let { emailEditText?.setText(it) }
        setupViews()
    }

    /** Wires the shared fields: watchers, focus checks, the Done action, the login button and the card switch. */
    open fun setupViews() {
        emailEditText?.addTextChangedListener(ClearErrorTextWatcher(this))
        passwordEditText?.addTextChangedListener(PasswordTextWatcher(this))
        passwordEditText?.setOnEditorActionListener(EditorActionListener(this, 0))
        val focusListener = View.OnFocusChangeListener { v, hasFocus -> onFocusChanged(v, hasFocus) }
        emailEditText?.onFocusChangeListener = focusListener
        passwordEditText?.onFocusChangeListener = focusListener
        view?.findViewById<View>(R.id.login_btn)?.setOnClickListener {
            val isValid = validate()
            val isPasswordValid = validatePassword(true)
            if (isValid && isPasswordValid) {
                callback?.onSubmitClicked(credentials)
            } else {
                hasErrors = true
            }
        }
        // The card's switch (sign-in's "Create account", sign-up's "Sign in") flips to the other card with the typed email.
        view?.findViewById<View>(R.id.tv_switch_state)?.setOnClickListener {
            credentials?.refreshToken = emailEditText?.text?.toString()
            callback?.onFlipRequested(credentials)
        }
    }

    /** A field that loses focus is checked (the password quietly, without the format message). */
    open fun onFocusChanged(v: View, hasFocus: Boolean) {
        if (hasFocus) return
        if (v === emailEditText) validate() else if (v === passwordEditText) validatePassword(false)
    }

    /** The form below the password field hides while the password is not being edited. */
    fun shouldHideForm(): Boolean = passwordEditText?.hasFocus() != true

    /** Checks the email field and stores the typed email in the credentials. */
    fun validate(): Boolean {
        val email = emailEditText?.text?.toString()?.trim() ?: return true
        val isValid = !TextUtils.isEmpty(email) && validEmailFormat(email)
        emailLayout?.isErrorEnabled = !isValid
        emailLayout?.error = if (isValid) null else getString(R.string.auth_error_email_invalid)
        credentials?.refreshToken = email
        return isValid
    }

    /** How a card shows a failed sign-in or sign-up; the default shows the error's text. */
    open fun showError(error: ErrorManager.SdkError) = showSdkError(error)

    fun showSdkError(error: ErrorManager.SdkError) {
        val context = context ?: return
        Toast.makeText(context, error.descriptionResourceId, Toast.LENGTH_LONG).show()
    }

    companion object {
        /**
         * A sign-in or sign-up card's arguments: the social options the activity offers it (null: none), whether
         * it validates on focus change, and its reason texts.
         */
        internal fun <T : AuthBaseFragment> T.withCardArguments(
            primary: LoginProvider?,
            secondary: LoginProvider?,
            alternate: LoginProvider?,
            validateOnFocusChange: Boolean,
            reason: String?,
            subReason: String?,
        ): T = apply {
            arguments = bundleOf(
                "com.pelnenix.auth.KEY_EXT_PRIMARY_OPTION" to primary?.name,
                "com.pelnenix.auth.KEY_EXT_SECONDARY_OPTION" to secondary?.name,
                "com.pelnenix.auth.KEY_EXT_ALTERNATE_OPTION" to alternate?.name,
                "com.pelnenix.auth.KEY_VALIDATE_ON_FOCUS_CHANGE" to validateOnFocusChange,
                "com.pelnenix.auth.KEY_EXT_REASON" to reason,
                "com.pelnenix.auth.KEY_EXT_SUB_REASON" to subReason,
            )
        }
    }
}
