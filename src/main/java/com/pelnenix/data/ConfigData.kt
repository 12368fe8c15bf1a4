/*
 * Holds the app's remote configuration as an immutable data class that is read from JSON. It
 * carries annotations for both Gson and Moshi, and each JSON key equals its property name, so
 * either library maps the same keys. @Keep stops shrinking from stripping or renaming the members
 * that reflection relies on.
 */
package com.pelnenix.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.squareup.moshi.JsonClass

/**
 * Constructor parameters that are non-null and have no default are required: Moshi's generated
 * adapter throws JsonDataException when one is absent or null. Nullable parameters fall back to
 * null when their key is missing. Because helpCenter is declared in the body and not in the
 * constructor, it is left out of equals, hashCode, toString, copy and componentN.
 */
@JsonClass(generateAdapter = true)
@Keep
data class ConfigData(

    @SerializedName("webSite")
    val webSite: String,
    @SerializedName("freemiumTestName")
    val freemiumTestName: String? = null,
    @SerializedName("configTestEnabled")
    val configTestEnabled: Boolean? = null,
    @SerializedName("contentFeedbackDisabled")
    val contentFeedbackDisabled: Boolean? = null,
    @SerializedName("brazeConfig")
    val brazeConfig: BrazeConfig,
    @SerializedName("onBoardingEnabled")
    val onBoardingEnabled: Boolean,
    @SerializedName("newPurchaseFlow")
    val newPurchaseFlow: Boolean? = null,
    @SerializedName("useTemporaryTbsIAPFallback")
    val useTemporaryTbsIAPFallback: Boolean? = null,
    @SerializedName("booksPromoDialogConfig")
    val booksPromoDialogConfig: BooksPromoDialogConfig,
    @SerializedName("buyBackDialogConfig")
    val buyBackDialogConfig: BuyBackDialogConfig,
    @SerializedName("buyBackCardConfig")
    val buyBackCardConfig: BuyBackCardConfig,
    @SerializedName("couponEnabled")
    val couponEnabled: Boolean? = null,
    @SerializedName("faqUrl")
    val faqUrl: String? = null,
    @SerializedName("bffMaxRecsPerType")
    val bffMaxRecsPerType: Int? = null,
    @SerializedName("bffMaxTbsLimation")
    val bffMaxTbsLimation: Int? = null,
    @SerializedName("homeCardsConfig")
    val homeCardsConfig: HomeCardsConfig,
    @SerializedName("cappConfig")
    val cappConfig: CappConfig,
    @SerializedName("courseDashboardConfig")
    val courseDashboardConfig: CourseDashboardConfig,
    @SerializedName("courseBookConfig")
    val courseBookConfig: CourseBookConfig,
    @SerializedName("bookPickerConfig")
    val bookPickerConfig: BookPickerConfig,
    @SerializedName("signOutHomePageToolsList")
    val signOutHomePageToolsList: SignOutHomePageToolsList,
    @SerializedName("videosFeatureConfig")
    val videosFeatureConfig: VideosFeatureConfig,
    @SerializedName("ocrConfig")
    val ocrConfig: OcrConfig,
    @SerializedName("pushPopupOptInConfig")
    val pushPopupOptInConfig: PushPopupOptInConfig,
    @SerializedName("newHomeScreen")
    val newHomeScreen: Boolean,
    @SerializedName("deleteAccountUrl")
    val deleteAccountUrl: String
) {
    /** The help center, where the configuration names one (IntentUtils.getHelpCenterIntent); none opens the help screen. */
    @SerializedName("helpCenter")
    var helpCenter: HelpCenter? = null
}
