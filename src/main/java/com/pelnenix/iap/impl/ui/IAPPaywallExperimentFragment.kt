/*
 * Shows a subscription paywall either as a full-screen dialog or embedded in another screen, and
 * iapParams.isDialog decides the layout, close button, back handling, outline clipping and scroll
 * fade. Lifecycle callbacks pass their work to the IAPPaywallFragmentHelper delegates, while this
 * class supplies the views, injected analytics and view model that the interface declares.
 * onViewCreated binds the lateinit views before it calls onViewCreatedDelegate. initViews fills
 * titles, bullets and legal text from the configuration. updatePriceView and onStateUpdated react
 * to paywall state by showing or blanking the price and refreshing the scroll fade.
 */
package com.pelnenix.iap.impl.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import auth.events.Listener
import com.pelnenix.analytics.api.AnalyticsTracker
import com.pelnenix.iap.api.paywall.IAPPaywallConfiguration
import com.pelnenix.iap.impl.R
import com.pelnenix.iap.impl.analytics.SubscriptionAnalytics
import com.pelnenix.utils.fadeVisibility
import com.pelnenix.utils.findParent
import javax.inject.Inject

internal class IAPPaywallFragment : Hilt_IAPPaywallFragment(), IAPPaywallFragmentHelper {

    /**
     * Not assigned in this class, yet onCreateView, initViews and onDismiss read it, so it must be
     * set before them or the read throws UninitializedPropertyAccessException.
     */
    override lateinit var iapParams: IAPPaywallConfiguration

    override val iapViewModel: IAPViewModel by viewModels()

    @Inject
    override lateinit var analytics: SubscriptionAnalytics

    @Inject
    override lateinit var analyticsService: AnalyticsTracker

    @Inject
    override lateinit var authAnalytics: Listener

    override var loaderStartTime = 0L

    override lateinit var termsOfUseBtn: View
    override lateinit var privacyPolicyBtn: View

    override lateinit var subModalPrice: TextView
    private lateinit var priceLayout: View
    override lateinit var subModalActionBtn: View
    override lateinit var subModalActionText: TextView
    override lateinit var subModalActionTextPrefix: View
    override lateinit var errorMessage: TextView
    override lateinit var loader: View

    /**
     * Fills the helper's lateinit view properties, so none of them may be touched before
     * onViewCreated runs this; each id must exist in whichever layout onCreateView inflated.
     */
    private fun findViews(view: View) = with(view) {
        termsOfUseBtn = findViewById(R.id.termsOfUse)
        privacyPolicyBtn = findViewById(R.id.privacyPolicy)
        subModalPrice = findViewById(R.id.priceTag)
        subModalActionBtn = findViewById(R.id.continueBtn)
        subModalActionText = findViewById(R.id.signInBtn)
        subModalActionTextPrefix = findViewById(R.id.alreadyMemberText)
        errorMessage = findViewById(R.id.errorMessage)
        loader = findViewById(R.id.loader)
        priceLayout = findViewById(R.id.priceLayout)
    }

    private fun getFadeEffectView(): View? = view?.findViewById(R.id.scrollFadeEffect)

    private fun getScrollView(): NestedScrollView? = view?.findViewById(R.id.scrollableContent)

