/*
 * Room database that hands out the RecommendationsDao used by the recommendations cache.
 */
package com.pelnenix.home.home_cards.recommendations.db

import androidx.room.RoomDatabase

abstract class RecommendationsDatabase : RoomDatabase() {
    abstract fun getRecommendationsDao(): RecommendationsDao
}
