package graphql.input

import l8.g0_2

data class UCTSAddTag (
		val destinationId: g0_2<String?> = g0_2.a_2,
		val destinationNotListedId: g0_2<String?> = g0_2.a_2,
		val destinationType: g0_2<DestinationType?> = g0_2.a_2,
		val metadata: g0_2<String?> = g0_2.a_2,
		val relationshipType: String = "isBookmarkedFor",
		val sourceId: String,
		val sourceType: AssetType,
		val status: g0_2<DestinationStatus?> = g0_2.a_2
)
