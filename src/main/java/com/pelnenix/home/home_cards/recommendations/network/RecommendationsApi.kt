/*
 * Runs the recs GraphQL query for recommendations. It builds arguments from the config limits and
 * the optional subject and last-UUID inputs, joins the base URL with the endpoint, and sends the
 * query through the BFF adapter.
 */
package com.pelnenix.home.home_cards.recommendations.network

import com.pelnenix.config.ConfigData
import com.pelnenix.network.backward_compatible_implementation.bff.BFFAdapter
import com.pelnenix.network.backward_compatible_implementation.bff.execCoroutineQuery
import com.pelnenix.network.backward_compatible_implementation.bff.models.GraphqlQuery
import com.pelnenix.config.Foundation

class RecommendationsApi(val config: ConfigData, val pelnenixFoundationConfig: Foundation, var bffAdapter: BFFAdapter) : RecommendationsApiInterface {

    override suspend fun getRecommendationsRemoteData(
        selectedSubject: Int?,
        lastQnaRecsUUID: String?,
        lastTbsRecsUUID: List<String>?
    ): RecommendationsGQL {

        // Both config limits are always sent, while each optional argument is added only when
        // non-null, so its key is left out rather than sent as null.
        val parameters: Map<String, Any> = mutableMapOf<String, Any>().apply {
            put(MAX_RECS_PER_TYPE, config.bffMaxRecsPerType)
            put(MAX_TBS_LIMATION, config.bffMaxTbsLimation)
            selectedSubject?.let { put(SELECTED_SUBJECT, it) }
            lastQnaRecsUUID?.let { put(LAST_QNA_RECS_UUID, it) }
            lastTbsRecsUUID?.let { put(LAST_TBS_RECS_UUID, it) }
        }

        val graphqlQuery = GraphqlQuery(OPERATION_NAME, parameters)
        // The two strings are joined with no separator, so any slash must come from the config
        // values.
        val url: String = pelnenixFoundationConfig.baseOdinUrl + config.bffEndpoint

        // Reads the response under RESPONSE_DATA_KEY into RecommendationsGQL.
        return bffAdapter.execCoroutineQuery(graphqlQuery, url, RESPONSE_DATA_KEY, RecommendationsGQL::class.java, true).result
    }
}
