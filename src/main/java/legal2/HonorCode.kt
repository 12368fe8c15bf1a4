/*
 * Gson model holding only the link to the honor code document.
 */
package legal2

import com.google.gson.annotations.SerializedName

data class HonorCode(
    @SerializedName("url")
    val url: String,
)
