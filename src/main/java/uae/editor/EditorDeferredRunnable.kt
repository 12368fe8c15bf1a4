/*
 * A Runnable run against the editor activity that carries out one of two deferred UI actions,
 * chosen by the integer given at construction. The paywall branch copies the search paywall
 * strings from the activity's paywall config into a new IAPPaywallStrings. It tags analytics with
 * the view model's view name and shows the result as an on-screen dialog through the activity's
 * fragment manager. The banner branch stores the built banner in activity.studyBanner before
 * showing it from the top of the banner container.
 */
package uae.editor

import androidx.lifecycle.Lifecycle
import com.pelnenix.feature.search.impl.R
import com.pelnenix.feature.search.impl.uae.UaeEditorActivity
import com.pelnenix.iap.api.paywall.IAPPaywallConfiguration
import com.pelnenix.iap.api.paywall.IAPPaywallStrings
import com.pelnenix.uicomponents.banner.PelnenixStudyBanner

/** Type 0 shows the paywall dialog; any other type shows the OCR error banner. */
class EditorDeferredRunnable(
    private val activity: UaeEditorActivity,
    private val type: Int
) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
                // Returns without showing anything if the activity is below STARTED; the banner
                // branch has no such check.
                if (!activity.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                    return
                }
                val paywall = activity.iapPaywallFactory
                val placement = activity.viewModel.viewName
                val strings = activity.paywallConfig.searchPaywallStrings
                // Every field is copied from the configured strings except ctaAnalyticsText, which
                // is fixed to "Subscribe".
                val iapPaywallConfiguration = IAPPaywallConfiguration(
                    analyticSourceScreen = placement,
                    data = IAPPaywallStrings(
                        mainTitle = strings.mainTitle,
                        secondaryTitle = strings.secondaryTitle,
                        purchaseButtonText = strings.purchaseButtonText,
                        legalText = strings.legalText,
                        membershipMissingDialogFormat = strings.membershipMissingDialogFormat,
                        signInPromotion = strings.signInPromotion,
                        signUpPromotion = strings.signUpPromotion,
                        ctaAnalyticsText = "Subscribe",
                        bullet1 = strings.bullet1,
                        bullet2 = strings.bullet2,
                        bullet3 = strings.bullet3,
                        maxSwapDevices = strings.maxSwapDevices,
                        deviceChangeMinDays = strings.deviceChangeMinDays,
                    ),
                )
                paywall.showOnScreenDialog(
                    iapPaywallConfiguration,
                    activity.supportFragmentManager
                )
            }

            else -> {
                // The title and message come from the OCR error string resources, and the banner
                // is kept on the activity before it is shown.
                activity.studyBanner = PelnenixStudyBanner.makeBanner(
                    activity,
                    activity.getString(R.string.src_ocr_error_message),
                    R.color.horizon_neutral_900,
                    R.drawable.horizon_ic_snackbar_cancel,
                    R.color.horizon_error_100,
                    -1L,
                    activity.getString(R.string.src_ocr_error_title),
                    true,
                    null,
                    null,
                    null
                )
                activity.studyBanner?.showFromTop(activity.binding.bannerContainer)
            }

        }
    }
}
