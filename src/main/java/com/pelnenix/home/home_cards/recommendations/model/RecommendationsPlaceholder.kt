/*
 * Stateless singleton recommendation item whose id and uuid stay at the base defaults of null.
 */
package com.pelnenix.home.home_cards.recommendations.model

object RecommendationsPlaceholder : RecommendationsType()
