/*
 * Maps a UserReview from the reviews query to and from JSON. fromJson gathers four fields from an
 * already-open object. It hands the two enum-typed values to ModerationStateAdapter and
 * ContentFormatAdapter, whose results are stored as ContentReviewType and ContentReviewValue2.
 * toJson writes the same fields back through the same adapters in list order.
 */
package app.graphql.adapters

import app.graphql.adapter.ContentFormatAdapter
import app.graphql.adapter.ModerationStateAdapter
import app.graphql.mobile.GetReviewsQuery.UserReview
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import graphql.input.ContentReviewType
import graphql.input.ContentReviewValue2

object ContentReviewAdapter2 : Adapter<UserReview> {
    val RESPONSE_NAMES = listOf("contentId", "contentReviewType", "contentReviewValue", "count")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserReview {
        var contentId: String? = null
        var contentReviewType: ContentReviewType? = null
        var contentReviewValue: ContentReviewValue2? = null
        var count: Int? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> contentId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> contentReviewType = ModerationStateAdapter.fromJson(reader, customScalarAdapters)
                2 -> contentReviewValue = ContentFormatAdapter.fromJson(reader, customScalarAdapters)
                3 -> count = IntAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // contentId is the only field allowed to be absent. A missing contentReviewType,
        // contentReviewValue or count fails its !! with NullPointerException, so a partial review
        // is never returned.
        return UserReview(
            contentId = contentId,
            contentReviewType = contentReviewType!!,
            contentReviewValue = contentReviewValue!!,
            count = count!!,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserReview) {
        writer.name("contentId")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.contentId)
        writer.name("contentReviewType")
        // Reading and writing go through the same adapter, so any change to how ContentReviewType
        // is encoded belongs in ModerationStateAdapter alone.
        ModerationStateAdapter.toJson(writer, customScalarAdapters, value.contentReviewType)
        writer.name("contentReviewValue")
        ContentFormatAdapter.toJson(writer, customScalarAdapters, value.contentReviewValue)
        writer.name("count")
        IntAdapter.toJson(writer, customScalarAdapters, value.count)
    }
}
