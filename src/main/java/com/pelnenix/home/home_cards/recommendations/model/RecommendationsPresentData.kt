/*
 * Bundles recommendation items with their subjects. Both modified fields default to null, and
 * isLocalData defaults to false and can be set afterwards.
 */
package com.pelnenix.home.home_cards.recommendations.model

data class RecommendationsPresentData(
	val recs: List<RecommendationsType>,
	val subjects: List<RecommendationSubject>,
	val isQNAModified: Boolean? = null,
	val isTBSModified: List<TbsIsModifiedData>? = null,
	var isLocalData: Boolean = false
)
