/*
 * Collects one content review: the content's id and type, the review type and value, and optional
 * comment, reason, device, partner, rerouting and solution metadata.
 */
package graphql.input

import com.apollographql.apollo3.api.Optional

/**
 * Optional fields without defaults must still be passed, if only as Absent, and Absent fields are
 * left out of the sent input.
 */
data class StoreUserContentReviewInput(
  val contentId: String,
  val contentReviewComment: Optional<String> = Optional.Absent,
  val contentReviewReasonLegacyId: Optional<Int>,
  val contentReviewType: ContentReviewType,
  val contentReviewValue: ContentReviewValue2,
  val contentReviewerDeviceType: Optional<DeviceType>,
  val contentType: ReviewContentType,
  val contentUuid: Optional<String> = Optional.Absent,
  val partner: Optional<Partner> = Optional.Absent,
  val questionReroutingMetadata: Optional<QuestionReroutingMetadata>,
  val tbsSolutionReviewMetadata: Optional<List<TbsSolutionReviewMetadata>> = Optional.Absent,
  val updateContentReview: Optional<Boolean> = Optional.Absent
)
