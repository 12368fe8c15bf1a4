/*
 * Common parent of the recommendation item classes; id can be reassigned later, but uuid cannot.
 */
package com.pelnenix.home.home_cards.recommendations.model

open class RecommendationsType(var id: Int? = null, val uuid: String? = null)
