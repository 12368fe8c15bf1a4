package uae.editor

import com.google.gson.annotations.SerializedName

/** Text payload holding an HTML string. */
data class TextPayload(
    @SerializedName("html") val text: String,
)
