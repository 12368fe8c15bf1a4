/*
 * Gson payload whose JSON keys differ from the Kotlin property names through @SerializedName; for
 * example, text is written under the key html.
 */
package app.search.remote

import com.google.gson.annotations.SerializedName

data class UICInitPayload(
    @SerializedName("html")
    val text: String,
    @SerializedName("placeholder")
    val placeHolder: String,
    @SerializedName("darkMode")
    val isDarkModeEnabled: Boolean,
    @SerializedName("height")
    val height: String,
) {

    /**
     * Returns a copy with only text replaced, leaving this instance unchanged.
     */
    fun withText(text: String): UICInitPayload = copy(text = text)

    override fun toString(): String {
        return "UICInitPayload(text=$text, placeHolder=$placeHolder, isDarkModeEnabled=$isDarkModeEnabled, height=$height)"
    }
}
