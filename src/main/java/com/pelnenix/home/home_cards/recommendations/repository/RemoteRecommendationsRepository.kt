/*
 * Calls the recommendations API with a subject and the uuids of recommendations already held, then
 * turns the single response into one RecommendationsPresentData. Questions become
 * RecommendationsQNA items and each book problem becomes a video or plain TBS item, in one list
 * with questions first. The same response yields the subject list and the modification flags, one
 * for questions and one per book by isbn13, which RecommendationsRepository uses to decide what to
 * replace.
 */
package com.pelnenix.home.home_cards.recommendations.repository

import com.pelnenix.home.home_cards.recommendations.model.RecommendationSubject
import com.pelnenix.home.home_cards.recommendations.model.RecommendationsPresentData
import com.pelnenix.home.home_cards.recommendations.model.RecommendationsQNA
import com.pelnenix.home.home_cards.recommendations.model.RecommendationsTBS
import com.pelnenix.home.home_cards.recommendations.model.RecommendationsType
import com.pelnenix.home.home_cards.recommendations.model.RecommendationsVideoTBS
import com.pelnenix.home.home_cards.recommendations.model.TbsIsModifiedData
import com.pelnenix.home.home_cards.recommendations.network.RecommendationsApiInterface
import com.pelnenix.home.home_cards.recommendations.network.RecommendationsGQL
import com.pelnenix.home.home_cards.recommendations.network.TbsGQL
import com.pelnenix.home.home_cards.recommendations.network.TbsProblemGQL
import com.pelnenix.tbs.models.convertors.VideoDataConverter
import com.pelnenix.tbs.models.raw.RawTbsVideoMetadata

class RemoteRecommendationsRepository(var recommendationsApi: RecommendationsApiInterface) :
    RemoteRecommendationsRepositoryInterface {

    /**
     * Used for problems without video; book fields come from the parent book, so every problem of
     * one book carries the same recommendationUuid.
     */
    private fun getRecommendationsTBS(gql: TbsGQL, problem: TbsProblemGQL): RecommendationsTBS =
        RecommendationsTBS(
            gql.isbn13,
            problem.chapter,
            problem.chapterName,
            problem.id,
            problem.name,
            gql.bookDetails.title,
            gql.bookDetails.edition,
            gql.bookDetails.imgLarge,
            gql.recommendationUuid
        )

    /**
     * Same fields as the plain variant plus video data, converted from a one-element array holding
     * this problem's metadata.
     */
    private fun getRecommendationsVideoTBS(
        gql: TbsGQL,
        problem: TbsProblemGQL,
        metadata: RawTbsVideoMetadata
    ): RecommendationsVideoTBS =
        RecommendationsVideoTBS(
            VideoDataConverter.convert(arrayOf(metadata)),
            gql.isbn13,
            problem.chapter,
            problem.chapterName,
            problem.id,
            problem.name,
            gql.bookDetails.title,
            gql.bookDetails.edition,
            gql.bookDetails.imgLarge,
            gql.recommendationUuid
        )

    private fun isQnaModified(gql: RecommendationsGQL) = gql.qna.isModified

    /**
     * One entry per book in response order, keyed by isbn13; an empty tbs list gives an empty
     * result.
     */
    private fun isTbsModified(gql: RecommendationsGQL): List<TbsIsModifiedData> =
        gql.tbs.map {
            TbsIsModifiedData(it.isbn13, it.isModified)
        }


    private fun parseRecommendations(gql: RecommendationsGQL): List<RecommendationsType> {
        val recommendationsList = ArrayList<RecommendationsType>()


        gql.qna.questions.forEach {
            // A question with neither text nor image is dropped, so a headline alone never yields
            // an item.
            if (!it.textBody.isNullOrEmpty() || !it.imageContent.isNullOrEmpty())
                recommendationsList.add(
                    RecommendationsQNA(
                        it.uuid,
                        it.headline,
                        it.textBody,
                        it.imageContent
                    )
                )
        }

        // The let block returns add's Boolean, which is never null, so the elvis branch runs only
        // when video is null.
        gql.tbs.forEach { tbs ->
            tbs.problems.forEach { problem ->
                problem.video?.let { video ->
                    recommendationsList.add(getRecommendationsVideoTBS(tbs, problem, video))
                } ?: recommendationsList.add(getRecommendationsTBS(tbs, problem))

            }
        }

        return recommendationsList
    }

    /**
     * The position in availableSubjects becomes the subject's first value; for example, the third
     * subject gets 2.
     */
    private fun parseSubjects(gql: RecommendationsGQL): List<RecommendationSubject> =
        gql.availableSubjects.mapIndexed { index, subjectGQL ->
            RecommendationSubject(
                index,
                subjectGQL.id,
                subjectGQL.name,
                subjectGQL.id == gql.selectedSubject.toInt()
            )
        }

    /**
     * The uuids are passed on unchanged, and any exception from the API call is not caught here
     * but reaches the caller.
     */
    override suspend fun getRecommendationsRemoteData(
        subjId: Int?,
        lastQnaRecsUUID: String?,
        lastTbsRecsUUID: List<String>?
    ): RecommendationsPresentData {

        val gql = recommendationsApi.getRecommendationsRemoteData(
            subjId,
            lastQnaRecsUUID,
            lastTbsRecsUUID
        )

        return RecommendationsPresentData(
            parseRecommendations(gql),
            parseSubjects(gql),
            isQnaModified(gql),
            isTbsModified(gql)
        )
    }
}
