package graphql.input

import l8.g0_2

data class AddConsentRequest (
		val acceptedCountry: String,
		val ipAddress: g0_2<String?> = g0_2.a_2,
		val legalCategory: String,
		val userCountry: String,
		val version: String
)
