/*
 * Navigation requests raised when a create-deck tap is handled.
 */
package com.pelnenix.search.main.ui.flashcards

sealed class SearchFlashcardsEvents {
    object OpenAuthScreen : SearchFlashcardsEvents()
    object OpenCreateDeckScreen : SearchFlashcardsEvents()
}
