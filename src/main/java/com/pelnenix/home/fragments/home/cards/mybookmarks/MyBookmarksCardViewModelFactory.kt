/*
 * Lets ViewModelProvider build MyBookmarksCardViewModel, which needs constructor arguments, by
 * handing over the config and repo it was given.
 */
package com.pelnenix.home.fragments.home.cards.mybookmarks

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.pelnenix.config.ConfigData
import com.pelnenix.home.fragments.home.cards.mybookmarks.data.MyBookmarksCardRepo

class MyBookmarksCardViewModelFactory(
    private val configData: ConfigData,
    private val myBookmarksCardRepo: MyBookmarksCardRepo
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // modelClass is ignored and this class is always returned, so the factory must only be
        // requested for MyBookmarksCardViewModel.
        return MyBookmarksCardViewModel(configData, myBookmarksCardRepo) as T
    }
}
