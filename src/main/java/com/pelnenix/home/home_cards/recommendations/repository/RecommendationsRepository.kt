package com.pelnenix.home.home_cards.recommendations.repository

import com.pelnenix.home.home_cards.recommendations.db.LocalRecommendationsRepositoryInterface
import com.pelnenix.home.home_cards.recommendations.model.RecommendationsPresentData
import com.pelnenix.home.home_cards.recommendations.model.RecommendationsQNA
import com.pelnenix.home.home_cards.recommendations.model.RecommendationsTBSBase
import com.pelnenix.home.home_cards.recommendations.model.RecommendationsType
import com.pelnenix.sdk.log.Logger

import androidx.lifecycle.MutableLiveData

import javax.inject.Inject

class RecommendationsRepository @Inject constructor(
    var localRecommendationsRepository: LocalRecommendationsRepositoryInterface,
    var remoteRecommendationsRepository: RemoteRecommendationsRepositoryInterface
) {

    /**
     * Receives null when there is nothing to show: no changed entries, or a failed fetch with an
     * empty local list.
     */
    val recommendationsLiveData: MutableLiveData<RecommendationsPresentData?> =
        MutableLiveData()

    /*
    *   This function will return the Recommendations item
    *   which should be modified or the returned array will be empty.
    *   the boolean parameter will indicate if we need to update the local source
    * */
    private fun dataValidate(
        currentData: RecommendationsPresentData,
        newData: RecommendationsPresentData
    ): Pair<Boolean, ArrayList<RecommendationsType>> {
        val changedData = ArrayList<RecommendationsType>()
        var shouldUpdateDB = false

        // A null flag counts as unmodified, so the locally stored QNA entries are kept.
        if (newData.isQNAModified == true) {
            changedData.addAll(newData.recs.filterIsInstance<RecommendationsQNA>())
            shouldUpdateDB = true
        } else {
            changedData.addAll(currentData.recs.filterIsInstance<RecommendationsQNA>())
        }

        // TBS entries are taken only for books listed here, in list order after the QNA entries. A
        // null list drops every TBS entry, local ones included.
        newData.isTBSModified?.forEach {
            if (it.isModified) {
                changedData.addAll(newData.recs.filterIsInstance<RecommendationsTBSBase>()
                    .filter { tbs -> tbs.isbn13 == it.isbn })
                shouldUpdateDB = true
            } else {
                changedData.addAll(currentData.recs.filterIsInstance<RecommendationsTBSBase>()
                    .filter { tbs -> tbs.isbn13 == it.isbn })
            }
        }

        return Pair(shouldUpdateDB, changedData)
    }

    private fun getLastQnaRecsUUID(recs: List<RecommendationsType>): String? {
        if (recs.isEmpty()) return null

        // Uses the uuid of the first QNA entry found. Null means there are no QNA entries or that
        // entry has no uuid.
        val qnaRecs: RecommendationsType? = recs.find { it is RecommendationsQNA }

        return qnaRecs?.uuid
    }

    private fun getLastTbsRecsUUID(recs: List<RecommendationsType>): List<String>? {
        if (recs.isEmpty()) return null

        // Entries without a uuid are filtered out here, so the !! below cannot throw.
        val tbsCount = recs.filter { it is RecommendationsTBSBase && it.uuid != null }

        return tbsCount.map { it.uuid!! }
    }

    /*
    *   This function will clear all card exist from db.
    * */
    suspend fun clearAllData() {
        localRecommendationsRepository.clearAllData()
    }

    /*
    *   this function will fetch all data from local source and remote source.
    *   notify ui about new live data.
    * */
    suspend fun fetchData(subjId: Int?) {
        // Read outside the try so the catch can fall back to it. An exception from this local read
        // is not caught here.
        val currentData = localRecommendationsRepository.fetchData()
        try {
            // Some data already exist... we need to check if we should update.

            val lastQnaRecsUUID = getLastQnaRecsUUID(currentData.recs)
            val lastTbsRecsUUID = getLastTbsRecsUUID(currentData.recs)

            // The local uuids are sent so the response can flag which sections changed.
            val newData = remoteRecommendationsRepository.getRecommendationsRemoteData(
                subjId,
                lastQnaRecsUUID,
                lastTbsRecsUUID
            )

            val validateDataResult = dataValidate(currentData, newData)

            /*
            *  if validateDataResult.second is empty the user dont need to be notify.
            *  the second value is the modifiable data.
            *
            * */
            if (validateDataResult.second.isEmpty()) {
                // Nothing to show, so observers get null instead of an empty list.
                recommendationsLiveData.postValue(null)
                return
            }

            if (validateDataResult.first) {
                //We need to update local source
                val modifyData = validateDataResult.second.toMutableList()
                // Ids are renumbered to list positions before saving. For example, three entries
                // get ids 0, 1 and 2. This mutates the entry objects themselves; only the list is
                // copied.
                modifyData.forEachIndexed { index, data ->
                    data.id = index
                }

                recommendationsLiveData.postValue(
                    localRecommendationsRepository.setRecommendationsAndSubject(
                        modifyData,
                        newData.subjects
                    )
                )

            } else {
                //No need to save data in local DB
                recommendationsLiveData.postValue(
                    RecommendationsPresentData(validateDataResult.second, newData.subjects)
                )
            }
        } catch (e: Exception) {
            // On any failure the stored data is shown unchanged, or null when the store is empty.
            Logger.w(e, "fetchData:")
            //in case exception happened we will return the current local source with the exist issue.
            recommendationsLiveData.postValue(if (currentData.recs.isEmpty()) null else currentData)
        }
    }
}
