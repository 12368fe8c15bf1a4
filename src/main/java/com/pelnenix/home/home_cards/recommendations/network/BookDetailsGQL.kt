package com.pelnenix.home.home_cards.recommendations.network

/**
 * Carries a book's title, large image and edition, all non-null.
 */
data class BookDetailsGQL(
    val title: String,
    val imgLarge: String,
    val edition: String
)
