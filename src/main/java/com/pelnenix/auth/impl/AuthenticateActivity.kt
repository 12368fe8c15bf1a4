/*
 * Hosts the account sign-in and sign-up screens as cards in one fragment container, and turns
 * their callbacks into view-model calls and an activity result. onCreate reads the intent or deep
 * link into a starting AuthMode and the headline texts, wires the view model's error, MFA and
 * progress streams, and stops early when an add-account request finds an existing account or the
 * user is already signed in; otherwise it shows the first card. The currentState and
 * isBackFragmentVisible fields are shared by many methods: they decide which card is built, which
 * view-model call a submit goes to and which titles the dialogs use. Success goes through
 * onAuthResult and cancellation through finishWithCancel, and both end in exit, which also answers
 * an AccountManager request when one started the activity.
 */
package com.pelnenix.auth.impl

import android.accounts.AccountAuthenticatorResponse
import android.accounts.AccountManager
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MenuItem
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.ActionBar
import androidx.core.os.bundleOf
import auth.events.LoginProvider
import com.pelnenix.auth.api.AuthServices
import com.pelnenix.core.remoteconfig.data.WebResetPassword
import com.pelnenix.network.backward_compatible_implementation.apiclient.ErrorManager
import com.pelnenix.auth.impl.mfa.MfaConfiguration
import com.pelnenix.sdk.auth.mfa.MfaDialogCallback
import app.mfa.MfaDialogListener
import com.pelnenix.contentaccess.impl.tos.TOSActivity
import com.pelnenix.sdk.tos.linkNameOf
import com.pelnenix.sdk.utils.Utils
import com.pelnenix.utils.livedata.observeUnhandled
import dagger.hilt.android.AndroidEntryPoint
import databinding.ActivityAuthenticateBinding
import dialogs.MessageDialog
import dialogs.LoadingDialogBuilder
import app.tos.LegalDocument
import app.ui.DratanixProgressDialog
import auth.dratanix.DratanixSignInFragment
import auth.dratanix.DratanixSignUpFragment
import models.ViewExperience
import java.util.Locale
import com.pelnenix.sdk.R as SdkR

