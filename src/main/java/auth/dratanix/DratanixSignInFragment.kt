/*
 * Signs a user in with email and password. onCreateView inflates the layout and builds the binding
 * by hand, and onViewCreated then wires the focus, edit-text, forgot-password, submit and sign-up
 * listeners onto it. Input is checked on submit and on focus changes, and results go to the
 * inherited callback together with the inherited credentials. showError reports failures either as
 * a dialog or as an inline error panel. The binding is shared state: onCreateView must set it
 * before onViewCreated or any listener reads it.
 */
package auth.dratanix

import android.content.Context
import android.graphics.Paint
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import app.ui.binding.DratanixSignInBinding
import com.pelnenix.auth.impl.AuthBaseFragment
import com.pelnenix.auth.impl.AuthenticateActivity
import com.pelnenix.auth.impl.R
import com.pelnenix.network.backward_compatible_implementation.apiclient.ErrorManager
import com.pelnenix.uicomponents.cheggdialog.PelnenixDialogFragment
import com.pelnenix.uicomponents.cheggdialog.DialogParameters
import com.pelnenix.uicomponents.views.ButtonType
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

class DratanixSignInFragment : AuthBaseFragment() {
    /**
     * Assigned in onCreateView; reading it earlier, from here or from the listener classes, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: DratanixSignInBinding

    /**
     * An inactive-user error opens a dialog that offers a password reset; every other error is
     * written into the inline error panel.
     */
    override fun showError(error: ErrorManager.SdkError) {
        val currentBinding = binding
        when (error) {
            ErrorManager.SdkError.OneAuthInactiveUser -> {
                val dialog =
                    PelnenixDialogFragment.newInstance(
                        DialogParameters(
                            false,
                            title = getString(R.string.auth_accout_take_over_title),
                            description = getString(error.descriptionResourceId),
                            positiveButton = getString(R.string.auth_accout_take_over_button_capital),
                            buttonType = ButtonType.Dratanix
                        )
                    )
                // The lambda registered here asks the callback for a password reset with null
                // credentials; nothing happens if no callback is attached.
                PelnenixDialogFragment.registerCallbacks(childFragmentManager, this, {
                    callback?.onResetPasswordClicked(null)
                })
                dialog.show(childFragmentManager, "PelnenixDialogFragment")
            }

            else -> {
                // This method only makes the panel visible and never hides it again.
                currentBinding.authGeneralErrorConstraintLayout.isVisible = true
                currentBinding.generalErrorTextView.text = getString(error.descriptionResourceId)
            }
        }
    }

    /**
     * The returned result depends only on the password format, whichever branch ran; the branches
     * decide only what the layout shows. An empty password sets the empty-password error only
     * while the field has focus, and otherwise leaves the layout untouched.
     */
    override fun validatePassword(quiet: Boolean): Boolean {
        val password = binding.passwordEditText.text.toString()
        when {
            TextUtils.isEmpty(password) -> {
                if (binding.passwordEditText.hasFocus()) {
                    binding.passwordLayout.error = getString(R.string.auth_error_password_empty)
                }
            }
            quiet && !AuthUtils.isValidPasswordFormat(password) -> {
                binding.passwordLayout.error = getString(R.string.auth_error_password_invalid)
            }
            else -> {
                binding.passwordLayout.isErrorEnabled = false
                credentials?.email = password
            }
        }
        return AuthUtils.isValidPasswordFormat(password)
    }

