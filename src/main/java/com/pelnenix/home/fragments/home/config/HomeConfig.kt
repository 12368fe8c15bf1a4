/*
 * Turns feature configuration, app config and user state into the home screen's floating action
 * button setup and its paywall strings. Experiment values, namely the SIHP variation and the
 * HOME_FAB text test, are read once when this singleton is built. fabBehavior and
 * iapPaywallStrings are getters that re-check authentication, login and device policy on every
 * read. For type, color and icon, an authenticated user always gets the POQ defaults. Only a
 * logged-in, unauthenticated user in SIHP "variant_a" gets PAY_WALL, the secondary color and the
 * diamond icon.
 */
package com.pelnenix.home.fragments.home.config

import android.content.Context
import android.content.SharedPreferences
import com.pelnenix.auth.api.UserService
import com.pelnenix.data.CardsToShow
import com.pelnenix.data.ConfigData
import com.pelnenix.data.ConfigStudy
import com.pelnenix.featureconfiguration.ActiveExperiments
import com.pelnenix.featureconfiguration.FeatureConfiguration
import com.pelnenix.iap.api.models.PaywallLegalText
import com.pelnenix.iap.api.paywall.IAPPaywallStrings
import com.pelnenix.qna.R
import access.state.AccessDataSource
import app.device.mfa.MyDevicesInfoLoader
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Fallback swap limit used when the device policy response supplies none.
 */
private const val DEFAULT_SWAP_DEVICES = 20

