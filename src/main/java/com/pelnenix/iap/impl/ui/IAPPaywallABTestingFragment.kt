/*
 * Shows an A/B-tested subscription paywall, either as a dialog inside a paywall container or
 * embedded, with the layout chosen by the configuration's isDialog flag. The configuration is read
 * from the arguments in onCreate. onViewCreated then fills the common views, applies the copy for
 * variant a, b or c, and starts observing three LiveData streams from IAPViewModel. Paywall state
 * drives price, legal text, error screen, success handling and the buy button. Auth state switches
 * the sign-in button between sign-in and already-member flows, and progress state hides the
 * loader. Sign-in results come back through onActivityResult with request codes 2001 and 2002.
 */
package com.pelnenix.iap.impl.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Typeface
import android.os.Bundle
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle

import com.pelnenix.analytics.api.AnalyticsTracker
import com.pelnenix.auth.impl.AuthenticateActivity
import com.pelnenix.iap.impl.IAPDialogCallback
import com.pelnenix.iap.api.paywall.IAPPaywallConfiguration
import com.pelnenix.iap.api.paywall.IapFeatureConfig
import com.pelnenix.iap.impl.R
import com.pelnenix.iap.impl.abtesting.PaywallABTestingFeatureConfiguration
import com.pelnenix.iap.impl.analytics.PageTrackData
import com.pelnenix.iap.impl.analytics.PaywallAnalyticsData
import com.pelnenix.iap.impl.analytics.SubscriptionAnalytics
import com.pelnenix.iap.impl.databinding.IapFragmentPaywallFullscreenVariationBinding
import com.pelnenix.iap.impl.missing.IAPMembershipMissingFormActivity
import com.pelnenix.uicomponents.horizon.HorizonTheme
import com.pelnenix.uicomponents.views.MarkdownLinksTextView
import com.pelnenix.uicomponents.views.OnLinkClickListener
import com.pelnenix.uicomponents.views.SocialList
import com.pelnenix.utils.findParent
import com.pelnenix.common.viewBinding

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlin.math.max

import models.PageType

import auth.events.AuthEvent
import auth.events.Listener

import app.tos.LegalDocument

import legalpages.LegalPageIntents

import logging.Logger2

private const val LOADER_MIN_TIME = 300
private const val HIDE_LOADING_ANIMATION_DURATION = 300L

private const val PAYWALL_RIO_VIEW_NAME = "app paywall"
/**
 * Request code for sign-ins that should resume purchase handling; only this code with RESULT_OK
 * reaches the view model in onAuthCompleted, while 2002 is consumed with no further action.
 */
private const val USER_AUTH_AND_CONTINUE_PURCHASE_REQUEST_CODE = 2001
private const val USER_AUTH_AND_STOP_REQUEST_CODE = 2002
// Start margin from the slider's title to the background.
private const val NO_TITLE_BACKGROUND_MARGIN = 32

@AndroidEntryPoint(Fragment::class)
internal class IAPPaywallABTestingFragment : Hilt_IAPPaywallABTestingFragment() {

    @Inject
    lateinit var analytics: SubscriptionAnalytics

    @Inject
    lateinit var analyticsService: AnalyticsTracker

    @Inject
    lateinit var authAnalytics: Listener

    @Inject
    lateinit var iapFeatureConfig: IapFeatureConfig

    @Inject
    lateinit var paywallABTestingFeatureConfiguration: PaywallABTestingFeatureConfiguration

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    /**
     * Set from the arguments in onCreate; onCreateView reads it, which works because the fragment
     * lifecycle runs onCreate before onCreateView.
     */
    private lateinit var iapParams: IAPPaywallConfiguration
    /**
     * Binds whichever layout onCreateView inflated, so the embedded layout must contain the views
     * this binding requires.
     */
    private val binding by viewBinding(IapFragmentPaywallFullscreenVariationBinding::bind)
    /**
     * The getter goes through the binding on every access, so it is only usable while the view
     * exists.
     */
    private val scrollView: NestedScrollView?
        get() = binding.scrollableContent
    private val iapViewModel: IAPViewModel by viewModels()
    /**
     * One-shot guards so the social-viewed and social-swipe events are tracked at most once per
     * fragment instance.
     */
    private var isScrolledToBottomEventSent = false
    private var isSwipeEventSend = false
    /**
     * Set by showLoader and read by hideLoader; while it is still 0 the elapsed time is huge, so
     * the fade starts with no delay.
     */
    private var loaderStartTime: Long = 0L

