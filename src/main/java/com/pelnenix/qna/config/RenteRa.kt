package com.pelnenix.qna.config

/**
 * This config is injected on its own, taken from QnaConfig.renteRa.
 */
data class RenteRa(
    val rioEnabled: Boolean
)
