package app.cards

/**
 * The type of BrazeContentCardsFragment's cardsRepository, which its host may set; nothing in the
 * fragment calls it.
 */
interface SignOutNotifier
