/*
 * Gson model of the privacy policy: its version, the user's country, the country shown, and its
 * URL.
 */
package legal2

import com.google.gson.annotations.SerializedName

data class PrivacyPolicy(
    @SerializedName("version")
    val version: String,

    @SerializedName("userCountry")
    val userCountry: String,

    @SerializedName("shownCountry")
    val shownCountry: String,

    @SerializedName("url")
    val url: String,
)
