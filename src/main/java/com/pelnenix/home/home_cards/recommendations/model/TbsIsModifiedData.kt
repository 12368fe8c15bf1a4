/*
 * Pairs an ISBN with a modified flag; lists of these fill
 * RecommendationsPresentData.isTBSModified.
 */
package com.pelnenix.home.home_cards.recommendations.model

data class TbsIsModifiedData(val isbn: String, val isModified: Boolean)
