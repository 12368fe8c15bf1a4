package com.example.impl.ui

/** The example library's level: the tabs, or one subject's examples. */
sealed class LibraryScreenState {
    object Main : LibraryScreenState()
    data class Subject(val name: String) : LibraryScreenState()
}
