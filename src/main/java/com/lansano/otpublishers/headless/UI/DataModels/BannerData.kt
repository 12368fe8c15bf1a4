/*
 * Holds the text, colour and visibility settings of one banner as a read-only value, and gives it
 * value semantics by hand. Two instances are equal only when all 21 properties match, and two
 * nulls count as equal. hashCode folds the same 21 properties in the same order, so equal
 * instances hash alike. toString prints each property by name. Any property added to the
 * constructor needs a matching step in all three methods.
 */
package com.lansano.otpublishers.headless.UI.DataModels

import com.lansano.otpublishers.headless.UI.UIProperty.s_2
import com.lansano.otpublishers.headless.UI.UIProperty.t_2

/**
 * Every property is a val set once in the constructor, so an instance's equality and hash cannot
 * change after it is built. The two UI property objects are held as passed in, and their own
 * equals and hashCode decide how they compare.
 */
class BannerData(
    val alertMoreInfoText: String,
    val alertAllowCookiesText: String?,
    val bannerShowRejectAllButton: Boolean,
    val bannerRejectAllButtonText: String,
    val bannerSettingButtonDisplayLink: Boolean,
    val bannerMPButtonColor: String?,
    val bannerMPButtonTextColor: String?,
    val textColor: String?,
    val buttonColor: String?,
    val buttonTextColor: String?,
    val backgroundColor: String?,
    val bannerLinksTextColor: String?,
    val showBannerAcceptButton: Boolean,
    val showBannerCookieSetting: Boolean,
    val bannerAdditionalDescPlacement: String,
    val isIABEnabled: Boolean,
    val iABType: String?,
    val bannerDPDTitle: String,
    val bannerDPDDescription: String,
    val otBannerUIProperty: s_2,
    val otGlobalUIProperty: t_2?
) {
    /**
     * Returns true at once for the same reference and false for any object that is not a
     * BannerData. It then checks the fields in declaration order and stops at the first one that
     * differs. The != on nullable strings treats two nulls as equal, and a null against a non-null
     * as different.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BannerData) return false

        if (alertMoreInfoText != other.alertMoreInfoText) return false
        if (alertAllowCookiesText != other.alertAllowCookiesText) return false
        if (bannerShowRejectAllButton != other.bannerShowRejectAllButton) return false
        if (bannerRejectAllButtonText != other.bannerRejectAllButtonText) return false
        if (bannerSettingButtonDisplayLink != other.bannerSettingButtonDisplayLink) return false
        if (bannerMPButtonColor != other.bannerMPButtonColor) return false
        if (bannerMPButtonTextColor != other.bannerMPButtonTextColor) return false
        if (textColor != other.textColor) return false
        if (buttonColor != other.buttonColor) return false
        if (buttonTextColor != other.buttonTextColor) return false
        if (backgroundColor != other.backgroundColor) return false
        if (bannerLinksTextColor != other.bannerLinksTextColor) return false
        if (showBannerAcceptButton != other.showBannerAcceptButton) return false
        if (showBannerCookieSetting != other.showBannerCookieSetting) return false
        if (bannerAdditionalDescPlacement != other.bannerAdditionalDescPlacement) return false
        if (isIABEnabled != other.isIABEnabled) return false
        if (iABType != other.iABType) return false
        if (bannerDPDTitle != other.bannerDPDTitle) return false
        if (bannerDPDDescription != other.bannerDPDDescription) return false
        if (otBannerUIProperty != other.otBannerUIProperty) return false
        if (otGlobalUIProperty != other.otGlobalUIProperty) return false

        return true
    }

    // Boolean fields hash as 1/0
    override fun hashCode(): Int {
        // Starts from the first field's hash. For each later field it multiplies the running total
        // by 31 and adds that field's hash, with null as 0, and Int overflow simply wraps.
        // Example: alertMoreInfoText "a" gives 97, then a null alertAllowCookiesText gives 31*97+0
        // = 3007, then a true bannerShowRejectAllButton gives 31*3007+1 = 93218.
        var result = alertMoreInfoText.hashCode()
        result = 31 * result + (alertAllowCookiesText?.hashCode() ?: 0)
        result = 31 * result + (if (bannerShowRejectAllButton) 1 else 0)
        result = 31 * result + bannerRejectAllButtonText.hashCode()
        result = 31 * result + (if (bannerSettingButtonDisplayLink) 1 else 0)
        result = 31 * result + (bannerMPButtonColor?.hashCode() ?: 0)
        result = 31 * result + (bannerMPButtonTextColor?.hashCode() ?: 0)
        result = 31 * result + (textColor?.hashCode() ?: 0)
        result = 31 * result + (buttonColor?.hashCode() ?: 0)
        result = 31 * result + (buttonTextColor?.hashCode() ?: 0)
        result = 31 * result + (backgroundColor?.hashCode() ?: 0)
        result = 31 * result + (bannerLinksTextColor?.hashCode() ?: 0)
        result = 31 * result + (if (showBannerAcceptButton) 1 else 0)
        result = 31 * result + (if (showBannerCookieSetting) 1 else 0)
        result = 31 * result + bannerAdditionalDescPlacement.hashCode()
        result = 31 * result + (if (isIABEnabled) 1 else 0)
        result = 31 * result + (iABType?.hashCode() ?: 0)
        result = 31 * result + bannerDPDTitle.hashCode()
        result = 31 * result + bannerDPDDescription.hashCode()
        // This property is non-null, so it is hashed without a null check. Its hash must agree
        // with the equals used for the matching comparison above.
        result = 31 * result + otBannerUIProperty.hashCode()
        result = 31 * result + (otGlobalUIProperty?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "BannerData(alertMoreInfoText=$alertMoreInfoText, alertAllowCookiesText=$alertAllowCookiesText, bannerShowRejectAllButton=$bannerShowRejectAllButton, bannerRejectAllButtonText=$bannerRejectAllButtonText, bannerSettingButtonDisplayLink=$bannerSettingButtonDisplayLink, bannerMPButtonColor=$bannerMPButtonColor, bannerMPButtonTextColor=$bannerMPButtonTextColor, textColor=$textColor, buttonColor=$buttonColor, buttonTextColor=$buttonTextColor, backgroundColor=$backgroundColor, bannerLinksTextColor=$bannerLinksTextColor, showBannerAcceptButton=$showBannerAcceptButton, showBannerCookieSetting=$showBannerCookieSetting, bannerAdditionalDescPlacement=$bannerAdditionalDescPlacement, isIABEnabled=$isIABEnabled, iABType=$iABType, bannerDPDTitle=$bannerDPDTitle, bannerDPDDescription=$bannerDPDDescription, otBannerUIProperty=$otBannerUIProperty, otGlobalUIProperty=$otGlobalUIProperty)"
    }
}
