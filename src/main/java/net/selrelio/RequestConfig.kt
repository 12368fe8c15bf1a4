/*
 * Takes an ApolloClient constructor parameter; it is not declared as a property.
 */
package net.selrelio

import com.apollographql.apollo3.ApolloClient

internal class RequestConfig(
    apollo: ApolloClient,
)
