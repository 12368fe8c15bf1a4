package uae.editor

import com.google.gson.annotations.SerializedName

data class ContentResponse2(
    @SerializedName("htmlValue")
    val htmlValue: String?,
) {
    /**
     * Logs under the name ContentResponse, not ContentResponse2.
     */
    override fun toString(): String = "ContentResponse(response=$htmlValue)"
}
