package repository

/** The user's recent prep activity, under the name the my-flashcards list uses. */
typealias RecentActivityRepository = decks.RecentActivityRepository
