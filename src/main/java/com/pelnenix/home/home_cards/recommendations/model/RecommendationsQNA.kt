/*
 * Recommendation item with optional headline, body and image text; uuid is required here, unlike
 * in the base type.
 */
package com.pelnenix.home.home_cards.recommendations.model

class RecommendationsQNA(
	uuid: String,
	val headline: String? = null,
	val textBody: String? = null,
	val imageContent: String? = null,
	id: Int? = null
) : RecommendationsType(
	id = id,
	uuid = uuid
)
