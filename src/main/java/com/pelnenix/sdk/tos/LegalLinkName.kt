package com.pelnenix.sdk.tos

import app.tos.LegalDocument
import app.tos.describe

/**
 * The name a legal link is tracked under: the name of the legal mode it opens (TosModeNames, as the
 * paywall's legal link taps send it; AuthEvent.LegalLinkTap records it as "legal_mode"), e.g.
 * "terms of service".
 */
fun linkNameOf(document: LegalDocument): String = document.describe()