    companion object {
        @JvmStatic
        fun newInstance(params: IAPPaywallConfiguration): IAPPaywallABTestingFragment {
            val fragment = IAPPaywallABTestingFragment()
            val args = Bundle()
            args.putParcelable("IAPDialog.param_arg_key", params)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Fullscreen layout in dialog mode, embedded layout otherwise; this relies on iapParams
        // already being set in onCreate.
        val composeView = if (iapParams.isDialog) {
            R.layout.iap_fragment_paywall_fullscreen_variation
        } else {
            R.layout.iap_fragment_paywall_embedded
        }
        return layoutInflater.inflate(composeView, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs first because the view model call, the screen-view analytics and onCreateView all
        // depend on the configuration.
        iapParams = iapDialogParams
        iapViewModel.onPaywallCreate(iapParams.analyticSourceScreen)
        trackPaywallScreenOpened()

        // Back handling is taken over only in dialog mode, where back cancels the purchase.
        if (iapParams.isDialog) {
            registerBackPressedCallback()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Common views are set up before the variant so a variant can override them; variant C
        // replaces the bullet1 subtitle from initBullets, and an unknown variant keeps the layout
        // defaults.
        initViews()
        when (paywallABTestingFeatureConfiguration.getPaywallABVariant()) {
            "variant_a" -> initVariantA()
            "variant_b" -> initVariantB()
            "variant_c" -> initVariantC()
        }
        // Gives the sign-in button the already-member action; the auth state observer later
        // replaces it to match the real state.
        initTosAndPrivacyActions()
        // Observing last means the current LiveData values are applied to views that are already
        // fully initialized.
        observeState()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Both sign-in request codes are consumed here; all other codes go to the default
        // handling.
        if (requestCode == 2001 || requestCode == 2002) {
            onAuthCompleted(requestCode, resultCode)
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun findIAPDialogCallback(): IAPDialogCallback? {
        // The parent chain is searched first, then the target fragment; when neither is an
        // IAPDialogCallback, cancel and success notifications are skipped.
        return findParent(this, IAPDialogCallback::class.java) ?: (targetFragment as? IAPDialogCallback)
    }

    /**
     * Keeps the loader on screen for at least 300 ms, then fades it out over 300 ms. Example:
     * shown at t=1000 and hidden at t=1120 gives 120 ms elapsed and a 180 ms start delay; hidden
     * at t=1500 gives max(0, -200) = 0. The view is hidden and onHide runs only if the fragment is
     * at least RESUMED when the fade ends.
     */
    private fun hideLoader(onHide: () -> Unit = {}) {
        val minLoaderShowTime = 300L
        val showLoaderForMs = System.currentTimeMillis() - loaderStartTime
        val minimalTimeLeft = max(0L, minLoaderShowTime - showLoaderForMs)
        binding.topLayout.loader.animate().setStartDelay(minimalTimeLeft).alpha(0f)
            .setDuration(300L)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                        binding.topLayout.loader.isVisible = false
                        onHide()
                    }
                }
            }).start()
    }

    private fun initAlreadyMemberAction() {
        // A view keeps a single click listener, so this replaces any sign-in action set earlier.
        binding.actionLayout.signInBtn.setOnClickListener {
            analytics.trackAlreadyMemberClicked(iapParams.analyticSourceScreen)
            showMembershipNotFoundDialog()
        }
    }

    /**
     * Default text for the three bullet rows, applied before the variant-specific setup.
     */
    private fun initBullets() {
        binding.topLayout.bullet1.title.text = resources.getString(R.string.paywall_optimization_bullet_one_title)
        binding.topLayout.bullet1.subtitle.text =
            resources.getString(R.string.paywall_optimization_bullet_one_subtitle)
        binding.topLayout.bullet2.title.text = resources.getString(R.string.paywall_optimization_bullet_two_title)
        binding.topLayout.bullet2.subtitle.text =
            resources.getString(R.string.paywall_optimization_bullet_two_subtitle)
        binding.topLayout.bullet3.title.text =
            resources.getString(R.string.paywall_optimization_bullet_third_title)
        binding.topLayout.bullet3.subtitle.text =
            resources.getString(R.string.paywall_optimization_bullet_third_subtitle)
    }

    /**
     * The leading superscript 1 is the footnote mark matching the one appended to variant A's
     * subtitle; only variant A calls this.
     */
    private fun initDisclaimer() {
        binding.disclaimer.text.text = SpannableStringBuilder()
            .append(Html.fromHtml("<sup><small>" + 1 + "</small></sup>", 0))
            .append(resources.getString(R.string.paywall_optimization_variants_disclamer))
        binding.disclaimer.text.isVisible = true
    }

    /**
     * The top text takes maxSwapDevices and deviceChangeMinDays as format arguments, and the
     * bottom text takes the price. The bottom text is markdown whose links are routed through
     * linksOnLinkClickListener. It is rebuilt on every state that carries a price.
     */
    private fun initLegal(priceWithCurrency: String?) {
        val params = iapParams.data
        val topPlaceholder1 = params.maxSwapDevices
        val topPlaceholder2 = params.deviceChangeMinDays
        val topLegalText =
            String.format(requireContext().getString(R.string.sub_modal_legal_print_top_variation), topPlaceholder1, topPlaceholder2)
        val bottomLegalText =
            String.format(requireContext().getString(R.string.sub_modal_legal_print_bottom_variation), priceWithCurrency)
        binding.legalText.legalTextTop.text = topLegalText
        binding.legalText.legalTextBottom.markdownText = bottomLegalText
        binding.legalText.legalTextBottom.setOnLinkClickListener(linksOnLinkClickListener)
    }

    private fun initSignInAction() {
        binding.actionLayout.signInBtn.setOnClickListener {
            authAnalytics.onEvent(
                AuthEvent.OpenAction.OpenActionView("app paywall", PageType.PAYWALL.toString(), false)
            )
            // Paywall(false) maps to request code 2002, so coming back from this sign-in does not
            // resume a purchase.
            startUserAuthorization(AuthorizationRequired.Paywall(false), AuthenticateActivity.AuthMode.SIGNIN)
        }
    }

    private fun initSocialLayout() {
        binding.socialLayout.apply {
            // The swipe callback goes through onSocialSwipe, which reports only the first swipe.
            setContent {
                HorizonTheme {
                    SocialList(
                        paywallABTestingFeatureConfiguration.getSocialData(requireContext()),
                        { onSocialSwipe() }
                    )
                }
            }
        }
    }

    private fun initTosAndPrivacyActions() {
        // Only wires the already-member action; legal link clicks are wired in initLegal.
        initAlreadyMemberAction()
    }

    /**
     * Variant A builds the subtitle as a bold, colored prefix, a space, the colored subtitle and a
     * superscript 1 footnote mark. It hides the top icon and background and adds the social list
     * and the disclaimer.
     */
    private fun initVariantA() {
        binding.topLayout.title.text = resources.getString(R.string.paywall_optimization_variant_a_title)
        val subtitle = resources.getString(R.string.paywall_optimization_variant_a_subtitle)
        val span = SpannableStringBuilder()
        val boldSpan = StyleSpan(Typeface.BOLD)
        // The builder is still empty, so both spans start at 0 and cover just the prefix. Example:
        // a 10-character prefix gives spans over [0, 10).
        val from = span.length
        val span2 = ForegroundColorSpan(requireContext().getColor(R.color.horizon_neutral_900))
        val from2 = span.length
        span.append(resources.getString(R.string.paywall_optimization_variant_a_subtitle_prefix))
        // INCLUSIVE_EXCLUSIVE does not extend the span over text appended at its end, so the
        // following space and subtitle are not bold.
        span.setSpan(
            span2,
            from2,
            span.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        span.setSpan(
            boldSpan,
            from,
            span.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        val style = span.append(" ").append(
            SpannableStringBuilder(subtitle).apply {
                setSpan(
                    ForegroundColorSpan(requireContext().getColor(R.color.horizon_neutral_900)),
                    0,
                    length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
        )
        val sup = Html.fromHtml("<sup><small>1</small></sup>", 0)
        val subtitleText = style.append(sup)
        binding.topLayout.subtitle.text = subtitleText
        binding.topLayout.subtitle.setTextColor(resources.getColor(R.color.horizon_neutral_900))
        binding.topLayout.topIcon.isVisible = false
        // isInvisible keeps the background's space in the layout, unlike isGone.
        binding.topLayout.topSectionBg.isInvisible = true
        val layoutParams = binding.topLayout.bullet1.bulletLayout.layoutParams as ConstraintLayout.LayoutParams
        // dp to px: with density 2.625, 32 dp gives 84 px of top margin on the first bullet.
        layoutParams.topMargin = (32 * resources.displayMetrics.density).toInt()
        binding.topLayout.bullet1.bulletLayout.layoutParams = layoutParams
        initSocialLayout()
        initDisclaimer()
    }

    /**
     * Variant B keeps the top icon and background and removes the social list, including its
     * space.
     */
    private fun initVariantB() {
        binding.topLayout.title.text = resources.getString(R.string.paywall_optimization_variant_b_title)
        binding.topLayout.subtitle.text = resources.getString(R.string.paywall_optimization_variant_b_subtitle)
        binding.socialLayout.isGone = true
    }

    /**
     * Variant C matches variant A's layout changes but uses plain subtitle text and no disclaimer.
     * It also has its own bullet1 subtitle, and it is the only variant whose scroll-to-bottom
     * event is tracked in setupScroll.
     */
    private fun initVariantC() {
        binding.topLayout.title.text = resources.getString(R.string.paywall_optimization_variant_c_title)
        binding.topLayout.subtitle.text = resources.getString(R.string.paywall_optimization_variant_c_subtitle)
        binding.topLayout.subtitle.setTextColor(resources.getColor(R.color.horizon_neutral_900))
        binding.topLayout.topIcon.isVisible = false
        binding.topLayout.topSectionBg.isInvisible = true
        val layoutParams = binding.topLayout.bullet1.bulletLayout.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.topMargin = (32 * resources.displayMetrics.density).toInt()
        binding.topLayout.bullet1.bulletLayout.layoutParams = layoutParams
        binding.topLayout.bullet1.subtitle.text =
            resources.getString(R.string.paywall_optimization_bullet_one_subtitle_variant_c)
        initSocialLayout()
    }

    private fun initViews() {
        binding.actionLayout.continueBtn.text = resources.getString(iapParams.data.purchaseButtonText)
        // The close button appears only in dialog mode; the click listener is attached either way.
        binding.topLayout.closeBtn.isVisible = iapParams.isDialog
        binding.topLayout.closeBtn.setOnClickListener { onCancel() }
        initBullets()
        setupScroll()
    }

    private fun observeState() {
        // viewLifecycleOwner ties the observers to the view, so they are removed when the view is
        // destroyed and re-added with a new view; null values are ignored.
        iapViewModel.iapPaywallState.observe(viewLifecycleOwner) { state ->
            if (state != null) {
                onPaywallStateUpdate(state)
            }
        }
        iapViewModel.authState.observe(viewLifecycleOwner) { authState ->
            if (authState != null) {
                // When the fragment has no context, the button text is set to null.
                onAuthStateUpdated(authState, context)
            }
        }
        iapViewModel.progressState.observe(viewLifecycleOwner) { progressState ->
            if (progressState != null) {
                onProgressStateUpdated(progressState)
            }
        }
    }

    private fun onAuthCompleted(requestCode: Int, resultCode: Int) {
        // Only a successful sign-in started with 2001 continues into the view model; cancelled
        // sign-ins and 2002 results are ignored.
        if (requestCode == 2001 && resultCode == Activity.RESULT_OK) {
            val activity = requireActivity()
            iapViewModel.onAuthorizeRequestComplete(activity)
        }
    }

    private fun onAuthStateUpdated(authState: AuthState, context: Context?) {
        // The sign-in button switches role: authorized users get the already-member dialog, and
        // others get the sign-in flow along with the already-member text.
        when (authState) {
            is AuthState.Authorized -> {
                binding.actionLayout.alreadyMemberText.isVisible = false
                binding.actionLayout.signInBtn.text = context?.getString(R.string.sub_modal_already_member_user)
                initAlreadyMemberAction()
            }
            is AuthState.Unauthorized -> {
                binding.actionLayout.alreadyMemberText.isVisible = true
                binding.actionLayout.signInBtn.text = context?.getString(R.string.auth_signin)
                initSignInAction()
            }
        }
    }

    /**
     * Shared by the close button, back press and the error close button. The view model is told
     * first, then the callback, and the dismiss takes effect only in dialog mode.
     */
    fun onCancel() {
        iapViewModel.onUserCancelPurchase()
        findIAPDialogCallback()?.onIapCanceled()
        onDismiss()
    }

    private fun onConfirmPurchaseClick(paywallState: IAPPaywallState.ProductReady, activity: FragmentActivity) {
        // The button is disabled and its listener cleared before purchasing so repeated taps
        // cannot start a second purchase; updateBuyButton turns it back on at the next
        // ProductReady state.
        binding.actionLayout.continueBtn.isEnabled = false
        binding.actionLayout.continueBtn.setOnClickListener(null)
        showLoader()
        analytics.trackSubscriptionPurchaseClicked(iapParams.analyticSourceScreen, iapParams.data.ctaAnalyticsText)
        iapViewModel.onUserConfirmPurchase(paywallState.product, activity)
    }

    private fun onContactUs() {
        // Guards against the dialog button firing after the fragment has been detached, when
        // requireActivity would throw.
        if (isAdded) {
            val intent = Intent(requireActivity(), IAPMembershipMissingFormActivity::class.java)
            startActivity(intent)
        }
    }

    private fun onDismiss() {
        // Embedded paywalls are not dismissed here; dialog ones ask the nearest PaywallContainer
        // parent to close.
        if (iapParams.isDialog) {
            val container = findParent(this, PaywallContainer::class.java)
            container?.dismissPaywall()
        }
    }

    private fun onMissingMembershipChangeEmailAddress() {
        iapViewModel.onMissingMembershipChangeEmailAddress()
    }

    private fun onPaywallStateUpdate(state: IAPPaywallState) {
        Logger2.log("onPaywallStateUpdate. state: [$state]")
        // Every state passes through all four updaters; each one decides for itself whether the
        // state is relevant.
        updatePriceView(state)
        updateErrorView(state)
        updateSuccessView(state)
        updateBuyButton(state)
    }

    private fun onProgressStateUpdated(progressState: ProgressState) {
        // Only Hide is handled here; the loader is shown locally in onConfirmPurchaseClick.
        if (progressState == ProgressState.Hide) {
            hideLoader()
        }
    }

    private fun onScrolledToBottom() {
        analytics.trackSocialViewed(iapParams.analyticSourceScreen)
        isScrolledToBottomEventSent = true
    }

    internal fun onSocialSwipe() {
        // Any number of swipes produce a single analytics event.
        if (!isSwipeEventSend) {
            analytics.trackSocialSwipe(iapParams.analyticSourceScreen)
            isSwipeEventSend = true
        }
    }

    private fun registerBackPressedCallback() {
        // This fragment is the lifecycle owner, so the callback is dropped when the fragment is
        // destroyed; until then back calls onCancel instead of the default action.
        activity?.onBackPressedDispatcher?.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onCancel()
                }
            }
        )
    }

    private fun setupScroll() {
        // Fires once, only for variant C, when the content cannot scroll further down and the last
        // move was downward. Example: scrollY 800 after oldScrollY 760 at the bottom triggers it,
        // while bouncing upward at the bottom does not.
        scrollView?.setOnScrollChangeListener(View.OnScrollChangeListener { v, _, scrollY, _, oldScrollY ->
            if (paywallABTestingFeatureConfiguration.getPaywallABVariant() == "variant_c" && !isScrolledToBottomEventSent && !v.canScrollVertically(1) && scrollY > oldScrollY) {
                onScrolledToBottom()
            }
        })
    }

    private fun showLoader() {
        // Alpha is reset because hideLoader fades to 0 and never restores it.
        binding.topLayout.loader.alpha = 1.0f
        loaderStartTime = System.currentTimeMillis()
        binding.topLayout.loader.isVisible = true
    }

    private fun showMembershipNotFoundDialog() {
        val data = iapParams.data
        val dialogText = resources.getString(data.membershipMissingDialogFormat)
        // The format argument is the email from the current Authorized auth state, via userEmail.
        val dialogMessage = String.format(dialogText, userEmail)

        val dialog = AlertDialog.Builder(requireActivity(), R.style.CustomAlertDialogStyle)
        dialog.setTitle(R.string.missing_membership_dlg_title)
        dialog.setMessage(dialogMessage)
        // The negative button opens the contact form and the positive one starts the change-email
        // flow.
        dialog.setNegativeButton(R.string.missing_membership_send_email) { _, _ ->
            onContactUs()
        }
        dialog.setPositiveButton(R.string.missing_membership_change_email_address) { _, _ ->
            onMissingMembershipChangeEmailAddress()
        }
        dialog.create().show()
    }

    private fun showPrivacyActivity() {
        val data = LegalDocument.PRIVACY_POLICY
        analytics.trackShowTos(iapParams.analyticSourceScreen, data)
        val intent = LegalPageIntents.createIntent(requireContext(), data, null, null)
        startActivity(intent)
    }

    private fun showStaticTosActivity() {
        val data = LegalDocument.PELNENIX_STUDY_TERMS_OF_USE
        analytics.trackShowTos(iapParams.analyticSourceScreen, data)
        val intent = LegalPageIntents.createIntent(
            requireContext(),
            data,
            iapParams.data.maxSwapDevices,
            binding.priceTag.tag.toString()
        )
        startActivity(intent)
    }

    private fun showTosActivity() {
        val data = LegalDocument.TERMS_OF_USE
        analytics.trackShowTos(iapParams.analyticSourceScreen, data)
        val intent = LegalPageIntents.createIntent(requireContext(), data, null, null)
        startActivity(intent)
    }

    private fun startUserAuthorization(required: AuthorizationRequired, authMode: AuthenticateActivity.AuthMode) {
        val intent = AuthenticateActivity.createIntent(
            requireContext(),
            authMode,
            required.analyticsSource
        )
        // Example: Paywall(false) yields 2002; a Paywall(true) request yields 2001, which makes
        // onAuthCompleted resume the flow.
        val requestCode = if (required.shouldContinuePurchase) {
            2001
        } else {
            2002
        }
        startActivityForResult(intent, requestCode)
    }

    private fun trackPaywallScreenOpened() {
        // Uses getAppVersion() when it is non-null; otherwise it falls back to the analytic source
        // screen.
        val screenname = analyticsService.getAppVersion() ?: iapParams.analyticSourceScreen
        val pageData = PageTrackData("paywall", null)
        val analyticsData = PaywallAnalyticsData(screenname, pageData)
        analytics.trackPaywallScreenViewed(analyticsData)
    }

    private fun updateBuyButton(state: IAPPaywallState) {
        if (state is IAPPaywallState.ProductReady) {
            binding.actionLayout.continueBtn.isEnabled = true
            // The listener captures this state, so a click purchases the product from the latest
            // ProductReady.
            binding.actionLayout.continueBtn.setOnClickListener { activity?.let { onConfirmPurchaseClick(state, it) } }
        } else {
            binding.actionLayout.continueBtn.isEnabled = false
            binding.actionLayout.continueBtn.setOnClickListener(null)
        }
    }

    private fun updateErrorView(state: IAPPaywallState) {
        if (state is IAPPaywallState.Error) {
            // The error screen replaces the content only after the loader fade ends; other states
            // show the content at once.
            hideLoader {
                binding.scrollableContent.isVisible = false
                binding.errorView.isVisible = true
                binding.errorCloseButton.setOnClickListener { onCancel() }
            }
        } else {
            binding.scrollableContent.isVisible = true
            binding.errorView.isVisible = false
        }
    }

    private fun updatePriceView(state: IAPPaywallState) {
        // Any state implementing IAPPaywallProduct with a non-null product supplies the price.
        // Example: "9.99" is shown as "9.99/" while the tag keeps "9.99" for the legal page.
        val price = (state as? IAPPaywallState.IAPPaywallProduct)?.product?.formattedPrice
        if (price != null) {
            binding.priceTag.text = "$price/"
            binding.priceLayout.isVisible = true
            binding.priceTag.tag = price
            initLegal(price)
        } else {
            binding.priceTag.text = null
            binding.priceLayout.isVisible = false
        }
    }

    private fun updateSuccessView(state: IAPPaywallState) {
        // Notifies the host, records the purchase flag in shared preferences, closes the dialog
        // when there is one, then fades the loader.
        if (state is IAPPaywallState.PurchaseSuccess) {
            findIAPDialogCallback()?.onIapSuccess()
            sharedPreferences.edit()
                .putBoolean("key_new_purchase_success", true)
                .apply()
            onDismiss()
            hideLoader()
        }
    }

    /**
     * Maps the markdown anchors in the bottom legal text to the legal screens; unknown links are
     * ignored.
     */
    private val linksOnLinkClickListener = object : OnLinkClickListener {
        override fun onLinkClick(view: MarkdownLinksTextView, link: String) {
            when (link) {
                "#pelnenix_terms" -> showTosActivity()
                "#pelnenix_study_terms" -> showStaticTosActivity()
                "#privacy_policy" -> showPrivacyActivity()
            }
        }
    }

    /**
     * Empty unless the auth state is Authorized.
     */
    private val userEmail: String
        get() = (iapViewModel.authState.value as? AuthState.Authorized)?.userEmail.orEmpty()
}
