package com.pelnenix.feature.bookpicker.screens

/** The book picker's host: told the EAN (ISBN-13) of the book that the user entered or scanned. */
interface EanEntryListener {
    fun onEanEntered(ean: String)
}
