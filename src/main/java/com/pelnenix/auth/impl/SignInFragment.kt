/*
 * Builds the sign-in screen on AuthBaseFragment. onCreateView inflates the layout and assembles
 * its binding by hand, then setupViews wires the forgot-password link and toolbar through that
 * binding. The system back button and the toolbar's navigation icon both pop the activity's
 * fragment back stack. validatePassword drives the password layout's error text, and SDK errors go
 * to the shared showSdkError.
 */
package com.pelnenix.auth.impl

import android.content.Context
import auth.events.LoginProvider
import com.pelnenix.auth.impl.AuthBaseFragment.Companion.withCardArguments
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import com.pelnenix.network.backward_compatible_implementation.apiclient.ErrorManager
import com.pelnenix.utils.AuthUtils
import databinding.AuthSignInBodyContainerBinding
import databinding.AuthSignInBottomContainerBinding
import databinding.AuthSignInLayoutBinding
import databinding.AuthSignInTopSectionBinding
import logging.Logger2
import androidx.viewbinding.ViewBindings

class SignInFragment : AuthBaseFragment() {

    /**
     * Assigned only at the end of a successful onCreateView; because it is lateinit, reading it
     * earlier throws.
     */
    lateinit var binding: AuthSignInLayoutBinding

    /**
     * Enabled from creation, so it takes back presses as soon as it is registered.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            Logger2.forest.debug("AuthFragmentSignIn", "handleOnBackPressed")
            requireActivity().supportFragmentManager.popBackStack()
        }
    }

    override fun showError(error: ErrorManager.SdkError) {
        showSdkError(error)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registering with this fragment as lifecycle owner ties the callback to the fragment: it
        // acts only while the fragment is started and is removed when its lifecycle is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    override fun setupViews() {
        // binding is read here, so this must run after onCreateView has assigned it.
        super.setupViews()
        binding.authSignInBottomContainer.loginForgotPassword.setOnClickListener {
            // Nothing is sent without a callback. The typed email is refreshed from the field
            // first (the activity reads it as refreshToken), so the reset form gets the current
            // input.
            if (callback != null) {
                credentials?.refreshToken = emailEditText?.text.toString()
                callback?.onResetPasswordClicked(credentials)
            }
        }
        binding.signInToolbar.visibility = View.VISIBLE
        binding.signInToolbar.setNavigationOnClickListener { requireActivity().supportFragmentManager.popBackStack() }
    }

    // Inflates the sign-in layout and fails on any missing required view.
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        val view = inflater.inflate(R.layout.auth_sign_in_layout, container, false)
        val root = view as ConstraintLayout
        // missingId always holds the ID being checked, so whichever lookup fails names that view
        // in the error; for example, a layout without login_btn ends with the message for
        // R.id.login_btn.
        var missingId = R.id.auth_logo
        run checkViews@{
            if (ViewBindings.findChildViewById<ImageView>(view, missingId) != null) {
                missingId = R.id.auth_sign_in_body_container
                val bodyContainer = ViewBindings.findChildViewById<View>(view, missingId)
                if (bodyContainer != null) {
                    // The body binding is built but not kept; only the bottom container and the
                    // toolbar end up in the layout binding.
                    AuthSignInBodyContainerBinding.bind(bodyContainer)
                    missingId = R.id.auth_sign_in_bottom_container
                    val bottomContainer = ViewBindings.findChildViewById<View>(view, missingId)
                    if (bottomContainer != null) {
                        val bottomRoot = bottomContainer as ConstraintLayout
                        // Views inside the bottom container are tracked separately and reported
                        // through their own throw below.
                        var missingBottomId = R.id.login_forgot_password
                        val forgotPassword = ViewBindings.findChildViewById<TextView>(bottomContainer, missingBottomId)
                        if (forgotPassword != null) {
                            missingBottomId = R.id.tv_switch_state
                            if (ViewBindings.findChildViewById<TextView>(bottomContainer, missingBottomId) != null) {
                                missingBottomId = R.id.tv_switch_state_prefix
                                val switchStatePrefix = ViewBindings.findChildViewById<TextView>(bottomContainer, missingBottomId)
                                if (switchStatePrefix != null) {
                                    // tv_switch_state is checked for presence but not passed into
                                    // the bottom binding.
                                    val bottomBinding = AuthSignInBottomContainerBinding(bottomRoot, forgotPassword, switchStatePrefix)
                                    missingId = R.id.auth_sign_in_top_section
                                    val topSection = ViewBindings.findChildViewById<View>(view, missingId)
                                    if (topSection != null) {
                                        AuthSignInTopSectionBinding.bind(topSection)
                                        missingId = R.id.login_btn
                                        if (ViewBindings.findChildViewById<TextView>(view, missingId) != null) {
                                            missingId = R.id.sign_in_toolbar
                                            val toolbar = ViewBindings.findChildViewById<Toolbar>(view, missingId)
                                            if (toolbar != null) {
                                                binding = AuthSignInLayoutBinding(root, bottomBinding, toolbar)
                                                return root
                                            }
                                        }
                                    }
                                    // Reached when the top section, login button or toolbar is
                                    // missing. Control leaves the run block, and the outer throw
                                    // reports missingId.
                                    return@checkViews
                                }
                            }
                        }
                        // Reached when a view inside the bottom container is missing; the message
                        // names missingBottomId.
                        val resourceName = bottomContainer.resources.getResourceName(missingBottomId)
                        throw NullPointerException("Missing required view with ID: $resourceName")
                    }
                }
            }
        }
        // Also reached directly when the logo, body container or bottom container is absent.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun validatePassword(checkPwdFormat: Boolean): Boolean {
        val password = passwordEditText?.text.toString()
        // Empty text always gets the required error; the format error appears only when
        // checkPwdFormat is true.
        if (TextUtils.isEmpty(password)) {
            passwordLayout?.isErrorEnabled = true
            passwordLayout?.error = getString(R.string.auth_password_required)
        } else if (checkPwdFormat && !AuthUtils.isValidPasswordFormat(password)) {
            passwordLayout?.isErrorEnabled = true
            passwordLayout?.error = getString(R.string.auth_invalid_password)
        } else {
            passwordLayout?.isErrorEnabled = false
            passwordLayout?.error = null
            credentials?.email = password
        }
        // The result comes from the format check even when checkPwdFormat is false and no format
        // error was shown. For example, with false, a non-empty, badly formatted password clears
        // the error yet returns false.
        return AuthUtils.isValidPasswordFormat(password)
    }

    companion object {
        /**
         * Creates the fragment and hands all six values to withCardArguments in the order
         * received.
         */
        fun newInstance(
            primary: LoginProvider?,
            secondary: LoginProvider?,
            alternate: LoginProvider?,
            validateOnFocusChange: Boolean,
            reason: String?,
            subReason: String?,
        ) = SignInFragment().withCardArguments(primary, secondary, alternate, validateOnFocusChange, reason, subReason)
    }
}
