package uae.editor

import com.google.gson.annotations.SerializedName

/** Native key event payload; the Ctrl modifier is set by default. */
data class NativePayload(
    @SerializedName("altKey") val altKey: Boolean = false,
    @SerializedName("ctrlKey") val ctrlKey: Boolean = true,
    @SerializedName("key") val key: String,
    @SerializedName("metaKey") val metaKey: Boolean = false,
    @SerializedName("shiftKey") val shiftKey: Boolean = false,
)
