package com.pelnenix.qna.config

/**
 * Every field is non-nullable. QnaConfigModule also injects qnaPaywallStrings and renteRa
 * separately.
 */
data class QnaConfig(
    val baseOdin: String,
    val bffEndpoint: String,
    val qnaPaywallStrings: QnaPaywallStrings,
    val renteRa: RenteRa
)