    override fun onAttach(context : Context) {
        super.onAttach(context)
        // Registered with the fragment as lifecycle owner, so the handler is active only while the
        // fragment is started and is removed once it is destroyed. The cast inside throws if the
        // host activity is not an AuthenticateActivity.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                Logger2.forest.d("DratanixSignIn", "handleOnBackPressed")
                (requireActivity() as AuthenticateActivity).navigateBack()
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The screen title is set only when an AuthenticateActivity parent is found.
        findParent(AuthenticateActivity::class.java)?.setScreenTitle(getString(R.string.auth_sign_in_screen_title))
        with(binding) {
            emailEditText.onFocusChangeListener = EmailFocusListener(this@DratanixSignInFragment)
            passwordLayout.addOnEditTextAttachedListener(EditTextAttachedListener(this@DratanixSignInFragment))
            forgotPassword.setOnClickListener {
                // The email field's text is copied into the credentials and passed on only while
                // a callback is attached. With no callback the click does nothing.
                if (callback != null) {
                    credentials?.refreshToken = emailEditText.text.toString()
                    callback?.onResetPasswordClicked(credentials)
                }
            }
            // The OR keeps the existing paint flags and adds underlining.
            forgotPassword.paintFlags = forgotPassword.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            submitButton.setOnClickListener {
                val email = emailEditText.text.toString().trim { it <= ' ' }
                var valid = true
                when {
                    TextUtils.isEmpty(email) -> {
                        emailLayout.error = getString(R.string.auth_error_empty_email)
                        valid = false
                    }
                    // A malformed email puts the error on the edit text, while an empty one puts
                    // it on the layout.
                    !validEmailFormat(email) -> {
                        emailEditText.error = getString(R.string.auth_error_email_invalid)
                        valid = false
                    }
                    else -> {
                        emailEditText.error = null
                        emailLayout.error = null
                        // Only a valid email is stored. Nothing is stored when credentials is null.
                        credentials?.refreshToken = email
                    }
                }
                // validatePassword runs on every click, even with invalid input. The callback fires
                // only when both the email and the password are valid.
                val signInShown = validatePassword(true)
                if (valid && signInShown) {
                    callback?.onSubmitClicked(credentials)
                } else {
                    // Set on any failed submit; this class never sets it back to false.
                    hasErrors = true
                }
            }
            // The callback is read once, when the view is created: if it is null then, the sign-up
            // link gets no listener, and a callback attached later is never seen by it.
            val currentCallback = callback
            val linkClickListener = currentCallback?.let {
                OnLinkClickListener { view, link ->
                    if (link == "#sign_up") {
                        credentials?.refreshToken = binding.emailEditText.text.toString()
                        credentials?.email = binding.passwordEditText.text.toString()
                        credentials?.accessToken = ""
                        it.onFlipRequested(credentials)
                    }
                }
            }
            signUpButton.setOnLinkClickListener(linkClickListener)
        }
    }

    override fun onCreateView(layoutInflater: LayoutInflater, container: ViewGroup?): View {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        val inflated = layoutInflater.inflate(R.layout.dratanix_sign_in_fragment, container, false)

        // Every view of the layout must be present, otherwise fail with its resource name
        fun <T : View> requiredView(id: Int): T =
            inflated.findViewById<T>(id)
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(inflated.resources.getResourceName(id))
                )

        val forgotPassword = requiredView<TextView>(R.id.auth_forgot_password)
        val generalErrorLayout = requiredView<LinearLayout>(R.id.auth_general_error_constraint_layout)
        val generalErrorText = requiredView<TextView>(R.id.auth_general_error_text_view)
        // This view, the three continue buttons and the error image are looked up only to enforce
        // that they exist; none of them is kept in the binding.
        requiredView<BlueIrisInfoLayout>(R.id.auth_social_sign_in_error)
        val submitButton = requiredView<MaterialButton>(R.id.auth_submit_button)
        val emailLayout = requiredView<TextInputLayout>(R.id.authenticate_email_tl)
        val passwordLayout = requiredView<TextInputLayout>(R.id.authenticate_password_tl)
        requiredView<MaterialButton>(R.id.btn_continue_apple)
        requiredView<MaterialButton>(R.id.btn_continue_facebook)
        requiredView<MaterialButton>(R.id.btn_continue_google)
        val emailEditText = requiredView<TextInputEditText>(R.id.editText_authenticate_email)
        val passwordEditText = requiredView<TextInputEditText>(R.id.editText_authenticate_password)
        requiredView<ImageView>(R.id.error_image_view)
        val signUpButton = requiredView<MarkdownLinksTextView>(R.id.dratanix_sign_up_button)

        // The layout root must be a ScrollView, or this cast throws ClassCastException.
        binding = DratanixSignInBinding(
            inflated as ScrollView,
            forgotPassword,
            generalErrorLayout,
            generalErrorText,
            submitButton,
            emailLayout,
            passwordLayout,
            emailEditText,
            passwordEditText,
            signUpButton
        )
        return binding.root
    }

    companion object
}
