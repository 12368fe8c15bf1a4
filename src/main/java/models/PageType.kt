package models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Rio event value, written as its lower-case name (the JSON name and toString agree). Holds the
 * values that the callers use.
 */
@JsonClass(generateAdapter = false)
enum class PageType {
    @Json(name = "about") ABOUT,
    @Json(name = "account_sharing") ACCOUNT_SHARING,
    @Json(name = "app_onboarding") APP_ONBOARDING,
    @Json(name = "app_push") APP_PUSH,
    @Json(name = "auth") AUTH,
    @Json(name = "camera_permissions") CAMERA_PERMISSIONS,
    @Json(name = "camera_search") CAMERA_SEARCH,
    @Json(name = "content_review") CONTENT_REVIEW,
    @Json(name = "homepage") HOMEPAGE,
    @Json(name = "honor_shield") HONOR_SHIELD,
    @Json(name = "iap_service") IAP_SERVICE,
    @Json(name = "legal") LEGAL,
    @Json(name = "my_account") MY_ACCOUNT,
    @Json(name = "my_folder") MY_FOLDER,
    @Json(name = "paywall") PAYWALL,
    @Json(name = "prep") PREP,
    @Json(name = "qa") QA,
    @Json(name = "rating") RATING,
    @Json(name = "search") SEARCH,
    @Json(name = "tbs") TBS;
    override fun toString() = this.name.lowercase()
}
