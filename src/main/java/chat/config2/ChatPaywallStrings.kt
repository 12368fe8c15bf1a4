/*
 * Carries the text the chat paywall shows. Most titles and messages default to chat string
 * resources. Legal text and the two device-limit numbers have no default and must be passed in.
 */
package chat.config2

import androidx.annotation.StringRes
import com.pelnenix.feature.chat.impl.R
import com.pelnenix.iap.api.models.PaywallLegalText

/**
 * Being a data class, copy() can swap a single string while the rest keep their defaults.
 */
data class ChatPaywallStrings(
    @StringRes val mainTitle: Int = R.string.cht_paywall_main_title,
    @StringRes val secondaryTitle: Int = R.string.cht_paywall_description,
    @StringRes val purchaseButtonText: Int = R.string.paywall_start_button_title,
    val legalText: PaywallLegalText,
    @StringRes val membershipMissingDialogFormat: Int = R.string.cht_paywall_membership_missing_dialog_message,

    val signInPromotion: String? = null,
    val signUpPromotion: String? = null,

    @StringRes val bullet1: Int? = null,
    @StringRes val bullet2: Int? = null,
    @StringRes val bullet3: Int? = null,
    val maxSwapDevices: Int?,
    val deviceChangeMinDays: Int?,
)
