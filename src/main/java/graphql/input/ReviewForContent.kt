package graphql.input

import l8.g0_2

data class ReviewForContent (
		val contentId: g0_2<String?>,
		val contentReviewType: ContentReviewType,
		val contentType: ReviewContentType,
		val tbsSolutionReviewMetadata: g0_2<List<TbsSolutionReviewMetadata>?> = g0_2.a_2
)
