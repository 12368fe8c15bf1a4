/*
 * Names a GraphQL operation by id with its variables; operationName mirrors the id.
 */
package com.pelnenix.network.backward_compatible_implementation.bff.models

data class GraphqlQuery(val id: String, val variables: Map<String, Any>) {
    val operationName: String = id
}
