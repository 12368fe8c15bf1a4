package uae.editor

import com.google.gson.annotations.SerializedName

/** Math mode focus payload containing only a focus flag. */
data class MathModePayload(
    @SerializedName("focus") val focus: Boolean,
)
