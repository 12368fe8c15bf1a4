/*
 * Input linking a source asset to an optional destination; only sourceId and sourceType must be
 * given.
 */
package graphql.input

import com.apollographql.apollo3.api.Optional

/**
 * relationshipType is a plain string defaulting to "isBookmarkedFor", so it is always sent.
 */
data class UctsAddTagInput (
		val destinationId: Optional<String?> = Optional.Absent,
		val destinationNotListedId: Optional<String?> = Optional.Absent,
		val destinationType: Optional<DestinationType?> = Optional.Absent,
		val metadata: Optional<String?> = Optional.Absent,
		val relationshipType: String = "isBookmarkedFor",
		val sourceId: String,
		val sourceType: AssetType,
		val status: Optional<DestinationStatus?> = Optional.Absent
)
