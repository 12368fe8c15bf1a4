/*
 * Reports, for the home screen, which card sources currently have content and whether two banners
 * should show, by asking each feature module's repository directly. Each repository is reached
 * through a getter that resolves its Provider on every read, so this class stores no repository
 * itself. No method depends on another having been called first. clearCache is the only method
 * that changes state.
 */
package com.pelnenix.home.fragments.home.data.cards.local

import com.pelnenix.feature.prep.api.PrepFeatureConfig
import com.pelnenix.home.fragments.home.data.cards.HomeCardsReposFetcher
import com.pelnenix.qna.api.QnaAPI
import com.pelnenix.qna.api.SelmeViaRepository
import dd.BrazeCardType
import dd.BrazeManager
import gj.NorbeNoApi
import hj.NorbeNoPlacement
import ij.NorbeNoRepository
import javax.inject.Provider
import or.RecsWidgetApi
import wc.BrazeApi
import wj.PrepFeatureApi
import xj.PrepRecentActivityRepository
import yr.RecsRepository
import zl.RemindersApi
import zl.RemindersRepository

class HomeCardsReposLocalFetcher(
        private val norbeNoAPI: Provider<NorbeNoApi>,
        private val recsWidgetApi: Provider<RecsWidgetApi>,
        private val brazeAPI: Provider<BrazeApi>,
        private val remindersApi: Provider<RemindersApi>,
        private val prepApi: Provider<PrepFeatureApi>,
        private val qnaAPI: Provider<QnaAPI>,
        private val prepFeatureConfig: Provider<PrepFeatureConfig>,
) : HomeCardsReposFetcher {

    /**
     * Every access calls Provider.get() and then the API accessor again, so the feature APIs are
     * resolved only when a method actually runs.
     */
    private val brazeManager: BrazeManager
        get() = brazeAPI.get().brazeManager()
    private val norbeNoRepository: NorbeNoRepository
        get() = norbeNoAPI.get().norbeNoRepository()
    private val prepRecentActivityRepo: PrepRecentActivityRepository
        get() = prepApi.get().prepRecentActivityRepository()
    private val selmeViaRepo: SelmeViaRepository
        get() = qnaAPI.get().getSelmeViaRepo()
    private val recsWidgetRepository: RecsRepository
        get() = recsWidgetApi.get().recsRepository()
    private val remindersRepository: RemindersRepository
        get() = remindersApi.get().remindersRepository()

    /**
     * Only the recommendations and NorbeNo repositories are cleared; Braze, reminders, prep and
     * SelmeVia state are left untouched. If the first clear throws, the second never runs.
     */
    override suspend fun clearCache() {
        recsWidgetRepository.clear()
        norbeNoRepository.clear()
    }

    /**
     * Only the SIHP card type counts, so other Braze cards leave this false.
     */
    override suspend fun notificationCardIsNotEmpty(): Boolean {
        return brazeManager.hasCard(BrazeCardType.SIHP)
    }

    override suspend fun norbeNoListIsNotEmpty(): Boolean {
        // Only the HOME_PAGE placement is checked.
        return norbeNoRepository.pickBackUps(NorbeNoPlacement.HOME_PAGE).isNotEmpty()
    }

    override suspend fun recsWidgetListIsNotEmpty(): Boolean {
        return recsWidgetRepository.recsWidgets().isNotEmpty()
    }

    override suspend fun remindersListIsNotEmpty(): Boolean {
        return remindersRepository.reminders().isNotEmpty()
    }

    /**
     * The checks run in order, config flag, then dismissal, then recent activity, so the activity
     * repository is queried only when the first two pass.
     */
    override suspend fun shouldDisplayMyFlashcardsBanner(): Boolean {
        if (prepFeatureConfig.get().enableFlashcardsBanner.not()) {
            return false  // Feature not enabled
        }

        if (prepApi.get().myFlashcards().isBannerDismissed()) {
            return false  // Banner was dismissed
        }

        // show flashcards banner if we have recent activity data
        return (prepRecentActivityRepo
                .recentActivities(forceRefresh = false)
                ?.isNotEmpty()) == true
    }

    override suspend fun shouldDisplaySelmeViaBanner(): Boolean {
        // The result comes straight from the repository, with false passed as its only argument.
        return selmeViaRepo.shouldShow(false)
    }
}
