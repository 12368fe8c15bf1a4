/*
 * Input for updating the tag named by tagUuid; all other fields are Optional, and status has no
 * default, so callers must state it, even as Absent.
 */
package graphql.input

import com.apollographql.apollo3.api.Optional

data class UctsUpdateTagInput (
		val destinationId: Optional<String?> = Optional.Absent,
		val destinationNotListedId: Optional<String?> = Optional.Absent,
		val destinationType: Optional<DestinationType?> = Optional.Absent,
		val metadata: Optional<String?> = Optional.Absent,
		val relationshipType: Optional<String?> = Optional.Absent,
		val sourceId: Optional<String?> = Optional.Absent,
		val sourceType: Optional<AssetType?> = Optional.Absent,
		val status: Optional<DestinationStatus?>,
		val tagUuid: String
)
