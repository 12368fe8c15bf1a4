/*
 * Carries the terms, privacy policy and honor code links as strings.
 */
package app.tos

data class LegalInfoUrls(
    val termsOfUser: String,
    val privacyPolicy: String,
    val honorCode: String
)
