/*
 * Input carrying countries, legal category and version; ipAddress defaults to Optional.Absent and
 * is then left out.
 */
package graphql.input

import com.apollographql.apollo3.api.Optional

data class AddConsentRequest (
		val acceptedCountry: String,
		val ipAddress: Optional<String?> = Optional.Absent,
		val legalCategory: String,
		val userCountry: String,
		val version: String
)
