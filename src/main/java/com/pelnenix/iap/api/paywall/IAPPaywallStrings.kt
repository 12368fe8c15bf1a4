package com.pelnenix.iap.api.paywall

import android.content.Context
import android.os.Parcelable
import androidx.annotation.StringRes
import com.pelnenix.iap.api.models.PaywallLegalText
import kotlinx.parcelize.Parcelize

/**
 * Strings to be passed into IAP for display on the paywall
 *   @param mainTitle main title of the paywall
 *   @param secondaryTitle secondary title of the paywall
 *   @param purchaseButtonText text of the purchase button
 *   @param legalText legal text of the paywall
 *   @param membershipMissingDialogFormat string format for the missing membership dialog
 */
@Parcelize
data class IAPPaywallStrings(
  @StringRes val mainTitle: Int,
  @StringRes val testTitle: Int? = null,
  @StringRes val testSubtitle: Int? = null,
  @StringRes val secondaryTitle: Int,
  @StringRes val purchaseButtonText: Int,
  val legalText: PaywallLegalText,
  @StringRes val membershipMissingDialogFormat: Int,
  val signInPromotion: String? = null,
  val signUpPromotion: String? = null,
  val ctaAnalyticsText: String = "Continue",
  @StringRes val bullet1: Int? = null,
  @StringRes val bullet2: Int? = null,
  @StringRes val bullet3: Int? = null,
  val maxSwapDevices: Int? = null,
  val deviceChangeMinDays: Int? = null,
  @StringRes val bullet4: Int? = null
) : Parcelable {
  companion object {
    /**
     * Unlike the other ids, signInPromotion and signUpPromotion are resolved to text here through
     * context, so the parcel carries text rather than ids. The remaining resource ids stay as ids
     * for later lookup. testTitle and testSubtitle are never set here and stay null.
     */
    fun create(
      context: Context,
      @StringRes mainTitle: Int,
      @StringRes secondaryTitle: Int,
      @StringRes purchaseButtonText: Int,
      legalText: PaywallLegalText,
      @StringRes membershipMissingDialogFormat: Int,
      @StringRes signInPromotion: Int,
      @StringRes signUpPromotion: Int,
      ctaAnalyticsText: String,
      @StringRes bullet1: Int,
      @StringRes bullet2: Int,
      @StringRes bullet3: Int,
      maxSwapDevices: Int,
      deviceChangeMinDays: Int
    ): IAPPaywallStrings {
      // Because the parameters are non-null Ints, every instance built here has all three bullets
      // and both device limits set.
      return IAPPaywallStrings(
        mainTitle = mainTitle,
        secondaryTitle = secondaryTitle,
        purchaseButtonText = purchaseButtonText,
        legalText = legalText,
        membershipMissingDialogFormat = membershipMissingDialogFormat,
        signInPromotion = context.getString(signInPromotion),
        signUpPromotion = context.getString(signUpPromotion),
        ctaAnalyticsText = ctaAnalyticsText,
        bullet1 = bullet1,
        bullet2 = bullet2,
        bullet3 = bullet3,
        maxSwapDevices = maxSwapDevices,
        deviceChangeMinDays = deviceChangeMinDays,
      )
    }
  }
}
