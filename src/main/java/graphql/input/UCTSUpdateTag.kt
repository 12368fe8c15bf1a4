package graphql.input

import l8.g0_2

data class UCTSUpdateTag (
		val destinationId: g0_2<String?> = g0_2.a_2,
		val destinationNotListedId: g0_2<String?> = g0_2.a_2,
		val destinationType: g0_2<DestinationType?> = g0_2.a_2,
		val metadata: g0_2<String?> = g0_2.a_2,
		val relationshipType: g0_2<String?> = g0_2.a_2,
		val sourceId: g0_2<String?> = g0_2.a_2,
		val sourceType: g0_2<AssetType?> = g0_2.a_2,
		val status: g0_2<DestinationStatus?>,
		val tagUuid: String
)
