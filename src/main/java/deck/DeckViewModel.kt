package deck

/** The deck activity's view model, which the study session and scoring screens share. */
typealias DeckViewModel = deckview.DeckViewModel
