/*
 * Gson model wrapping one string under the JSON key "data".
 */
package uae.editor

import com.google.gson.annotations.SerializedName

data class DataPayload(
    @SerializedName("data")
    val data: String,
)
