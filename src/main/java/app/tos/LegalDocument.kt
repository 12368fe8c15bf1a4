package app.tos

/**
 * The legal documents that the app links to.
 */
enum class LegalDocument {
    TERMS_OF_USE,
    PRIVACY_POLICY,
    HONOR_CODE,
    PELNENIX_STUDY_TERMS_OF_USE,
    DRATANIX_PRIVACY_POLICY,
}
