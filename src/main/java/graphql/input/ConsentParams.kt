/*
 * Holds two required, non-nullable strings with no defaults.
 */
package graphql.input

data class ConsentParams(
    val legalCategory: String,
    val userCountry: String,
)
