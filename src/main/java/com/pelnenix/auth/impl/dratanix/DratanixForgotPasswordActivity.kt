/*
 * Screen where the user asks for a password reset link. It inflates its layout by hand, then
 * collects the view model's state while started and renders it: the submit button's enabled flag,
 * an email error, or the reset-link notice. When the email field loses focus, the validation
 * result is written straight into the view model's mutable state, while typing and submitting go
 * through helper handlers that receive the view model. Analytics events are sent when the screen
 * opens, on back, and when the link notice appears.
 */
package com.pelnenix.auth.impl.dratanix

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.ui.binding.DratanixForgotPasswordBinding
import auth.events.AuthEvent
import auth.dratanix.EmailTextChangeHandler
import auth.dratanix.DratanixAppCheck
import auth.rio.PasswordAnalytics
import auth.dratanix.ResetPasswordCoroutine
import com.pelnenix.auth.impl.R
import com.pelnenix.utils.validEmailFormat
import com.google.android.material.button.MaterialButton
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import dratanix.BlueIrisEditTextLayout
import dratanix.BlueIrisInfoLayout
import androidx.viewbinding.ViewBindings

@AndroidEntryPoint
class DratanixForgotPasswordActivity : Hilt_DratanixForgotPasswordActivity() {

    /**
     * Built on first access from onCreate, on the main thread only, so it needs no
     * synchronization. Each required view is looked up in turn and id always holds the one being
     * searched, so a missing view throws with its own resource name.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        val view = layoutInflater.inflate(R.layout.fragment_dratanix_forgot_password, null, false)
        // Look up every required child view; the id of the first missing one is reported
        var id = R.id.email
        val email = ViewBindings.findChildViewById(view, id) as BlueIrisEditTextLayout?
        if (email != null) {
            id = R.id.forgot_pass_toolbar
            val forgotPassToolbar = ViewBindings.findChildViewById(view, id) as Toolbar?
            if (forgotPassToolbar != null) {
                id = R.id.info_reset_link
                val infoResetLink = ViewBindings.findChildViewById(view, id) as BlueIrisInfoLayout?
                if (infoResetLink != null) {
                    id = R.id.reset_desc
                    val resetDesc = ViewBindings.findChildViewById(view, id) as TextView?
                    if (resetDesc != null) {
                        id = R.id.submit
                        val submit = ViewBindings.findChildViewById(view, id) as MaterialButton?
                        if (submit != null) {
                            return@lazy DratanixForgotPasswordBinding(
                                view as ConstraintLayout,
                                email,
                                forgotPassToolbar,
                                infoResetLink,
                                resetDesc,
                                submit
                            )
                        }
                    }
                }
            }
        }
        // getResourceName returns the full package:type/name form, which goes into the message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    @Inject
    lateinit var appsIdentifier: DratanixAppCheck

    private val viewModel: DratanixForgotPasswordViewmodel by viewModels()

    /**
     * Records the cancellation before the default back handling; the toolbar's navigation click
     * also routes here.
     */
    override fun onBackPressed() {
        viewModel.passwordAnalytics.track(PasswordAnalytics.Event.CANCELED)
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        lifecycleScope.launch {
            // Collection stops when the activity drops below STARTED and starts again on return,
            // and StateFlow replays its current value, so the latest state is rendered again after
            // coming back.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect { state ->
                    when (state) {
                        is ForgotPasswordState.SubmitEnabled -> {
                            binding.submit.isEnabled = state.enabled
                        }
                        is ForgotPasswordState.ErrorShown -> {
                            binding.email.setError(getString(state.messageResId))
                        }
                        ForgotPasswordState.ErrorCleared -> {
                            binding.email.setErrorVisibility(View.INVISIBLE)
                        }
                        // This event is sent each time the state is collected, so it fires again
                        // after a stop and start while the state is still ResetLinkShown.
                        ForgotPasswordState.ResetLinkShown -> {
                            binding.infoResetLink.visibility = View.VISIBLE
                            viewModel.authAnalytics.onEvent(AuthEvent.ResetPasswordLinkSent)
                        }
                    }
                }
            }
        }

        binding.submit.setOnClickListener {
            ResetPasswordCoroutine(viewModel, binding.email.getText()).resetPassword()
        }

        binding.email.setEditTextFocusChangeListener { view, hasFocus ->
            if (!hasFocus) {
                val text = (view as EditText).text.toString()
                // Writing here replaces whatever state was current, so a SubmitEnabled value seen
                // earlier leaves the button as it was; only the error display changes.
                viewModel.mutableState.value = if (validEmailFormat(text)) {
                    ForgotPasswordState.ErrorCleared
                } else {
                    ForgotPasswordState.ErrorShown(R.string.auth_error_reset_psw_invalid_email)
                }
            }
        }

        binding.email.setEditTextChangeListener(
            EmailTextChangeHandler(viewModel)
        )

        val actionBarTitle = getString(R.string.auth_dratanix_forgot_password_screen_title)

        binding.forgotPassToolbar.apply {
            setNavigationOnClickListener { onBackPressed() }
            title = actionBarTitle
        }
        // After this call supportActionBar is backed by the toolbar, so the up-button setting
        // below applies to it.
        setSupportActionBar(binding.forgotPassToolbar)
        // Get the support action bar
        val actionBar = supportActionBar

        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.show()
        }
        // Sent on every creation, including recreation after a configuration change.
        viewModel.authAnalytics.onEvent(AuthEvent.ForgotPasswordTapped)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // The close action is shown only in the Dratanix app, while onOptionsItemSelected still
        // handles it.
        if (appsIdentifier.isDratanixApp) {
            menuInflater.inflate(R.menu.auth_menu, menu)
        }
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Both up and close simply finish the activity; unlike back, neither records the cancel event.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }

            R.id.menu_auth_close -> {
                finish()
                return true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }
}
