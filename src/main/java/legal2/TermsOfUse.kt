/*
 * Gson model of the terms of use, with the same four string fields as the privacy policy.
 */
package legal2

import com.google.gson.annotations.SerializedName

data class TermsOfUse(
    @SerializedName("version")
    val version: String,

    @SerializedName("userCountry")
    val userCountry: String,

    @SerializedName("shownCountry")
    val shownCountry: String,

    @SerializedName("url")
    val url: String,
)
