/*
 * Wraps the getLegalPageInfo field; toString prints it under the label Data.
 */
package legal2

import com.google.gson.annotations.SerializedName

data class GetLegalPageInfoData(
    @SerializedName("getLegalPageInfo")
    val legalPageInfo: GetLegalPageInfo
) {
    override fun toString(): String = "Data(getLegalPageInfo=$legalPageInfo)"
}
