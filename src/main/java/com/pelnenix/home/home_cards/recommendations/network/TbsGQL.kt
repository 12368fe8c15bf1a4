package com.pelnenix.home.home_cards.recommendations.network

/**
 * One recommended book of the recommendations response, with its recommended problems; isModified
 * tells whether it changed since the last TBS recommendations sent.
 */
data class TbsGQL(
    val isbn13: String,
    val isModified: Boolean,
    val recommendationUuid: String,
    val bookDetails: BookDetailsGQL,
    val problems: ArrayList<TbsProblemGQL>
)
