/*
 * Holds the GraphQL operation name, its argument keys and the response key that RecommendationsApi
 * uses to build requests and read results.
 */
@file:JvmName("RecommendationsApiKt")

package com.pelnenix.home.home_cards.recommendations.network

const val OPERATION_NAME = "recs"
const val MAX_RECS_PER_TYPE = "maxRecsPerType"
const val MAX_TBS_LIMATION = "maxTbsLimation"
const val SELECTED_SUBJECT = "selectedSubject"
const val LAST_QNA_RECS_UUID = "lastQnaRecsUUID"
const val LAST_TBS_RECS_UUID = "lastTbsRecsUUID"
const val RESPONSE_DATA_KEY = "recommendations"
