/*
 * Selectable subject entry: index and isSelected can change later, while key and value are fixed
 * once built.
 */
package com.pelnenix.home.home_cards.recommendations.model

data class RecommendationSubject(var index: Int, val key: Int, val value: String, var isSelected: Boolean)
