/*
 * Review input; contentId must be passed explicitly, while tbsSolutionReviewMetadata defaults to
 * Absent and is left out.
 */
package graphql.input

import com.apollographql.apollo3.api.Optional

data class ReviewForContent (
		val contentId: Optional<String?>,
		val contentReviewType: ContentReviewType,
		val contentType: ReviewContentType,
		val tbsSolutionReviewMetadata: Optional<List<TbsSolutionReviewMetadata>?> = Optional.Absent
)
