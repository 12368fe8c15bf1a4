/*
 * Builds, through Dagger, the paywall string bundles that each screen's paywall gets: resource IDs
 * for titles, buttons and legal text, plus device limits. For most screens those limits come from
 * the device policy held by MyDevicesInfoLoader. ConfigStudy.maxNumberOfDevices and
 * DEFAULT_SWAP_DEVICES are the fallbacks whenever the response, its policy or the field is null.
 * Each provider is a singleton, so the policy is read once, when the bundle is first injected, and
 * a bundle that is already built keeps those numbers. The video and library bundles use only the
 * config.
 */
package com.pelnenix.iap

import chat.config2.ChatPaywallStrings
import com.pelnenix.data.ConfigStudy
import com.pelnenix.home.fragments.home.config.HomePaywallStrings
import com.pelnenix.home.fragments.home.config.NewHomePaywallStrings
import com.pelnenix.iap.api.models.PaywallLegalText
import com.pelnenix.iap.api.paywall.IAPPaywallStrings
import com.pelnenix.qna.R
import com.pelnenix.qna.api.models.PaqPaywallStrings
import com.pelnenix.qna.api.models.QnaPaywallStrings
import dagger.Module
import dagger.Provides
import app.device.mfa.MyDevicesInfoLoader
import paywall.search.SearchPaywallStrings
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Holds no state; every provider builds its result from its parameters and R.string IDs alone.
 */
@Module
class IAPPaywallStringsModule @Inject constructor() {

    /**
     * PAQ Paywall strings
     */
    @Provides
    @Singleton
    fun createPaqIapPaywallStrings(
        configurationStudy: ConfigStudy,
        myDevicesInfoLoader: MyDevicesInfoLoader
    ): PaqPaywallStrings {
        // The legal text's device count falls back to the config value at two levels: when
        // policyResponse is null, and when devicePolicy or its native-mobile field is null, so a
        // gap at any level gives the same result.
        return PaqPaywallStrings(
            mainTitle = R.string.get_subs_title,
            secondaryTitle = R.string.sub_modal_secondary_title_question,
            legalText = PaywallLegalText(
                subModalLegalPrint = R.string.sub_modal_legal_print,
                devicePolicy = R.string.sub_modal_click,
                maxNumberOfDevices = myDevicesInfoLoader.policyResponse?.let { response ->
                    response.devicePolicy?.maxNativeMobileDevicesAllowed ?: configurationStudy.maxNumberOfDevices
                } ?: configurationStudy.maxNumberOfDevices,
                deviceChangeMinDays = myDevicesInfoLoader.policyResponse?.let { response ->
                    response.devicePolicy?.maxDevicesSwapsAllowed ?: DEFAULT_SWAP_DEVICES
                } ?: DEFAULT_SWAP_DEVICES
            ),
            purchaseButtonText = R.string.sub_modal_btn_continue,
            membershipMissingDialogFormat = R.string.missing_membership_dlg_message
        )
    }

