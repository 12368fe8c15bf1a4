package com.example.impl.ui

import content.LibraryItem

/** What the example library's view model asks its screen to do. */
sealed class LibraryEvent {
    object NavigateBack : LibraryEvent()
    data class OpenItem(val item: LibraryItem, val isSubscribed: Boolean) : LibraryEvent()
    data class OpenPaywall(val sku: String, val source: String) : LibraryEvent()
}
