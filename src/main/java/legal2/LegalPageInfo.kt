/*
 * Outermost response model, whose data field holds the legal page info.
 */
package legal2

import com.google.gson.annotations.SerializedName

data class LegalPageInfo(
    @SerializedName("data")
    val data: GetLegalPageInfoData
)