    /**
     * Search Paywall strings
     */
    @Provides
    @Singleton
    fun provideSearchIapPaywallStrings(
        configurationStudy: ConfigStudy,
        myDevicesInfoLoader: MyDevicesInfoLoader
    ): SearchPaywallStrings {
        // Unlike the legal text, which counts native mobile devices only, maxSwapDevices adds the
        // web allowance; with a policy of 3 native and 2 web devices, the legal text shows 3 and
        // maxSwapDevices is 5.
        return SearchPaywallStrings(
            legalText = PaywallLegalText(
                subModalLegalPrint = R.string.sub_modal_legal_print,
                devicePolicy = R.string.sub_modal_click,
                maxNumberOfDevices = myDevicesInfoLoader.policyResponse?.let { response ->
                    response.devicePolicy?.maxNativeMobileDevicesAllowed ?: configurationStudy.maxNumberOfDevices
                } ?: configurationStudy.maxNumberOfDevices,
                deviceChangeMinDays = myDevicesInfoLoader.policyResponse?.let { response ->
                    response.devicePolicy?.maxDevicesSwapsAllowed ?: DEFAULT_SWAP_DEVICES
                } ?: DEFAULT_SWAP_DEVICES
            ),
            maxSwapDevices = myDevicesInfoLoader.policyResponse?.let { response ->
                val devicePolicy = response.devicePolicy
                val maxNativeMobile = devicePolicy?.maxNativeMobileDevicesAllowed
                // The web allowance is added only when a native count exists; a policy with a null
                // native count but 4 web devices still yields the config value, not 4.
                if (maxNativeMobile != null) {
                    // A null web count counts as 0, so 3 native devices and no web field give 3.
                    maxNativeMobile + (devicePolicy?.maxWebDevicesAllowed ?: 0)
                } else {
                    configurationStudy.maxNumberOfDevices
                }
            } ?: configurationStudy.maxNumberOfDevices,
            deviceChangeMinDays = myDevicesInfoLoader.policyResponse?.let { response ->
                response.devicePolicy?.maxDevicesSwapsAllowed ?: DEFAULT_SWAP_DEVICES
            } ?: DEFAULT_SWAP_DEVICES
        )
    }

    /**
     * Chat Paywall strings
     */
    @Provides
    @Singleton
    fun provideChatIapPaywallStrings(
        configurationStudy: ConfigStudy,
        myDevicesInfoLoader: MyDevicesInfoLoader
    ): ChatPaywallStrings {
        // Builds the same numbers as the search bundle with the same fallbacks; only the legal
        // text's device count is written with run.
        return ChatPaywallStrings(
            legalText = PaywallLegalText(
                subModalLegalPrint = R.string.sub_modal_legal_print,
                devicePolicy = R.string.sub_modal_click,
                maxNumberOfDevices = myDevicesInfoLoader.policyResponse?.let { response ->
                    response.devicePolicy?.run {
                        // Inside run, the bare field name reads the device policy's native-mobile
                        // count, so the result matches the plain elvis form in the other
                        // providers.
                        maxNativeMobileDevicesAllowed ?: configurationStudy.maxNumberOfDevices
                    } ?: configurationStudy.maxNumberOfDevices
                } ?: configurationStudy.maxNumberOfDevices,
                deviceChangeMinDays = myDevicesInfoLoader.policyResponse?.let { response ->
                    response.devicePolicy?.maxDevicesSwapsAllowed ?: DEFAULT_SWAP_DEVICES
                } ?: DEFAULT_SWAP_DEVICES
            ),
            maxSwapDevices = myDevicesInfoLoader.policyResponse?.let { response ->
                val devicePolicy = response.devicePolicy
                val maxNativeMobile = devicePolicy?.maxNativeMobileDevicesAllowed
                // Same rule as the search bundle: with 2 native devices and a null web count,
                // maxSwapDevices is 2; with a null native count it is the config value.
                if (maxNativeMobile != null) {
                    maxNativeMobile + (devicePolicy?.maxWebDevicesAllowed ?: 0)
                } else {
                    configurationStudy.maxNumberOfDevices
                }
            } ?: configurationStudy.maxNumberOfDevices,
            deviceChangeMinDays = myDevicesInfoLoader.policyResponse?.let { response ->
                response.devicePolicy?.maxDevicesSwapsAllowed ?: DEFAULT_SWAP_DEVICES
            } ?: DEFAULT_SWAP_DEVICES
        )
    }


