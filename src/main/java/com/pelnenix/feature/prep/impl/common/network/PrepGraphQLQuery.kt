/*
 * Contract for prep GraphQL queries: each implementation supplies its GraphqlQuery as body.
 */
package com.pelnenix.feature.prep.impl.common.network

import androidx.annotation.Keep
import com.pelnenix.network.backward_compatible_implementation.bff.models.GraphqlQuery

@Keep
internal interface PrepGraphQLQuery {
    val body: GraphqlQuery
}
