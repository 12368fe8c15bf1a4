/*
 * Shows a subscription paywall, as a dialog or embedded, built from the IAPPaywallConfiguration
 * that onCreate obtains through getIapDialogParams. The fragment observes IAPViewModel LiveData
 * for paywall, auth and progress state and maps each onto views: price, buy button, error text,
 * success dismissal, the sign-in or already-member link, and a loader. User actions are sent to
 * analytics and then either forwarded to the view model or launched as activities. Results from
 * the authenticate activity come back through onActivityResult under two request codes. Success
 * and cancel go to the first IAPDialogCallback found among parent fragment, activity and target
 * fragment.
 */
package com.pelnenix.iap.impl

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.pelnenix.analytics.api.AnalyticsService
import com.pelnenix.auth.impl.AuthenticateActivity
import com.pelnenix.iap.impl.analytics.PageTrackData
import com.pelnenix.iap.impl.analytics.PaywallAnalyticsData
import com.pelnenix.iap.impl.analytics.SubscriptionAnalytics
import com.pelnenix.iap.impl.databinding.FragmentIapPaywallBinding
import com.pelnenix.iap.impl.missing.IAPMembershipMissingFormActivity
import com.pelnenix.contentaccess.impl.tos.TOSActivity
import com.pelnenix.utils.livedata.observeUnhandled
import com.pelnenix.utils.viewBinding
import i7.TosDocument
import m5.AuthAnalyticsEvent
import m5.AuthAnalyticsTracker
import u8.AnalyticsSource
import javax.inject.Inject
import kotlin.math.max

class IAPPaywallFragment : Hilt_IAPPaywallFragment(R.layout.fragment_iap_paywall) {

    //region dependencies
    @Inject
    lateinit var analytics: SubscriptionAnalytics

    @Inject
    lateinit var authAnalytics: AuthAnalyticsTracker

    @Inject
    lateinit var analyticsService: AnalyticsService
    //endregion

    private val binding by viewBinding(FragmentIapPaywallBinding::bind)

    /**
     * Scoped to this fragment by viewModels(), so its state survives configuration changes but is
     * cleared when the fragment is finally destroyed.
     */
    private val iapViewModel: IAPViewModel by viewModels()

    /**
     * Assigned in onCreate; every later use (titles, analytics, dialog text) depends on that
     * having run first, otherwise access throws.
     */
    private lateinit var iapParams: IAPPaywallConfiguration
    /**
     * Time of the most recent showLoader, read by hideLoader to enforce a minimum visible time; if
     * hide runs before any show it stays 0, so elapsed time is huge and no delay is added.
     */
    private var loaderStartTime: Long = 0L

    //region Handle State Updates
    private fun onAuthStateUpdated(state: AuthState) {
        // Each branch replaces the click listener on subModalActionText, so only one action is
        // attached at a time: the already-member dialog when authorized, sign-in otherwise.
        when (state) {
            is AuthState.Authorized -> {
                binding.subModalActionTextPrefix.visibility = View.GONE
                binding.subModalActionText.text = getString(R.string.sub_modal_already_member_user)
                initAlreadyMemberAction()
            }
            is AuthState.Unauthorized -> {
                binding.subModalActionTextPrefix.visibility = View.VISIBLE
                binding.subModalActionText.text = getString(R.string.signin)
                initSignInAction()
            }
        }
    }

    private fun onProgressStateUpdated(state: ProgressState) {
        when (state) {
            is ProgressState.Show -> showLoader()
            ProgressState.Hide -> hideLoader()
        }
    }
    //endregion

    //region Dialog Callbacks
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Safe to read iapParams here because onCreate, which sets it, always runs before
        // onViewCreated.
        initTitles()
        initTosAndPrivacyActions()

