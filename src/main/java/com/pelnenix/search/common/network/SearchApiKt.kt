/*
 * Data keys passed to execCoroutineQuery for each search reply, and the GraphQL operation names
 * for search requests.
 */
@file:JvmName("SearchApiKt")

package com.pelnenix.search.common.network

const val RESPONSE_DATA_KEY: String = "studySearch"
const val DECK_RESPONSE_DATA_KEY: String = "searchDecks"
const val TBS_QNA_OPERATION_NAME = "searchApiTbsAndStudy"
const val BOOKS_OPERATION_NAME = "searchApiOnlyBooks"
const val SEARCH_DECKS_OPERATION_NAME = "searchDecks"