    private fun registerBackPressedCallback() {
        // Passing the fragment as LifecycleOwner removes the callback when the fragment is
        // destroyed, and enabled=true makes back presses go to onCancelDelegate instead of the
        // default handling.
        activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onCancelDelegate(this@IAPPaywallFragment)
            }
        })
    }

    private fun setupScrollFadeEffect() {
        // In dialog mode every scroll change re-checks the fade; the embedded layout never shows
        // it.
        if (iapParams.isDialog) {
            getScrollView()?.let { scrollView ->
                scrollView.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, _, _, _ ->
                    updateFadeVisibility(scrollView)
                })
            }
        } else {
            getFadeEffectView()?.isVisible = false
        }
    }

    private fun updateFadeVisibility(scrollView: View) {
        // canScrollVertically(1) is true while content remains below, so the fade shows until the
        // user reaches the bottom.
        getFadeEffectView()?.fadeVisibility(scrollView.canScrollVertically(1))
    }

    /**
     * State changes can alter content height without any scroll event, so the fade is recomputed
     * here too.
     */
    override fun onStateUpdated() {
        getScrollView()?.let { scrollView ->
            updateFadeVisibility(scrollView)
        }
    }

    override fun Fragment.updatePriceView(state: IAPPaywallState) {
        // Only an IAPPaywallProduct whose product has a non-null formattedPrice yields a price;
        // any other state gives null.
        val formattedPrice = (state as? IAPPaywallState.IAPPaywallProduct)?.product?.formattedPrice
        if (formattedPrice != null) {
            // The price is shown inside the hideLoader block, so the loader and price switch
            // together.
            hideLoader {
                subModalPrice.text = formattedPrice
                priceLayout.isVisible = true
            }
        } else {
            subModalPrice.text = null
            // INVISIBLE rather than GONE keeps the price row's space, so the layout does not jump
            // when a price arrives.
            priceLayout.isInvisible = true
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The delegate returns true when it consumed the result; only unhandled results reach the
        // superclass.
        if (!onActivityResultDelegate(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onCreateDelegate(savedInstanceState)
        // The back handler is installed only for the dialog form; embedded paywalls leave back
        // presses to the host.
        if (iapDialogParams.isDialog) {
            registerBackPressedCallback()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val layoutId = if (iapParams.isDialog) {
            R.layout.iap_fragment_paywall_experiment_fullscreen
        } else {
            R.layout.iap_fragment_paywall_experiment_embedded
        }
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return layoutInflater.inflate(layoutId, container, false)
    }

    override fun onDismiss() {
        if (iapParams.isDialog) {
            // If no PaywallContainer is found among the parents, dismissal does nothing.
            findParent(PaywallContainer::class.java)?.dismissPaywall()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views must be bound first, since the delegate may reach the lateinit properties.
        findViews(view)
        onViewCreatedDelegate(view)
    }

    override fun initViews(view: View) {
        // Every lookup below is nullable, so a layout lacking one of these views is simply
        // skipped.
        val paywallStrings = iapParams.data

        // The test title overrides the main title when present, e.g. testTitle non-null gives that
        // string, and mainTitle is used otherwise; subtitles follow the same rule.
        view.findViewById<TextView?>(R.id.title)?.let { titleView ->
            titleView.text = resources.getString(paywallStrings.testTitle ?: paywallStrings.mainTitle)
        }

        view.findViewById<TextView?>(R.id.subtitle)?.let { subTitleView ->
            subTitleView.text = resources.getString(paywallStrings.testSubtitle ?: paywallStrings.secondaryTitle)
        }

        // A null bullet id clears the text instead of leaving layout placeholder text.
        view.findViewById<TextView?>(R.id.bullet1)?.let { bullet1View ->
            bullet1View.text = paywallStrings.bullet1?.let { resources.getString(it) }
        }

        view.findViewById<TextView?>(R.id.bullet2)?.let { bullet2View ->
            bullet2View.text = paywallStrings.bullet2?.let { resources.getString(it) }
        }

        view.findViewById<TextView?>(R.id.bullet3)?.let { bullet3View ->
            bullet3View.text = paywallStrings.bullet3?.let { resources.getString(it) }
        }

        view.findViewById<TextView?>(R.id.bullet4)?.let { bullet4View ->
            bullet4View.text = paywallStrings.bullet4?.let { resources.getString(it) }
        }

        view.findViewById<TextView?>(R.id.legalText)?.let { legalTextView ->
            legalTextView.text = paywallStrings.legalText.buildLegalText(requireContext())
        }

        view.findViewById<View?>(R.id.closeBtn)?.let { closeBtn ->
            closeBtn.isVisible = iapParams.isDialog
            closeBtn.setOnClickListener {
                onCancelDelegate(this)
            }
        }
        // Outline clipping applies only to the embedded form, so it follows its container's
        // rounded shape.
        view.clipToOutline = !iapParams.isDialog

        setupScrollFadeEffect()
    }

    companion object {

        @JvmStatic
        fun newInstance(params: IAPPaywallConfiguration): IAPPaywallFragment {
            return IAPPaywallFragment().apply {
                arguments = Bundle().apply {
                    // The configuration travels in the arguments bundle under this key, so it
                    // survives fragment recreation.
                    putParcelable("IAPDialog.param_arg_key", params)
                }
            }
        }
    }
}
