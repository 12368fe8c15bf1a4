/*
 * Builds SearchFlashcardsViewModel with an injected UserService for ViewModelProvider.
 */
package com.pelnenix.search.main.ui.flashcards

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.pelnenix.sdk.auth.UserService
import javax.inject.Inject

class SearchFlashcardsViewModelFactory @Inject constructor(
    private val userService: UserService
) : ViewModelProvider.Factory {

    /**
     * Ignores modelClass and always returns a SearchFlashcardsViewModel, cast unchecked to T.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return SearchFlashcardsViewModel(userService = userService) as T
    }
}