    /**
     * QnA Paywall strings
     */
    @Provides
    @Singleton
    fun provideQnaIapPaywallStrings(
        configurationStudy: ConfigStudy,
        myDevicesInfoLoader: MyDevicesInfoLoader
    ): QnaPaywallStrings {
        // Same legal-text rules as the PAQ bundle; only the secondary title resource differs.
        return QnaPaywallStrings(
            mainTitle = R.string.get_subs_title,
            secondaryTitle = R.string.sub_modal_secondary_title_answers,
            legalText = PaywallLegalText(
                subModalLegalPrint = R.string.sub_modal_legal_print,
                devicePolicy = R.string.sub_modal_click,
                maxNumberOfDevices = myDevicesInfoLoader.policyResponse?.let { response ->
                    response.devicePolicy?.maxNativeMobileDevicesAllowed ?: configurationStudy.maxNumberOfDevices
                } ?: configurationStudy.maxNumberOfDevices,
                deviceChangeMinDays = myDevicesInfoLoader.policyResponse?.let { response ->
                    response.devicePolicy?.maxDevicesSwapsAllowed ?: DEFAULT_SWAP_DEVICES
                } ?: DEFAULT_SWAP_DEVICES
            ),
            purchaseButtonText = R.string.sub_modal_btn_continue,
            membershipMissingDialogFormat = R.string.missing_membership_dlg_message
        )
    }


    /**
     * Here maxSwapDevices is the native-mobile count alone, the same value as the legal text's
     * device count, and the web allowance is ignored; 3 native and 2 web devices give 3 for both.
     */
    @Provides
    @Singleton
    fun provideHomeIapPaywallStrings(
        configurationStudy: ConfigStudy,
        myDevicesInfoLoader: MyDevicesInfoLoader
    ): HomePaywallStrings {
        // The main title is the home-specific resource, shared with the new home bundle.
        return HomePaywallStrings(
            mainTitle = R.string.home_sub_modal_title,
            secondaryTitle = R.string.sub_modal_secondary_title_answers,
            legalText = PaywallLegalText(
                subModalLegalPrint = R.string.sub_modal_legal_print,
                devicePolicy = R.string.sub_modal_click,
                maxNumberOfDevices = myDevicesInfoLoader.policyResponse?.let { response ->
                    response.devicePolicy?.maxNativeMobileDevicesAllowed ?: configurationStudy.maxNumberOfDevices
                } ?: configurationStudy.maxNumberOfDevices,
                deviceChangeMinDays = myDevicesInfoLoader.policyResponse?.let { response ->
                    response.devicePolicy?.maxDevicesSwapsAllowed ?: DEFAULT_SWAP_DEVICES
                } ?: DEFAULT_SWAP_DEVICES
            ),
            purchaseButtonText = R.string.sub_modal_btn_continue,
            membershipMissingDialogFormat = R.string.missing_membership_dlg_message,
            maxSwapDevices = myDevicesInfoLoader.policyResponse?.let { response ->
                response.devicePolicy?.maxNativeMobileDevicesAllowed ?: configurationStudy.maxNumberOfDevices
            } ?: configurationStudy.maxNumberOfDevices
        )
    }

