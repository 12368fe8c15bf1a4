/*
 * Gives each LegalDocument a lowercase label; with no else branch, any new constant must be added
 * here.
 */
package app.tos

fun LegalDocument.describe(): String = when (this) {
    LegalDocument.TERMS_OF_USE -> "terms of service"
    LegalDocument.PRIVACY_POLICY -> "privacy policy"
    LegalDocument.HONOR_CODE -> "honor code"
    LegalDocument.PELNENIX_STUDY_TERMS_OF_USE -> "acme scholar terms of service"
    // Shares its label with PRIVACY_POLICY.
    LegalDocument.DRATANIX_PRIVACY_POLICY -> "privacy policy"
}