@Singleton
class HomeConfig @Inject constructor(
    private val context: Context,
    private val featureConfiguration: FeatureConfiguration,
    configData: ConfigData,
    private val preferences: SharedPreferences,
    private val paywallStrings: HomePaywallStrings,
    private val subscriptionManager: AccessDataSource,
    private val userService: UserService,
    private val configurationStudy: ConfigStudy,
    private val myDevicesInfoLoader: MyDevicesInfoLoader
) {
    /**
     * Copied once at construction, so later changes to configData are not seen through this field.
     */
    val cardsToShow: List<CardsToShow> = configData.homeCardsConfig.cardsToShow
    /**
     * Only the exact value "variant_a" changes the type, icon or color. In getFabText, though, any
     * non-null value also blocks the HOME_FAB test for logged-in, unauthenticated users.
     */
    private val variationSIHP = featureConfiguration.configuration
        .getString(ActiveExperiments.NPX_337_SIHP_UPGRADE.featureKey, "variant")

    /**
     * The HOME_FAB variation is used only when this flag is true; a null or unknown variation
     * falls back to ask_new_question.
     */
    private val fabTextABTest: Boolean =
        featureConfiguration.configuration.isFeatureEnabled(ActiveExperiments.HOME_FAB.featureKey)
    private val fabTextVariation: String? =
        featureConfiguration.configuration.getVariation(ActiveExperiments.HOME_FAB.featureKey)

    /**
     * Written as an extension so the receiver's fields read directly while the loaders of this
     * class stay reachable.
     */
    private fun HomePaywallStrings.toIapPaywallStrings(): IAPPaywallStrings {
        // The device loader's policy wins. If the response, its policy or the value is null, the
        // study's maxNumberOfDevices is used.
        val maxDevices =
            myDevicesInfoLoader.policyResponse?.devicePolicy?.maxNativeMobileDevicesAllowed
                ?: configurationStudy.maxNumberOfDevices
        // Same null chain, ending at DEFAULT_SWAP_DEVICES: no policy response gives 20.
        val maxDevicesSwapsAllowed =
            myDevicesInfoLoader.policyResponse?.devicePolicy?.maxDevicesSwapsAllowed
                ?: DEFAULT_SWAP_DEVICES
        // The receiver's legalText is not used. This builds one from fixed string resources and
        // the two limits, passing the swap limit as deviceChangeMinDays.
        val adjustedLegalText = PaywallLegalText(subModalLegalPrint = R.string.sub_modal_legal_print,
            devicePolicy = com.pelnenix.qna.R.string.learn_more,
            maxNumberOfDevices = maxDevices,
            deviceChangeMinDays = maxDevicesSwapsAllowed)
        // testTitle and testSubtitle repeat mainTitle and secondaryTitle, and the analytics CTA
        // text is always "Continue".
        return IAPPaywallStrings(
            mainTitle = mainTitle,
            testTitle = mainTitle,
            testSubtitle = secondaryTitle,
            secondaryTitle = secondaryTitle,
            purchaseButtonText = purchaseButtonText,
            legalText = adjustedLegalText,
            membershipMissingDialogFormat = membershipMissingDialogFormat,
            signInPromotion = signInPromotion,
            signUpPromotion = signUpPromotion,
            ctaAnalyticsText = "Continue",
            maxSwapDevices = maxSwapDevices
        )
    }

    /**
     * The authenticated check must come first, so that an authenticated user in "variant_a" still
     * gets the primary color; getFabIconRes keeps the same order.
     */
    private fun getFabColorRes(): Int {
        return when {
            subscriptionManager.isAuthenticated() -> com.pelnenix.camera.R.color.horizon_primary
            userService.isLoggedIn() && variationSIHP == "variant_a" -> R.color.horizon_secondary
            else -> com.pelnenix.camera.R.color.horizon_primary
        }

    }

    private fun getFabIconRes(): Int {
        return when {
            subscriptionManager.isAuthenticated() -> R.drawable.ic_smart_content_qna_fab
            userService.isLoggedIn() && variationSIHP == "variant_a" -> R.drawable.horizon_ic_diamond
            else -> R.drawable.ic_smart_content_qna_fab
        }

    }

    // Without an SIHP variation, the FAB text A/B test decides the text
    private fun getFabText(): Int {
        // For example, an unauthenticated, logged-in user with variation "variant_b" gets
        // ask_new_question even when HOME_FAB is enabled. An authenticated user skips the first
        // branch and may get an A/B test text.
        return when {
            !subscriptionManager.isAuthenticated() && userService.isLoggedIn() && variationSIHP != null -> {
                when (variationSIHP) {
                    "variant_a" -> R.string.get_unlimited_ai
                    else -> R.string.ask_new_question
                }
            }
            fabTextABTest -> when (fabTextVariation) {
                "variant_a" -> R.string.get_instant_answers
                "variant_b" -> R.string.get_help_now
                else -> R.string.ask_new_question
            }
            else -> R.string.ask_new_question
        }

    }

    /**
     * PAY_WALL only in the unauthenticated, logged-in, "variant_a" case; every other path returns
     * POQ.
     */
    private fun getFabType(): FABBehavior.Type {
        return if (subscriptionManager.isAuthenticated()) {
            FABBehavior.Type.POQ
        } else if (userService.isLoggedIn()) {
            when (variationSIHP) {
                "variant_a" -> FABBehavior.Type.PAY_WALL
                else -> FABBehavior.Type.POQ
            }
        } else FABBehavior.Type.POQ
    }

    /**
     * A new FABBehavior on each read, so its four parts reflect the current auth and login state.
     */
    val fabBehavior: FABBehavior
        get() = FABBehavior(getFabType(), getFabText(), getFabIconRes(), getFabColorRes())


    /**
     * Rebuilt on every read, so a device policy loaded after construction is picked up.
     */
    val iapPaywallStrings: IAPPaywallStrings
        get() = paywallStrings.toIapPaywallStrings()

    /**
     * True only when GDN-2434 is enabled and its "variation" value is anything other than
     * "control".
     */
    val newToolsScreenEnabled
        get() = featureConfiguration.configuration.isFeatureEnabled("GDN-2434") &&
                featureConfiguration.configuration
                    .getString("GDN-2434", "variation") != "control"
}
