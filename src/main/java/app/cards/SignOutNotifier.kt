package app.cards

/**
 * The type of ContentCardsFragment2's cardsRepository, which its host may set; nothing in the
 * fragment calls it.
 */
interface SignOutNotifier
