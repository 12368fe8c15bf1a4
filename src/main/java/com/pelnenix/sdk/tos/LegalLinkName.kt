package com.pelnenix.sdk.tos

import app.tos.LegalDocument

/**
 * The name a legal link is tracked under: the legal mode it opens (AuthEvent.LegalLinkTap records
 * it as "legal_mode"), e.g. TERMS_OF_USE.
 */
fun linkNameOf(document: LegalDocument): String = document.name
