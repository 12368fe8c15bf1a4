/*
 * Creates TBSCardViewModel from the config and recent-TBS repository it holds, returning it as
 * whatever T is requested regardless of modelClass.
 */
package com.pelnenix.home.fragments.home.cards.tbs

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.pelnenix.config.ConfigData
import ya.RecentTbsRepository

class TBSCardViewModelFactory(
    private val configData: ConfigData,
    private val recentTbsRepo: RecentTbsRepository
) : ViewModelProvider.Factory {

    override fun <T : ViewModel?> create(modelClass: Class<T>): T =
        TBSCardViewModel(configData, recentTbsRepo) as T
}
