/*
 * Immutable settings pairing a base URL with an on/off feature flag.
 */
package app.alvarex

data class AlvaRexClientConfig(
    val baseUrl: String,
    val enableFivePercentFlag: Boolean
)
