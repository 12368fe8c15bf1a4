/*
 * Sign-up screen. The layout is inflated and checked in onCreateView, which stores the views in
 * binding. setupViews, onFocusChanged and validatePassword all read binding, so onCreateView must
 * run before any of them. Each call to validatePassword recomputes three password criteria from
 * the current text, colours the footer indicators to match, and returns true only when all three
 * pass. When forced, it also shows an error on the input field. Back presses and toolbar
 * navigation pop the fragment back stack.
 */
package com.pelnenix.auth.impl

import android.content.Context
import auth.events.LoginProvider
import com.pelnenix.auth.impl.AuthBaseFragment.Companion.withCardArguments
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.pelnenix.network.backward_compatible_implementation.apiclient.ErrorManager
import com.pelnenix.uicomponents.views.MarkdownLinksTextView
import com.pelnenix.uicomponents.views.OnLinkClickListener
import com.pelnenix.utils.AuthUtils
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import app.ui.binding.ContentBinding
import app.ui.binding.LoginFormBinding
import app.ui.binding.VendorItemBinding
import databinding.AuthSignInTopSectionBinding
import logging.Logger2
import androidx.viewbinding.ViewBindings
import java.util.Locale

class SignUpFragment : AuthBaseFragment() {

    /**
     * Assigned only after every required view is found in onCreateView. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ContentBinding

    override fun onFocusChanged(v: View, hasFocus: Boolean) {
        // When the form should hide, the footer is set to GONE before the base class handles the
        // focus change. Otherwise the footer becomes VISIBLE only after the base class has run.
        val shouldHideForm = this.shouldHideForm()

        if (shouldHideForm) {
            val contentBinding = (binding.footer.root as ConstraintLayout)
            contentBinding.visibility = View.GONE

            super.onFocusChanged(v, hasFocus)
        } else {
            super.onFocusChanged(v, hasFocus)
            val contentBinding = (binding.footer.root as ConstraintLayout)
            contentBinding.visibility = View.VISIBLE
        }
    }

    // Inflates the layout and binds its views, failing when a required view is missing
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        val view = inflater.inflate(R.layout.auth_sign_up_layout, container, false)
        val root = view as ConstraintLayout
        // id always holds the view currently being looked up. When a lookup fails, the nested
        // checks fall through and that id names the missing view in the exception. For example, a
        // missing sign_up_toolbar produces a message naming sign_up_toolbar.
        var id = R.id.auth_logo
        if (ViewBindings.findChildViewById<ImageView>(view, id) != null) {
            id = R.id.authenticate_toc_title
            val linksText = ViewBindings.findChildViewById<MarkdownLinksTextView>(view, id)
            if (linksText != null) {
                id = R.id.login_btn
                if (ViewBindings.findChildViewById<TextView>(view, id) != null) {
                    id = R.id.sign_up_body
                    val bodyView = ViewBindings.findChildViewById<View>(view, id)
                    if (bodyView != null) {
                        val body = LoginFormBinding.bindAuthForm(bodyView)
                        id = R.id.sign_up_bottom_container
                        if (ViewBindings.findChildViewById<LinearLayout>(view, id) != null) {
                            id = R.id.sign_up_pass_criteria
                            val criteriaView = ViewBindings.findChildViewById<View>(view, id)
                            if (criteriaView != null) {
                                val criteria = VendorItemBinding.bind(criteriaView)
                                id = R.id.sign_up_toolbar
                                val toolbar = ViewBindings.findChildViewById<Toolbar>(view, id)
                                if (toolbar != null) {
                                    id = R.id.sign_up_top_section
                                    val topSectionView = ViewBindings.findChildViewById<View>(view, id)
                                    if (topSectionView != null) {
                                        // The top-section binding is not kept; the view only has
                                        // to be present.
                                        AuthSignInTopSectionBinding.bind(topSectionView)
                                        id = R.id.tv_switch_state
                                        // The two switch-state text views are checked for presence
                                        // but not stored in the binding.
                                        if (ViewBindings.findChildViewById<TextView>(view, id) != null) {
                                            id = R.id.tv_switch_state_prefix
                                            if (ViewBindings.findChildViewById<TextView>(view, id) != null) {
                                                binding = ContentBinding(root, linksText, body, criteria, toolbar)
                                                return root
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName resolves the id of the first view that was not found.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun setupViews() {
        super.setupViews()

        binding.toolbar.isVisible = true
        // Toolbar navigation goes through the back dispatcher, so it reaches the callback
        // registered in onAttach.
        binding.toolbar.setNavigationOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        binding.linksText.setOnLinkClickListener(
            object : OnLinkClickListener {
                override fun onLinkClick(view: MarkdownLinksTextView, link: String) {
                    // Links other than these two are ignored. With no callback, both are
                    // no-ops.
                    when (link) {
                        "#terms" -> callback?.onTermsOfUseClicked()
                        "#privacy_policy" -> callback?.onPrivacyPolicyClicked()
                    }
                }
            }
        )
    }

    override fun validatePassword(force: Boolean): Boolean {
        // Missing text becomes an empty string, and an empty string makes every criterion false.
        val password = (binding.body.titleView as TextInputEditText).text?.toString() ?: ""
        val shouldShowCriteria = password.isNotEmpty()
        // A password has an uppercase letter when lowercasing changes it, and a lowercase letter
        // when uppercasing changes it. For "Abc1", lowercasing gives "abc1" and uppercasing gives
        // "ABC1", so both flags are true.
        val isUpperCase = shouldShowCriteria && password != password.lowercase(
            Locale.getDefault()
        )
        val isLowerCase = shouldShowCriteria && password != password.uppercase(
            Locale.getDefault()
        )
        // At least one ASCII letter is also required. "Éé" passes both case checks but fails here,
        // so hasUpperAndLowerCase is false.
        val hasCharacter = shouldShowCriteria && password.matches(Regex(".*[a-zA-Z].*"))
        val hasUpperAndLowerCase = isUpperCase && isLowerCase && hasCharacter

        // True when at least one digit or one punctuation character appears anywhere. "Abcdef!"
        // passes and "Abcdef" fails.
        val hasMinTwoDigits = shouldShowCriteria && (
            password.matches(
                Regex("(.)*(\\d)(.)*")
            ) || password.matches(
                Regex("(.)*\\p{Punct}(.)*")
            )
            )
        val footerBinding = binding.footer

        // All three checks always run, so every indicator is refreshed. Each failing check clears
        // isValid.
        var isValid = true

        // AuthUtils decides the first criterion. Even when the format passes, an empty password
        // keeps the icon hidden and the text gray.
        if (AuthUtils.isValidPasswordFormat(password)) {
            // show the criteria icon
            footerBinding.criteriaCharsIcon.isVisible = shouldShowCriteria
            footerBinding.criteriaCharsTv.setTextColor(
                if (shouldShowCriteria) {
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.horizon_neutral_900
                    )
                } else {
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.horizon_neutral_600
                    )
                }
            )
        } else {
            footerBinding.criteriaCharsIcon.isVisible = false
            footerBinding.criteriaCharsTv.setTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.horizon_neutral_600
                )
            )
            isValid = false
        }
        // first criteria
        if (hasUpperAndLowerCase) {
            footerBinding.criteriaUpperIcon.isVisible = true
            (footerBinding.criteriaUpperTv as TextView).setTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.horizon_neutral_900
                )
            )
        } else {
            footerBinding.criteriaUpperIcon.isVisible = false
            (footerBinding.criteriaUpperTv as TextView).setTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.horizon_neutral_600
                )
            )
            isValid = false
        }
        // second criteria
        if (hasMinTwoDigits) {
            footerBinding.criteriaPuncIcon.isVisible = true
            footerBinding.criteriaPuncTv.setTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.horizon_neutral_900
                )
            )
        } else {
            footerBinding.criteriaPuncIcon.isVisible = false
            footerBinding.criteriaPuncTv.setTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.horizon_neutral_600
                )
            )
            isValid = false
        }
        (binding.body.container as TextInputLayout).isErrorEnabled = force && !isValid
        if (force && !isValid) {
            // An empty password gets the "required" message. Any other failing password gets the
            // generic "invalid" message.
            val message = if (password.isEmpty()) {
                R.string.auth_password_required
            } else {
                R.string.auth_invalid_password
            }
            (binding.body.container as TextInputLayout).error = getString(message)
        }

        // The typed password is stored whether or not it is valid. Nothing is stored when
        // credentials is null.
        credentials?.email = password
        return isValid
    }

    /**
     * Every SDK error is shown through the base class's showSdkError.
     */
    override fun showError(error: ErrorManager.SdkError) = showSdkError(error)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The callback is bound to this fragment's lifecycle and starts enabled. While the
        // fragment is active, back presses pop the back stack instead of using the default
        // handling.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    Logger2.tag(SIGN_UP_FRAGMENT_TAG).info("handleOnBackPressed")
                    requireActivity().supportFragmentManager.popBackStack()
                }
            }
        )
    }

    companion object {
        private const val SIGN_UP_FRAGMENT_TAG = "AuthFragmentSignUp"

        /**
         * Builds the fragment by passing every argument unchanged to withCardArguments. Any of the
         * three providers may be null.
         */
        fun newInstance(
            primary: LoginProvider?,
            secondary: LoginProvider?,
            alternate: LoginProvider?,
            validateOnFocusChange: Boolean,
            reason: String?,
            subReason: String?,
        ) = SignUpFragment().withCardArguments(primary, secondary, alternate, validateOnFocusChange, reason, subReason)
    }
}
