package app.graphql.adapter

import graphql.input.StoreUserContentReviewInput
import l8.b_2
import l8.d_2
import l8.g0_2
import l8.q_2
import p8.f_2
import p8.g_2

object ContentReviewInputAdapter2 : b_2<StoreUserContentReviewInput> {
  override fun fromJson(reader: f_2, customScalarAdapters: q_2): StoreUserContentReviewInput {
    throw androidx.activity.i_2.a(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
  }

  /**
   * Fields are written in ASCII order of their names. Each name must sit directly before its
   * value, or names and values pair up wrongly.
   */
  override fun toJson(writer: g_2, customScalarAdapters: q_2, value: StoreUserContentReviewInput) {
    writer.c0("contentId")
    // contentId, contentReviewType, contentReviewValue and contentType are written on every call,
    // with no presence check.
    d_2.a.toJson(writer, customScalarAdapters, value.contentId)
    // Optional fields are emitted only when the value is a g0_2.c_2. Otherwise both the name and
    // the value are left out entirely, not written as null.
    if (value.contentReviewComment is g0_2.c_2) {
      writer.c0("contentReviewComment")
      d_2.d(d_2.i).toJson(writer, customScalarAdapters, value.contentReviewComment)
    }
    if (value.contentReviewReasonLegacyId is g0_2.c_2) {
      writer.c0("contentReviewReasonLegacyId")
      d_2.d(d_2.k).toJson(writer, customScalarAdapters, value.contentReviewReasonLegacyId)
    }
    // "contentReviewValue" sorts before "contentReviewerDeviceType" because 'V' precedes 'e' in
    // ASCII.
    writer.c0("contentReviewType")
    ModerationStateAdapter.toJson(writer, customScalarAdapters, value.contentReviewType)
    writer.c0("contentReviewValue")
    ContentFormatAdapter.toJson(writer, customScalarAdapters, value.contentReviewValue)
    if (value.contentReviewerDeviceType is g0_2.c_2) {
      writer.c0("contentReviewerDeviceType")
      d_2.d(d_2.b(NotNullDeviceTypeEnumAdapter))
          .toJson(writer, customScalarAdapters, value.contentReviewerDeviceType)
    }
    writer.c0("contentType")
    ReviewContentTypeEnumAdapter.toJson(writer, customScalarAdapters, value.contentType)
    if (value.contentUuid is g0_2.c_2) {
      writer.c0("contentUuid")
      d_2.d(d_2.i).toJson(writer, customScalarAdapters, value.contentUuid)
    }
    if (value.partner is g0_2.c_2) {
      writer.c0("partner")
      d_2.d(d_2.b(NotNullPartnerEnumAdapter))
          .toJson(writer, customScalarAdapters, value.partner)
    }
    if (value.questionReroutingMetadata is g0_2.c_2) {
      writer.c0("questionReroutingMetadata")
      d_2.d(d_2.b(d_2.c(QuestionReroutingMetadataInputAdapter, false))).toJson(writer, customScalarAdapters, value.questionReroutingMetadata)
    }
    if (value.tbsSolutionReviewMetadata is g0_2.c_2) {
      writer.c0("tbsSolutionReviewMetadata")
      // The same `false` flag and NamedValueInputAdapter2 wrapping as the other object fields,
      // with extra layers around it.
      d_2.d(d_2.b(d_2.a(d_2.b(d_2.c(NamedValueInputAdapter2, false))))).toJson(writer, customScalarAdapters, value.tbsSolutionReviewMetadata)
    }
    if (value.updateContentReview is g0_2.c_2) {
      writer.c0("updateContentReview")
      d_2.d(d_2.l).toJson(writer, customScalarAdapters, value.updateContentReview)
    }
  }
}