@AndroidEntryPoint
class AuthenticateActivity :
    Hilt_AuthenticateActivity(),
    AuthBaseFragment.AuthFlowCallback,
    MfaDialogCallback,
    MfaDialogListener {

    /**
     * Scoped to this activity; observeViewModel subscribes to its sdkErrors, mfaConfiguration and
     * authState streams, and most user actions are forwarded to it together with currentState.
     */
    val viewModel by viewModels<AuthenticateViewModel>()

    /**
     * Created lazily without locking; the first read is setContentView in onCreate.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityAuthenticateBinding.inflate(layoutInflater) }

    /**
     * Set from the "analytics_source" extra in readIntentExtras, where null becomes an empty
     * string, and then copied into the view model by observeViewModel, so the extras must be read
     * first.
     */
    var analyticsSource: String? = null

    /**
     * Holds the deep link's "reason" query value and is assigned only in parseDeepLinkParams.
     */
    private var reason: String? = null

    /**
     * Headline and sub-headline texts for the sign-in and sign-up cards, taken from intent extras
     * or deep-link query values; createAuthFragment falls back to built-in strings when they are
     * null or empty.
     */
    private var signInReason: String? = null
    private var signInSubReason: String? = null
    private var signUpReason: String? = null
    private var signUpSubReason: String? = null
    /**
     * The active card's mode. It starts as SIGNIN, is set by readIntentExtras, restored from saved
     * state and toggled by flips, and it is also written into the RESULT_OK intent.
     */
    internal var currentState = AuthMode.SIGNIN
    /**
     * True while the flipped card, tagged BACK, sits on top of the front card; onKeyUp,
     * flipAuthCard and navigateBack read it to find the right fragment or to undo a flip.
     */
    private var isBackFragmentVisible: Boolean = false
    /**
     * The card most recently created or looked up; onKeyUp and flipAuthCard reassign it before
     * they touch its credentials.
     */
    private lateinit var authFragmentBase: AuthBaseFragment

    /**
     * Created once through the view model and kept, so repeated session checks reuse one dialog
     * instead of stacking new ones; it is dismissed in onDestroy.
     */
    private var accountRemovedDialog: Dialog? = null

    /**
     * Set when AccountManager launched this activity; exit answers it once and then clears it.
     */
    private var accountAuthenticatorResponse: AccountAuthenticatorResponse? = null

    /**
     * The loading dialog and its builder; dismissProgressDialog calls complete on the builder
     * before it dismisses the dialog and clears the reference.
     */
    var progressDialog: Dialog? = null
    internal var progressDialogBuilder: LoadingDialogBuilder? = null
    /** The Dratanix experience's progress dialog (AuthStateObserver), in place of the loading dialog. */
    internal var dratanixProgressDialog: DratanixProgressDialog? = null

    /**
     * Read from foundationConfiguration on every access rather than cached, so each reset-password
     * click sees whatever value is there at that moment.
     */
    private val nativeResetPasswordConfig: WebResetPassword?
        get() {
            return foundationConfiguration.webResetPassword
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hide the keyboard and don't show it again until the user
        // explicitly touches an EditText
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)

        setContentView(binding.root)

        // Extras are read first because observeViewModel copies analyticsSource and
        // createAuthFragment depends on currentState and the reasons.
        readIntentExtras()

        observeViewModel()

        // handleAddingNewAccount also attaches the view model to this activity, so this runs
        // before any isSignedIn check; when it reports Ok for an existing account, nothing else in
        // onCreate runs.
        if (handleAddingNewAccount(intent)) return

        // A signed-in user is reported as Ok at once; when the activity came from an external
        // link, the app's launch activity is started as well.
        val alreadyLoggedIn = checkLoggedInAndFinish()
        if (alreadyLoggedIn && externalActivationParams.fromExternalLink) {
            relaunchApp()
        }
        if (alreadyLoggedIn) return

        // A fresh start adds the first card. After recreation the fragment manager restores the
        // cards itself, so only the mode and the back-card flag are read back.
        if (savedInstanceState == null) {
            showInitialFragment()
        } else {
            val savedStateName = savedInstanceState.getString(KEY_SAVED_STATE)
            if (savedStateName != null) {
                // valueOf throws for an unknown name, but the stored name comes from
                // onSaveInstanceState, which writes a constant's own name.
                currentState = AuthMode.valueOf(savedStateName)
            }
            isBackFragmentVisible = savedInstanceState.getBoolean(KEY_SAVED_VISIBLE_FRAGMENT)
        }
    }

    override fun onDestroy() {
        AuthServices.log(TAG, "onDestroy")
        dismissProgressDialog(false)
        accountRemovedDialog?.dismiss()
        super.onDestroy()
    }

    override fun exit() {
        // For an AccountManager caller, a non-empty token is returned as a bundle with the account
        // name, type and token; a null or empty token is answered with ERROR_CODE_CANCELED. The
        // response is cleared afterwards, so a second exit does not answer it again.
        val response = accountAuthenticatorResponse
        if (response != null) {
            val authToken: String? = viewModel.getAuthToken()
            if (!TextUtils.isEmpty(authToken)) {
                val result = Bundle()
                result.putString(AccountManager.KEY_ACCOUNT_NAME, viewModel.getAccountName())
                result.putString(AccountManager.KEY_ACCOUNT_TYPE, viewModel.getAccountType(this))
                result.putString(AccountManager.KEY_AUTHTOKEN, authToken)
                response.onResult(result)
            } else {
                response.onError(
                    AccountManager.ERROR_CODE_CANCELED,
                    "canceled"
                )
            }
            accountAuthenticatorResponse = null
        }

        super.exit()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the toolbar listener, blank title and up arrow are set again
        // after the activity comes back into view.
        setupToolbar()
    }

    /*
    * When we create the activity from the onNewInstent we change the intent
    * to contain the new intent */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes checkSessionState and later intent reads see the new intent's extras,
        // such as a fresh account-removed flag.
        setIntent(intent)
        checkSessionState()
    }

    override fun onResume() {
        super.onResume()
        // A sign-in completed while this activity was paused is picked up here and reported as Ok;
        // otherwise a pending account-removed flag shows its dialog.
        checkSessionState()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // valueOf() in onCreate needs the exact constant name; the AuthMode names are already
        // uppercase, so uppercasing leaves them unchanged.
        outState.putString(KEY_SAVED_STATE, currentState.toString().uppercase(Locale.getDefault()))
        outState.putBoolean(KEY_SAVED_VISIBLE_FRAGMENT, isBackFragmentVisible)
        super.onSaveInstanceState(outState)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow cancels, the same as back.
        return if (item.itemId == android.R.id.home) {
            finishWithCancel()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The view model gets the first chance to handle a result; only results it reports as
        // unhandled reach the base class.
        if (!viewModel.handleActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        // Enter submits the card on top, which is the BACK fragment when flipped and the FRONT one
        // otherwise; its credentials go through submitAuthInfo, so the mode decides between
        // sign-in and sign-up.
        return if (keyCode == KeyEvent.KEYCODE_ENTER) {
            authFragmentBase =
                supportFragmentManager.findFragmentByTag(if (isBackFragmentVisible) BACK_TAG else FRONT_TAG) as AuthBaseFragment
            // A fragment is reading the input, start the authentication
            submitAuthInfo(authFragmentBase.credentials)
            true
        } else {
            super.onKeyUp(keyCode, event)
        }
    }

    override fun onBackPressed() {
        // Back does not pop a flipped card here; it always cancels the whole activity.
        finishWithCancel()
    }

    override fun onFlipRequested(usedInfo: CredentialStrings?) {
        flipAuthCard(usedInfo)
    }

    override fun onSubmitClicked(userInfo: CredentialStrings?) {
        // Hides the keyboard and then submits the same way onKeyUp does.
        Utils.hideSoftKeyboard(this)
        submitAuthInfo(userInfo)
    }

    override fun onAlternateSignInClicked() {
        // The provider buttons pass currentState along with the click.
        viewModel.onAlternateSignIn(this, currentState)
    }

    override fun onPrimarySignInClicked() {
        viewModel.onPrimarySignIn(this, currentState)
    }

    override fun onSecondarySignInClicked() {
        viewModel.onSecondarySignIn(this, currentState)
    }

    // The welcome card (NewAuthSocialFragment): email opens the sign-in card in its place, the others
    // start that provider's sign-in.
    override fun onEmailClick() {
        // Choosing email on the welcome card switches the mode to SIGNIN, and the sign-in card
        // replaces the welcome card under the FRONT tag; no back-stack entry is added, so
        // popBackStack will not bring the welcome card back.
        currentState = AuthMode.SIGNIN
        authFragmentBase = createAuthFragment(viewModel.authConfig)
        supportFragmentManager.beginTransaction()
            .replace(R.id.authenticate_activity_fragment_container, authFragmentBase, FRONT_TAG)
            .commit()
    }

    override fun onAppleClick() = viewModel.onSocialSignIn(this, LoginProvider.Apple, currentState)

    override fun onGoogleClick() = viewModel.onSocialSignIn(this, LoginProvider.Google, currentState)

    override fun onFacebookClick() = viewModel.onSocialSignIn(this, LoginProvider.Facebook, currentState)

    override fun onResetPasswordClicked(usedInfo: CredentialStrings?) {
        // The click is always reported. With no reset config nothing else happens. An enabled
        // config with a non-empty URL opens that URL through ACTION_VIEW; otherwise
        // ForgotPasswordActivity opens with the credentials' refreshToken as "extra.email", or an
        // empty string when there are no credentials, as with the error dialog's button.
        viewModel.onResetPasswordClicked()
        val nativeResetPasswordConfig = nativeResetPasswordConfig ?: return

        if (canResetPasswordNatively(nativeResetPasswordConfig)) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(nativeResetPasswordConfig.url),
                )
            )
        } else {
            val email: String?
            if (usedInfo != null) {
                email = usedInfo.refreshToken
            } else {
                email = ""
            }
            openForgotPassword(email)
        }
    }

    override fun onTermsOfUseClicked() {
        // The link click is tracked with its link name and the current mode before the legal
        // document screen opens.
        viewModel.trackAuthUiClick(
            linkNameOf(LegalDocument.TERMS_OF_USE),
            currentState
        )
        openTermsOfUse()
    }

    override fun onPrivacyPolicyClicked() {
        viewModel.trackAuthUiClick(
            linkNameOf(LegalDocument.PRIVACY_POLICY),
            currentState
        )
        openPrivacyPolicy()
    }

    override fun onMfaCompleted() {
        // The view model is told first; Ok then sets RESULT_OK and runs exit, and finish is called
        // after that.
        viewModel.onMfaCompleted()
        onAuthResult(ErrorManager.SdkError.Ok)
        finish()
    }

    // MfaDialogFragment (shown by MfaChallengeObserver) reports through MfaDialogListener: a
    // confirmed code completes the sign-in, a dismissed dialog counts as cancelled.
    override fun onClose() = onMfaCompleted()

    override fun onRetry() = onMfaCancelled()

    override fun onMfaCancelled() {
        // A cancelled or failed challenge keeps the activity open and shows an error dialog. A
        // cancel shows UserCanceled's text; an error shows the generic text that showErrorDialog
        // uses for UnknownError.
        viewModel.onMfaFailed()
        showErrorDialog(ErrorManager.SdkError.UserCanceled)
    }

    override fun onMfaError() {
        viewModel.onMfaFailed()
        showErrorDialog(ErrorManager.SdkError.UnknownError)
    }

    private fun handleAddingNewAccount(intent: Intent): Boolean {
        // Called on every onCreate that gets past setContentView, before any other view-model
        // query.
        viewModel.attach(this)

        // Only one account is supported. An add-account request made while an account exists shows
        // a toast, reports Ok and returns true, so onCreate stops.
        if (intent.getBooleanExtra("extra.is_adding_new_account", false) && viewModel.getExistingAccount() != null) {
            AuthServices.log(TAG, "a Pelnenix account already exists, finishing authenticate activity")
            Toast.makeText(
                this,
                R.string.auth_account_only_one_account_supported,
                Toast.LENGTH_SHORT
            )
                .show()
            onAuthResult(ErrorManager.SdkError.Ok)
            return true
        }
        return false
    }

    private fun observeViewModel() {
        // readIntentExtras has already turned a null source into an empty string, so the view
        // model receives a value here after a normal onCreate.
        if (analyticsSource != null) {
            viewModel.analyticsSource = analyticsSource!!
        }

        // Errors are routed to onAuthResult and MFA requests to showMfaDialog.
        viewModel.sdkErrors.observeUnhandled(this) { onAuthResult(it) }

        viewModel.mfaConfiguration.observeUnhandled(this) { showMfaDialog(it) }

        // Each Show state is drawn by a new AuthStateObserver. Hide closes whichever progress
        // dialog is up, either the loading dialog or the Dratanix one.
        viewModel.authState.observe(this) { progressState ->
            when (progressState) {
                is AuthUiState.Show -> AuthStateObserver(this)(progressState)

                is AuthUiState.Hide -> {
                    // isSuccess is passed to the builder's complete() before the dialog is
                    // dismissed.
                    dismissProgressDialog(progressState.isSuccess)
                }
            }
        }
    }

    private fun showInitialFragment() {
        // Tracks the source with the starting mode, then adds the first card under FRONT with
        // empty credentials. It uses add because the container is still empty.
        viewModel.trackAnalyticsSource(currentState)
        val authConfig: AuthConfig = viewModel.authConfig

        authFragmentBase = createAuthFragment(authConfig)
        authFragmentBase.credentials = CredentialStrings()
        supportFragmentManager
            .beginTransaction()
            .add(
                R.id.authenticate_activity_fragment_container,
                authFragmentBase,
                FRONT_TAG,
            ).commit()
        isBackFragmentVisible = false
    }

    private fun createAuthFragment(authConfig: AuthConfig): AuthBaseFragment {
        val fragment: AuthBaseFragment
        // The card is chosen in this order. WELCOME_SOCIAL always gets NewAuthSocialFragment with
        // the three provider flags, whatever the Dratanix setting. Otherwise, with Dratanix on,
        // SIGNIN gets DratanixSignInFragment and any other mode gets DratanixSignUpFragment.
        // Without Dratanix, SignInFragment or SignUpFragment are built with the reason texts.
        if (currentState != AuthMode.WELCOME_SOCIAL && dratanixConfig().isEnabled) {
            fragment = if (currentState == AuthMode.SIGNIN) DratanixSignInFragment() else DratanixSignUpFragment()
        } else if (currentState == AuthMode.WELCOME_SOCIAL) {
            // The welcome card offers the enabled providers and email.
            fragment = NewAuthSocialFragment()
            fragment.arguments = bundleOf(
                "com.pelnenix.auth.KEY_EXT_IS_APPLE_SIGNIN_ENABLED" to authConfig.isAppleEnabled,
                "com.pelnenix.auth.KEY_EXT_IS_GOOGLE_SIGNIN_ENABLED" to authConfig.isGoogleEnabled,
                "com.pelnenix.auth.KEY_EXT_IS_FACEBOOK_SIGNIN_ENABLED" to authConfig.isFacebookEnabled,
            )
        } else if (currentState == AuthMode.SIGNIN) {
            // Example: with signInReason "Save your list" and no sub-reason, the headline is that
            // text and the sub-headline is null. With both null, both built-in strings are used.
            // With signInReason "", the headline falls back to the built-in string, but the
            // sub-headline stays signInSubReason because the reason is not null.
            val reason = firstNonEmpty(
                signInReason,
                getString(R.string.auth_authenticate_signin),
            )
            val subReason =
                if (signInReason == null && signInSubReason == null) getString(R.string.auth_authenticate_with_pelnenix) else signInSubReason
            fragment = SignInFragment.newInstance(
                authConfig.primaryOption(),
                authConfig.secondaryOption(),
                authConfig.alternateOption(),
                false,
                reason,
                subReason,
            )
        } else {
            // Same fallback rules as sign-in, using the sign-up strings and the sign-up reasons.
            val reason = firstNonEmpty(
                signUpReason,
                getString(R.string.auth_authenticate_signup),
            )
            val subReason =
                if (signUpReason == null && signUpSubReason == null) getString(R.string.auth_create_pelnenix_account) else signUpSubReason
            fragment = SignUpFragment.newInstance(
                authConfig.primaryOption(),
                authConfig.secondaryOption(),
                authConfig.alternateOption(),
                false,
                reason,
                subReason,
            )
        }
        return fragment
    }

    private fun firstNonEmpty(
        first: String?,
        second: String,
    ): String {
        // Examples: null gives second, "" gives second, and "Hi" gives "Hi".
        if (first == null) {
            return second
        }
        return if (TextUtils.isEmpty(first)) second else first
    }

    private fun checkLoggedInAndFinish(): Boolean {
        var finished = false
        // Ok sets RESULT_OK and runs exit; the caller uses the returned true to skip building
        // cards.
        if (viewModel.isSignedIn()) {
            AuthServices.log(TAG, "the user is already signed in, finishing authenticate activity")
            onAuthResult(ErrorManager.SdkError.Ok)
            finished = true
        }
        return finished
    }

    private fun relaunchApp() {
        // getLaunchIntentForPackage gives null when the package has no launch activity, and then
        // nothing is started. CLEAR_TOP brings an existing instance forward and drops the
        // activities above it.
        packageManager.getLaunchIntentForPackage(packageName)?.apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(this)
        }
    }

    private fun checkSessionState() {
        val alreadyLoggedIn = viewModel.isSignedIn()
        if (alreadyLoggedIn) {
            AuthServices.log(TAG, "the user is already signed in, finishing authenticate activity")
            onAuthResult(ErrorManager.SdkError.Ok)
        } else {
            // The flag is reset on the intent, so a later onResume with the same intent does not
            // show the dialog again.
            if (intent.getBooleanExtra("extra.is_account_removed", false)) {
                intent.putExtra("extra.is_account_removed", false)
                showAccountRemovedDialog()
            }
        }
    }

    private fun showAccountRemovedDialog() {
        AuthServices.log(TAG, "showing account removed error dialog")
        // The factory may return null, and then nothing is shown. A dialog that is reused is shown
        // only when it is not already showing.
        if (accountRemovedDialog == null) {
            accountRemovedDialog = viewModel.createAccountRemovedDialog(this)
        }
        if (accountRemovedDialog == null) return

        val dialog = accountRemovedDialog

        if (!dialog!!.isShowing) {
            dialog.show()
        }
    }

    private fun canResetPasswordNatively(passwordConfig: WebResetPassword?): Boolean {
        // Example: enabled with a non-empty URL gives true; enabled with an empty URL, or not
        // enabled, gives false.
        return passwordConfig != null &&
            passwordConfig.enabled &&
            !TextUtils.isEmpty(passwordConfig.url)
    }

    private fun readIntentExtras() {
        // Both a missing extra and an empty one end up as an empty string.
        analyticsSource = intent.getStringExtra("analytics_source")
        if (analyticsSource == null) {
            analyticsSource = ""
        }
        if (TextUtils.isEmpty(analyticsSource)) {
            analyticsSource = ""
        }

        parseDeepLinkParams()

        // Deep links choose the mode from the first path segment, ignoring case: none or "signIn"
        // gives SIGNIN, "signUp" gives SIGNUP, and any other segment keeps the current value. The
        // intent's reasons and start state are not read on this path; only parseDeepLinkParams
        // supplies reasons.
        if (externalActivationParams.fromExternalLink) {
            if (externalActivationParams.firstPathSegment == null ||
                externalActivationParams.firstPathSegment.equals("signIn", true)
            ) {
                currentState = AuthMode.SIGNIN
            } else if (externalActivationParams.firstPathSegment.equals("signUp", true)) {
                currentState = AuthMode.SIGNUP
            }
        } else {
            // set reasons
            signInReason = intent.getStringExtra("signinreason")
            signInSubReason = intent.getStringExtra("signinsubreason")
            signUpReason = intent.getStringExtra("signupreason")
            signUpSubReason = intent.getStringExtra("signupsubreason")

            // set start state
            val startStateName: String? = intent.getStringExtra("signin_activity_start_state")
            // A missing, empty or unknown start state name falls back to SIGNIN. createIntent
            // writes startState.name, so names written by it always parse.
            if (startStateName != null && !TextUtils.isEmpty(startStateName)) {
                try {
                    currentState = AuthMode.valueOf(startStateName)
                } catch (exception: IllegalArgumentException) {
                    currentState = AuthMode.SIGNIN
                }
            } else {
                currentState = AuthMode.SIGNIN
            }
        }

        // set account authenticator
        val authenticatorResponse =
            intent.getParcelableExtra<AccountAuthenticatorResponse>(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE)
        accountAuthenticatorResponse = authenticatorResponse
        // onRequestContinued tells AccountManager that the request is still in progress while the
        // user signs in.
        accountAuthenticatorResponse?.onRequestContinued()
    }

    private fun parseDeepLinkParams() {
        // Only a deep link with host "signin", in any case, sets reasons. A single "reason" query
        // fills both headlines; otherwise "signinreason" and "signupreason" are read separately,
        // and either may be null. Sub-reasons are never set from a deep link.
        if (externalActivationParams.fromExternalLink &&
            externalActivationParams.host.equals(
                "signin",
                true,
            )
        ) {
            reason = externalActivationParams.uri?.getQueryParameter("reason")
            if (reason != null) {
                signInReason = reason
                signUpReason = reason
            } else {
                signInReason = externalActivationParams.uri?.getQueryParameter("signinreason")
                signUpReason = externalActivationParams.uri?.getQueryParameter("signupreason")
            }
        }
    }

    private fun submitAuthInfo(authInfo: CredentialStrings?) {
        if (authInfo == null) return
        // Null credentials are ignored, and so is a submit in WELCOME_SOCIAL mode, which has no
        // form.
        when (currentState) {
            AuthMode.SIGNUP -> viewModel.signUp(authInfo)

            AuthMode.SIGNIN -> viewModel.signIn(authInfo)

            else -> {}
        }
    }

    internal fun onAuthResult(e: ErrorManager.SdkError) {
        AuthServices.log(TAG, "AuthActivity.onAuthResult: " + e.name)

        when (e) {
            ErrorManager.SdkError.Ok -> {
                // The mode goes into the result as the enum value under KEY_ACTION_RESULT, so the
                // caller can tell a sign-in from a sign-up.
                setResult(
                    RESULT_OK,
                    Intent().putExtra(KEY_ACTION_RESULT, currentState)
                )

                exit()
            }

            // These errors produce no dialog and no result here, and the activity stays open.
            ErrorManager.SdkError.CaptchaRequested, ErrorManager.SdkError.AccessDenied, ErrorManager.SdkError.AccessBlocked -> {}
            else -> {
                showErrorDialog(e)
            }
        }
    }

    private fun showErrorDialog(e: ErrorManager.SdkError) {
        // The title follows the mode: SIGNIN gets the sign-in error title, while SIGNUP and
        // WELCOME_SOCIAL get the sign-up one.
        val okText = getString(SdkR.string.ok)
        val title =
            if (currentState == AuthMode.SIGNIN) getString(R.string.auth_sign_in_error) else getString(
                R.string.auth_sign_up_error,
            )
        var body = getString(e.descriptionResourceId)

        val builder = MessageDialog.Builder(this@AuthenticateActivity)
        builder.setTitle(title)
        builder.setMessage(body)
        builder.setOkText(okText)
        // The message is overridden for two cases. UnknownError shows the generic text. The
        // take-over errors replace the title and body and add a button that calls
        // onResetPasswordClicked(null), so a forgot-password screen opened from it gets an empty
        // email.
        when (e) {
            ErrorManager.SdkError.UnknownError -> {
                builder.setMessage(getString(R.string.auth_sign_in_up_error_msg))
            }

            ErrorManager.SdkError.TokenPelnenixPassword, ErrorManager.SdkError.OneAuthInactiveUser -> {
                builder.setTitle(getString(R.string.auth_accout_take_over_title))
                builder.setMessage(getString(R.string.auth_accout_take_over_body))
                builder.setActionButton(R.string.auth_accout_take_over_button_capital) { _, _ -> onResetPasswordClicked(null) }
            }

            else -> {
            }
        }

        val alertDialog = builder.create()
        alertDialog.show()
    }

    private fun flipAuthCard(usedInfo: CredentialStrings?) {
        // Example: on the front sign-in card, a flip sets SIGNUP and a new sign-up card replaces
        // it as BACK, with card-flip animations and a back-stack entry. A second flip sets SIGNIN,
        // finds the FRONT fragment, hands it the passed credentials and pops the stack to reveal
        // it. The toggle is two-way, so a flip from WELCOME_SOCIAL gives SIGNIN.
        currentState =
            if (currentState == AuthMode.SIGNIN) AuthMode.SIGNUP else AuthMode.SIGNIN
        viewModel.onAuthCardFlipped(currentState)
        if (isBackFragmentVisible) {
            isBackFragmentVisible = false
            authFragmentBase =
                supportFragmentManager.findFragmentByTag(FRONT_TAG) as AuthBaseFragment
            if (usedInfo != null) {
                authFragmentBase.credentials = usedInfo
            }
            supportFragmentManager.popBackStack()
        } else {
            isBackFragmentVisible = true
            authFragmentBase = createAuthFragment(viewModel.authConfig)
            if (usedInfo != null) {
                authFragmentBase.credentials = usedInfo
            }
            supportFragmentManager.beginTransaction()
                .setCustomAnimations(
                    SdkR.animator.card_flip_right_in,
                    SdkR.animator.card_flip_right_out,
                    SdkR.animator.card_flip_left_in,
                    SdkR.animator.card_flip_left_out
                )
                .replace(
                    SdkR.id.authenticate_activity_fragment_container,
                    authFragmentBase,
                    BACK_TAG,
                ).addToBackStack(null).commit()
        }
    }

    private fun openForgotPassword(email: String?) {
        // Tracked before the activity starts; the forgot-password screen opens on top while this
        // activity stays.
        viewModel.onForgotPasswordOpened()

        val intent = Intent(this, ForgotPasswordActivity::class.java)
        intent.putExtra("extra.email", email)
        startActivity(intent)
    }

    private fun openTermsOfUse() {
        startActivity(TOSActivity.createIntent(this, LegalDocument.TERMS_OF_USE))
    }

    private fun openPrivacyPolicy() {
        startActivity(TOSActivity.createIntent(this, LegalDocument.PRIVACY_POLICY))
    }

    private fun finishWithCancel() {
        // The source is reported and RESULT_CANCELED is set without data; exit still answers a
        // waiting AccountManager request, and which answer it gives depends on whether the view
        // model has a token.
        viewModel.onCancelled(analyticsSource)
        setResult(RESULT_CANCELED)
        exit()
    }

    private fun setupToolbar() {
        // The navigation icon cancels. The title stays blank until a card calls setScreenTitle.
        binding.toolbar.setNavigationOnClickListener { finishWithCancel() }
        binding.toolbar.title = ""
        setSupportActionBar(binding.toolbar)
        val actionBar: ActionBar? = supportActionBar
        if (actionBar != null) {
            actionBar.setDisplayShowHomeEnabled(true)
            actionBar.setDisplayHomeAsUpEnabled(true)
        }
    }

    /** The title the current card shows in the toolbar. */
    fun setScreenTitle(title: String) {
        binding.toolbar.title = title
    }

    /** Back from a card: the card below it on the back stack comes back. */
    fun navigateBack() {
        // Popping the flipped card also flips the mode back to match the front card; otherwise
        // only the back stack is popped.
        if (isBackFragmentVisible) {
            isBackFragmentVisible = false
            currentState =
                if (currentState == AuthMode.SIGNIN) AuthMode.SIGNUP else AuthMode.SIGNIN
        }
        supportFragmentManager.popBackStack()
    }

    private fun showMfaDialog(mfaConfiguration: MfaConfiguration) {
        // A new MfaChallengeObserver handles each configuration.
        MfaChallengeObserver(this).onChanged(mfaConfiguration)
    }

    private fun showProgressDialog() {
        // Only one loading dialog exists at a time, with text chosen by the mode. It cannot be
        // cancelled, so neither back nor an outside touch closes it while a request runs.
        if (progressDialog == null) {
            val progressText =
                if (currentState == AuthMode.SIGNIN) R.string.auth_signing_in else R.string.auth_signing_up

            progressDialogBuilder = LoadingDialogBuilder(this)
            progressDialogBuilder?.message = getString(progressText)

            progressDialog = progressDialogBuilder?.create()
            progressDialog?.setCancelable(false)
            progressDialog?.setCanceledOnTouchOutside(false)
            progressDialog?.show()
        }
    }

    internal fun dismissProgressDialog(isSuccess: Boolean) {
        AuthServices.log(
            TAG,
            "dismissProgressDialog: " + isSuccess + " " + this + ", progressDialog:" + progressDialog,
        )
        // Either dialog may be null. dismissAllowingStateLoss lets the Dratanix dialog close even
        // after state has been saved, as can happen from onDestroy.
        progressDialogBuilder?.complete(isSuccess)
        progressDialog?.dismiss()
        progressDialog = null
        dratanixProgressDialog?.dismissAllowingStateLoss()
        dratanixProgressDialog = null
    }

    /** The Dratanix cards and progress dialog are on when the remote config's Rio view experience is Dratanix. */
    fun dratanixConfig() = DratanixConfig(
        viewModel.authAnalytics.authRioEventFactory.rioClientCommonFactory.eventTracker == ViewExperience.Dratanix)

    /**
     * A fresh instance is built on each dratanixConfig call, so every check reads the tracker's
     * value at that moment.
     */
    class DratanixConfig(val isEnabled: Boolean)

    /** The Dratanix sign-up card's submit: the typed e-mail and password sign up, as the other cards' credentials do. */
    fun onSignUpStepFinished(email: String, password: String) {
        // Goes through onSubmitClicked, so the keyboard is hidden and the current mode decides the
        // view-model call.
        onSubmitClicked(CredentialStrings().also { it.refreshToken = email; it.email = password })
    }

    /** Where a sign-in was started from, as the BE onboarding's flow is handed it. */
    enum class Source

    /**
     * SIGNIN and SIGNUP pick a form card and WELCOME_SOCIAL picks the provider card. The constant
     * names are stored in saved state and in intents, so renaming one breaks restoring and
     * parsing.
     */
    enum class AuthMode {
        SIGNIN,
        SIGNUP,
        WELCOME_SOCIAL,
    }

    companion object {
        private const val TAG = "AuthenticateActivity"

        /**
         * FRONT tags the first card; BACK tags the flipped card that is pushed on the back stack.
         */
        private const val FRONT_TAG = "FRONT"
        private const val BACK_TAG = "BACK"

        /**
         * Keys for the two values saved in onSaveInstanceState.
         */
        private const val KEY_SAVED_STATE = "com.pelnenix.sdk.auth.key_saved_state"
        private const val KEY_SAVED_VISIBLE_FRAGMENT = "com.pelnenix.sdk.auth.key_saved_visible_fragment"

        /**
         * Key of the AuthMode extra in the RESULT_OK intent.
         */
        const val KEY_ACTION_RESULT: String = "auth_action_result_key"

        /**
         * Builds an intent with the extras that readIntentExtras reads. The start state is stored
         * by constant name, and null reasons let the cards fall back to their built-in texts.
         */
        fun createIntent(
            context: Context,
            startState: AuthMode,
            analyticsSource: String,
            signInReason: String? = null,
            signInSubReason: String? = null,
            signUpReason: String? = null,
            signUpSubReason: String? = null,
            enterAnimation: Int = -1,
            exitAnimation: Int = -1,
        ): Intent {
            val intent = Intent(context, AuthenticateActivity::class.java)
            intent.putExtra("signin_activity_start_state", startState.name)
            intent.putExtra("analytics_source", analyticsSource)
            intent.putExtra("signinreason", signInReason)
            intent.putExtra("signinsubreason", signInSubReason)
            intent.putExtra("signupreason", signUpReason)
            intent.putExtra("signupsubreason", signUpSubReason)
            intent.putExtra("enter_animation", enterAnimation)
            intent.putExtra("exit_animation", exitAnimation)
            return intent
        }
    }
}
