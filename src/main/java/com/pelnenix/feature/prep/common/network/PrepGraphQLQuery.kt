/*
 * Contract for a request object that exposes its GraphQL body; @Keep stops code shrinking from
 * removing it.
 */
package com.pelnenix.feature.prep.common.network

import androidx.annotation.Keep

import com.pelnenix.network.backward_compatible_implementation.bff.models.GraphqlQuery

@Keep
interface PrepGraphQLQuery {
    val body: GraphqlQuery
}
