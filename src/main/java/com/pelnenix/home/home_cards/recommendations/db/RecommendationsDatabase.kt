package com.pelnenix.home.home_cards.recommendations.db

import e.t.k_2

/**
 * Provides the DAO that LocalRecommendationsRepository is constructed with.
 */
abstract class RecommendationsDatabase : k_2() {
    abstract fun getRecommendationsDao(): RecommendationsDao
}
