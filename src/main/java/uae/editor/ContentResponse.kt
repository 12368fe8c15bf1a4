package uae.editor

import com.google.gson.annotations.SerializedName

data class ContentResponse(
    @SerializedName("htmlValue")
    val htmlValue: String?,
) {
    /**
     * Logs the HTML under the key response, not htmlValue.
     */
    override fun toString(): String = "ContentResponse(response=$htmlValue)"
}
