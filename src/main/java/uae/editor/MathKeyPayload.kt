package uae.editor

import com.google.gson.annotations.SerializedName

/** Payload describing a math key. */
data class MathKeyPayload(
    @SerializedName("id") val id: String,
    @SerializedName("character") val character: String? = null,
    @SerializedName("code") val code: Int? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("AsciiMath") val asciiMath: String? = null,
    @SerializedName("symbol") val symbol: String? = null,
    @SerializedName("row") val row: Int? = null,
    @SerializedName("col") val col: Int? = null,
)
