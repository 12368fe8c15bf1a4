/*
 * Gson model of three legal documents; the honor code arrives under the lowercase JSON key
 * honorcode.
 */
package legal2

import com.google.gson.annotations.SerializedName

data class GetLegalPageInfo(
    @SerializedName("termsOfUse")
    val termsOfUse: TermsOfUse,

    @SerializedName("privacyPolicy")
    val privacyPolicy: PrivacyPolicy,

    @SerializedName("honorcode")
    val honorCode: HonorCode,
)