    /**
     * Unlike the home bundle, both the legal text's device count and maxSwapDevices add the web
     * allowance, so 3 native and 2 web devices give 5 in both places.
     */
    @Provides
    @Singleton
    fun provideNewHomePaywallStrings(
        configurationStudy: ConfigStudy,
        myDevicesInfoLoader: MyDevicesInfoLoader
    ): NewHomePaywallStrings {
        return NewHomePaywallStrings(
            mainTitle = R.string.home_sub_modal_title,
            secondaryTitle = R.string.sub_modal_secondary_title_answers,
            legalText = PaywallLegalText(
                subModalLegalPrint = R.string.sub_modal_legal_print,
                devicePolicy = R.string.sub_modal_click,
                maxNumberOfDevices = myDevicesInfoLoader.policyResponse?.let { response ->
                    response.devicePolicy?.let {
                        if (it.maxNativeMobileDevicesAllowed != null) {
                            // The null check on the line above guards the native count; the !!
                            // reads it again for the sum, and a missing web count is taken as 0.
                            it.maxNativeMobileDevicesAllowed!! + (it.maxWebDevicesAllowed ?: 0)
                        } else {
                            // Reached when the policy exists but has no native count; a null
                            // policy or a null response skips this block and reaches the outer
                            // fallbacks, which give the same config value.
                            configurationStudy.maxNumberOfDevices
                        }
                    } ?: configurationStudy.maxNumberOfDevices
                } ?: configurationStudy.maxNumberOfDevices,
                deviceChangeMinDays = myDevicesInfoLoader.policyResponse?.let { response ->
                    response.devicePolicy?.maxDevicesSwapsAllowed ?: DEFAULT_SWAP_DEVICES
                } ?: DEFAULT_SWAP_DEVICES
            ),
            purchaseButtonText = R.string.sub_modal_btn_continue,
            membershipMissingDialogFormat = R.string.missing_membership_dlg_message,
            maxSwapDevices = myDevicesInfoLoader.policyResponse?.let { response ->
                response.devicePolicy?.let {
                    if (it.maxNativeMobileDevicesAllowed != null) {
                        // Computed by the same rule as the legal text above, so for an unchanged
                        // policy both numbers in this bundle match.
                        it.maxNativeMobileDevicesAllowed!! + (it.maxWebDevicesAllowed ?: 0)
                    } else {
                        configurationStudy.maxNumberOfDevices
                    }
                } ?: configurationStudy.maxNumberOfDevices
            } ?: configurationStudy.maxNumberOfDevices,
            deviceChangeMinDays = myDevicesInfoLoader.policyResponse?.let { response ->
                response.devicePolicy?.maxDevicesSwapsAllowed ?: DEFAULT_SWAP_DEVICES
            } ?: DEFAULT_SWAP_DEVICES
        )
    }

    /**
     * Videos paywall strings (the video player's paywall for a user with no plan), from the study
     * config alone.
     */
    @Provides
    @Singleton
    fun createVideosIapPaywallStrings(configurationStudy: ConfigStudy): IAPPaywallStrings {
        // Takes no policy input: the device count is the config value and the swap field is
        // DEFAULT_SWAP_DEVICES, whatever the loader holds.
        return IAPPaywallStrings(
            mainTitle = R.string.vid_paywall_title,
            secondaryTitle = R.string.sub_modal_secondary_title_videos,
            legalText = PaywallLegalText(
                subModalLegalPrint = R.string.sub_modal_legal_print,
                devicePolicy = R.string.sub_modal_click,
                maxNumberOfDevices = configurationStudy.maxNumberOfDevices,
                deviceChangeMinDays = DEFAULT_SWAP_DEVICES
            ),
            purchaseButtonText = R.string.sub_modal_btn_continue,
            membershipMissingDialogFormat = R.string.missing_membership_dlg_message
        )
    }

    /** The example library's paywall strings (its full-screen paywall for a user with no plan), from the study config alone. */
    fun provideLibraryIapPaywallStrings(configurationStudy: ConfigStudy): IAPPaywallStrings {
        // Built with the same fixed fallbacks as the video bundle; only the titles differ.
        return IAPPaywallStrings(
            mainTitle = R.string.library_paywall_title,
            secondaryTitle = R.string.library_banner_text,
            legalText = PaywallLegalText(
                subModalLegalPrint = R.string.sub_modal_legal_print,
                devicePolicy = R.string.sub_modal_click,
                maxNumberOfDevices = configurationStudy.maxNumberOfDevices,
                deviceChangeMinDays = DEFAULT_SWAP_DEVICES
            ),
            purchaseButtonText = R.string.sub_modal_btn_continue,
            membershipMissingDialogFormat = R.string.missing_membership_dlg_message
        )
    }
}

/**
 * Fallback for deviceChangeMinDays whenever the policy response, its device policy or its
 * maxDevicesSwapsAllowed is null, and the fixed value in the video and library bundles;
 * file-private, so no other file sees it.
 */
private const val DEFAULT_SWAP_DEVICES = 20
