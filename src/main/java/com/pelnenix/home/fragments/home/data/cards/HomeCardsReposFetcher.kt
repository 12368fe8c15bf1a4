/*
 * Suspend yes-or-no checks, each for one card's data, plus a cache reset; every method must be
 * called from a coroutine.
 */
package com.pelnenix.home.fragments.home.data.cards

interface HomeCardsReposFetcher {
    suspend fun notificationCardIsNotEmpty():Boolean
    suspend fun shouldDisplaySelmeViaBanner():Boolean
    suspend fun shouldDisplayMyFlashcardsBanner():Boolean
    suspend fun remindersListIsNotEmpty(): Boolean
    suspend fun norbeNoListIsNotEmpty():Boolean
    suspend fun recsWidgetListIsNotEmpty():Boolean
    suspend fun  clearCache()
}