        trackPaywallScreenOpened()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before onPaywallCreate and before any view setup, since both read iapParams.
        iapParams = getIapDialogParams(this)
        iapViewModel.onPaywallCreate(iapParams.analyticSourceScreen)
    }

    /**
     * The dialog is only used when showsDialog is true, which newDialogInstance sets and
     * newEmbeddedInstance clears.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = IAPPaywallDialog(requireContext())

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // The view model is told first; then the callback is searched in order parent fragment,
        // activity, target fragment, and only the first match is notified, or none if nothing
        // implements IAPDialogCallback.
        iapViewModel.onUserCancelPurchase()
        ((parentFragment as? IAPDialogCallback)
            ?: (activity as? IAPDialogCallback)
            ?: (targetFragment as? IAPDialogCallback))?.onIapCanceled()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Paywall, auth and progress observers are bound to viewLifecycleOwner, so they stop with
        // the view and their handlers only touch binding while it exists.
        iapViewModel.iapPaywallState
            .observe(viewLifecycleOwner) { state -> state?.let { onPaywallStateUpdate(state) } }

        iapViewModel.authState
            .observe(viewLifecycleOwner) { state -> state?.let { onAuthStateUpdated(state) } }

        iapViewModel.progressState
            .observe(viewLifecycleOwner) { state -> state?.let { onProgressStateUpdated(state) } }

        // Observed with the fragment itself as owner rather than the view's lifecycle owner.
        iapViewModel.authRequired.observeUnhandled(this) { required ->
            val mode = when (required) {
                // A missing membership leads to sign-in, while a paywall requirement leads to
                // sign-up.
                AuthorizationRequired.MissingMembership -> AuthenticateActivity.Mode.SIGNIN
                is AuthorizationRequired.Paywall -> AuthenticateActivity.Mode.SIGNUP
            }
            startUserAuthorization(required, mode)
        }
    }
    //endregion

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // Both authorization codes go to onAuthCompleted, which acts only on the purchase
            // code; any other request code falls through to the default handling.
            AUTHORIZE_FOR_PURCHASE_ACTION_RESULT_CODE,
            AUTHORIZE_FOR_REENTER_EMAIL_ACTION_CODE -> onAuthCompleted(requestCode, resultCode)
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    //region Handle Ui State Changes
    private fun onPaywallStateUpdate(state: IAPPaywallState) {
        // Each updater checks the state type itself and resets its view when the type does not
        // match, so moving to a new state clears what the previous one showed.
        updatePriceView(state)
        updateBuyButton(state)
        updateErrorView(state)
        updateSuccessView(state)
    }

    private fun updateErrorView(state: IAPPaywallState) {
        if (state is IAPPaywallState.Error) {
            binding.errorMessage.visibility = View.VISIBLE
            binding.errorMessage.text = getString(state.errorRes)
        } else {
            binding.errorMessage.visibility = View.GONE
        }
    }

    private fun updatePriceView(state: IAPPaywallState) {
        if (state is IAPPaywallState.IAPPaywallProduct) {
            // A null product or an empty formatted price leaves the price text null.
            binding.subModalPrice.text = state.product?.let { buildPriceText(it.formattedPrice) }
        } else {
            binding.subModalPrice.text = null
        }
    }

    private fun updateBuyButton(state: IAPPaywallState) {
        if (state is IAPPaywallState.ProductReady) {
            binding.subModalActionBtn.isEnabled = true
            // The listener captures this particular state, and every new state replaces or removes
            // it, so a click always buys the product from the latest ProductReady; with no
            // attached activity the click does nothing.
            binding.subModalActionBtn.setOnClickListener {
                activity?.let { it1 ->
                    onConfirmPurchaseClick(state, it1)
                }
            }
        } else {
            binding.subModalActionBtn.isEnabled = false
            binding.subModalActionBtn.setOnClickListener(null)
        }
    }

    private fun onConfirmPurchaseClick(
        ready: IAPPaywallState.ProductReady,
        activity: FragmentActivity
    ) {
        // Purchase tracking is recorded before the view model starts the purchase, using the
        // button label resolved from the configuration's string resource.
        analytics.trackSubscriptionPurchaseClicked(
            iapParams.analyticSourceScreen,
            resources.getString(iapParams.data.purchaseButtonText)
        )
        iapViewModel.onUserConfirmPurchase(ready.product, activity)
    }

    private fun updateSuccessView(state: IAPPaywallState) {
        if (state is IAPPaywallState.PurchaseSuccess) {
            // Same lookup order as onCancel; the callback is invoked before dismiss removes the
            // fragment.
            val dialogCallback = (parentFragment as? IAPDialogCallback)
                ?: (activity as? IAPDialogCallback)
                ?: (targetFragment as? IAPDialogCallback)
            dialogCallback?.onIapSuccess()
            dismiss()
        }
    }
    //endregion

    //region Ui Update Helper

    private fun initTitles() {
        with(iapParams.data) {
            binding.subModalTitleMain.text = resources.getString(mainTitle)
            binding.subModalTitleSecondary.text = resources.getString(secondaryTitle)
            binding.subModalContentFirstText.text = resources.getString(contentFirstLine)
            binding.subModalContentSecondText.text = resources.getString(contentSecondLine)
            binding.subModalButtonText.text = resources.getString(purchaseButtonText)
            binding.legalPrint.text = legalText.buildLegalText(requireContext())
        }
    }

    private fun initTosAndPrivacyActions() {
        binding.termsOfUse.setOnClickListener { showTosActivity() }
        binding.privacyPolicy.setOnClickListener { showPrivacyActivity() }
    }

    /**
     * Shows the recover email dialog informing them the user's email, if it exists
     */
    private fun showMembershipNotFoundDialog() {
        // getUserEmail yields an empty string when not authorized, so the format string then
        // receives an empty email.
        val message = String.format(
            resources.getString(iapParams.data.membershipMissingDialogFormat),
            getUserEmail()
        )
        val builder =
            AlertDialog.Builder(requireActivity(), R.style.CustomAlertDialogStyle).apply {
                setTitle(R.string.missing_membership_dlg_title)
                setMessage(message)
                // Negative button opens the membership-missing form; the positive button hands the
                // change-email request to the view model.
                setNegativeButton(R.string.missing_membership_send_email) { _, _ ->  onContactUs()}
                setPositiveButton(R.string.missing_membership_change_email_address) { _, _ ->
                    onMissingMembershipChangeEmailAddress()
                }
            }
        builder.create().show()
    }

    private fun onMissingMembershipChangeEmailAddress() {
        iapViewModel.onMissingMembershipChangeEmailAddress()
    }

    private fun onContactUs(){
        startActivity(Intent(requireActivity(), IAPMembershipMissingFormActivity::class.java))
    }

    /**
     * If the user's email exists, return it, otherwise return a blank string.
     */
    private fun getUserEmail(): String {
        val email =
            (iapViewModel.authState.value as? AuthState.Authorized)?.userEmail
        return email ?: ""
    }

    private fun trackPaywallScreenOpened() {
        // Falls back to the configured source screen when the analytics service reports no current
        // screen name.
        val screenOpened = PaywallAnalyticsData(
            analyticsService.getCurrentScreenName() ?: iapParams.analyticSourceScreen,
            PageTrackData("paywall", null)

        )
        analytics.trackPaywallScreenViewed(screenOpened)
    }

    //endregion

    //region Show/Hide Loader
    private fun showLoader() {
        // Stops any fade still pending from an earlier hideLoader before the loader is shown.
        binding.loader.animate().cancel()
        // hideLoader fades alpha to 0, so without this reset a loader shown again would stay
        // invisible.
        binding.loader.alpha = 1.0f
        loaderStartTime = System.currentTimeMillis()
        binding.loader.visibility = View.VISIBLE
    }

    private fun hideLoader() {
        // Example: shown at 1000 ms and hidden at 1100 ms gives durationTime 100 and timeLeft 200,
        // so the 300 ms fade starts 200 ms later; after 500 ms visible, timeLeft is 0.
        val minDuration = 300
        val durationTime = System.currentTimeMillis() - loaderStartTime
        val timeLeft = max(0L, minDuration - durationTime)

        // View.animate() returns the same ViewPropertyAnimator for a view, so this delay applies
        // to the fade configured on the next statement.
        binding.loader.animate().startDelay = timeLeft
        binding.loader.animate()
            .alpha(0f)
            .setDuration(300)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // The view is set to GONE only while the fragment is at least RESUMED;
                    // otherwise it stays VISIBLE at alpha 0.
                    if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                        binding.loader?.visibility = View.GONE
                    }
                }
            }).start()
    }
    //endregion

    //region Handle Button Actions

    /**
     * Tracks the click and shows the membership not found dialog
     */
    private fun initAlreadyMemberAction() {
        binding.subModalActionText.setOnClickListener {
            analytics.trackAlreadyMemberClicked(iapParams.analyticSourceScreen)
            showMembershipNotFoundDialog()
        }
    }

    private fun onAuthCompleted(requestCode: Int, resultCode: Int) {
        // Only a successful purchase-flow sign-in resumes the purchase; re-enter-email results and
        // cancelled sign-ins do nothing here.
        if (requestCode == AUTHORIZE_FOR_PURCHASE_ACTION_RESULT_CODE && resultCode == Activity.RESULT_OK) {
            iapViewModel.onAuthorizeRequestComplete(requireActivity())
        }
    }

    /**
     * Launch the authenticate activity to sign in
     */
    private fun initSignInAction() {
        binding.subModalActionText.setOnClickListener {
            authAnalytics.trackEvent(
                AuthAnalyticsEvent.SignIn.Clicked(
                    "app paywall",
                    AnalyticsSource.PAYWALL.toString(),
                    false
                )
            )
            // shouldContinuePurchase is false, so the result returns under the re-enter-email code
            // and no purchase is resumed.
            startUserAuthorization(
                AuthorizationRequired.Paywall(shouldContinuePurchase = false),
                AuthenticateActivity.Mode.SIGNIN
            )
        }
    }

    private fun startUserAuthorization(
        required: AuthorizationRequired,
        mode: AuthenticateActivity.Mode
    ) {
        // The request code is picked from shouldContinuePurchase, which is how onAuthCompleted
        // later tells the two flows apart.
        startActivityForResult(
            AuthenticateActivity.newIntent(requireContext(), mode, required.analyticsSource),
            if (required.shouldContinuePurchase) {
                AUTHORIZE_FOR_PURCHASE_ACTION_RESULT_CODE
            } else {
                AUTHORIZE_FOR_REENTER_EMAIL_ACTION_CODE
            }
        )
    }

    /**
     * Launches the [TOSActivity] with the terms of use
     */
    private fun showTosActivity() {
        analytics.trackShowTos(iapParams.analyticSourceScreen, TosDocument.TERMS_OF_USE)
        startActivity(TOSActivity.newIntent(requireContext(), TosDocument.TERMS_OF_USE))
    }

    /**
     * Launches the [TOSActivity] with the privacy policy
     */
    private fun showPrivacyActivity() {
        analytics.trackShowTos(iapParams.analyticSourceScreen, TosDocument.PRIVACY_POLICY)
        startActivity(TOSActivity.newIntent(requireContext(), TosDocument.PRIVACY_POLICY))
    }
    //endregion

    //region Setup BottomSheet Fragment
    companion object : IAPPaywallFactory {
        @JvmStatic
        override fun newDialogInstance(params: IAPPaywallConfiguration): IAPPaywallFragment {
            // Dialog form: showsDialog true, so the fragment is displayed in IAPPaywallDialog.
            return newInstanceImpl(params, true)
        }

        @JvmStatic
        override fun newEmbeddedInstance(params: IAPPaywallConfiguration): IAPPaywallFragment {
            // Embedded form: showsDialog false, so the layout is placed inside the host's view
            // hierarchy.
            return newInstanceImpl(params, false)
        }

        @JvmStatic
        override fun newInstanceImpl(
            params: IAPPaywallConfiguration,
            showsDialog: Boolean
        ): IAPPaywallFragment {
            return IAPPaywallFragment().apply {
                val args = Bundle().apply {
                    // Configuration is kept in the arguments bundle, which is restored when the
                    // fragment is recreated.
                    putParcelable("IAPDialog.param_arg_key", params)
                }
                arguments = args
                this.showsDialog = showsDialog
            }
        }
    }

    private fun buildPriceText(price: String?): SpannableString? {
        // Null or empty price returns null, which clears the price view.
        if (TextUtils.isEmpty(price)) {
            return null
        }
        val text = getString(R.string.sub_modal_price, price)

        //find how much of the text show color in orange
        val endCurrencyIndex = text.indexOf("/")
        val priceText = SpannableString(text)
        priceText.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(requireContext(), R.color.fanta_pelnenixOrange)
            ),
            0, endCurrencyIndex,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        priceText.setSpan(
            StyleSpan(Typeface.BOLD),
            0, endCurrencyIndex,
            0
        )
        val dimension = resources.getDimension(R.dimen.purchase_modal_price_textsize)
        priceText.setSpan(
            AbsoluteSizeSpan(dimension.toInt()),
            0, endCurrencyIndex,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // The rest of the text, starting at the slash itself, is drawn in the dark color.
        priceText.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(requireContext(), R.color.fanta_dark)
            ),
            endCurrencyIndex, text.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        return priceText
    }
    //endregion
}

/**
 * The two request codes are distinct so onActivityResult can tell a purchase sign-in from a
 * re-enter-email sign-in.
 */
private const val AUTHORIZE_FOR_PURCHASE_ACTION_RESULT_CODE = 2001
private const val AUTHORIZE_FOR_REENTER_EMAIL_ACTION_CODE = 2002
