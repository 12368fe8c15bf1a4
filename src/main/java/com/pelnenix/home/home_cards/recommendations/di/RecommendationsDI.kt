/*
 * Holds the file name that RecommendationsModule passes to Room when it builds the recommendations
 * database.
 */
package com.pelnenix.home.home_cards.recommendations.di

const val DB_NAME = "recommendations.db.name"
