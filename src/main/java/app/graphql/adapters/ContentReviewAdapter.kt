/*
 * Converts one review entry of the reviews query between JSON and GetReviewsQuery.AllReview.
 * fromJson walks the object's fields by their position in RESPONSE_NAMES and hands each value to a
 * field-specific adapter, then builds the result. toJson writes the same four names in the same
 * order. Neither method opens or closes the JSON object itself, so a caller has to supply those
 * brackets, for example through obj().
 */
package app.graphql.adapters

import app.graphql.adapter.ContentFormatAdapter
import app.graphql.adapter.ModerationStateAdapter
import app.graphql.mobile.GetReviewsQuery
import graphql.input.ContentReviewType
import graphql.input.ContentReviewValue2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ContentReviewAdapter : Adapter<GetReviewsQuery.AllReview> {
  /**
   * selectName returns a position in this list, and the when branches in fromJson are keyed to
   * positions 0 to 3. Reordering the list without reordering the branches would send values to the
   * wrong adapter.
   */
  val RESPONSE_NAMES = listOf<String>("contentId", "contentReviewType", "contentReviewValue",
      "count")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetReviewsQuery.AllReview {
    var contentId: String? = null
    var contentReviewType: ContentReviewType? = null
    var contentReviewValue: ContentReviewValue2? = null
    var count: Int? = null
    // Reads until selectName returns something outside 0..3, which ends the loop. A field that
    // never appears leaves its variable null.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 ->
      contentId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> 
      contentReviewType = ModerationStateAdapter.fromJson(reader, customScalarAdapters)
        2 -> 
      contentReviewValue = ContentFormatAdapter.fromJson(reader, customScalarAdapters)
        3 ->
      count = IntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Only contentId may stay null. The other three are forced with !!, so a response missing any
    // of them throws NullPointerException here instead of producing a partial object.
    return GetReviewsQuery.AllReview(
      contentId = contentId,
      contentReviewType = contentReviewType!!,
      contentReviewValue = contentReviewValue!!,
      count = count!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetReviewsQuery.AllReview
  ) {
    writer.name("contentId")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.contentId)
    writer.name("contentReviewType")
    // Each toJson pairs with the fromJson used for the same field, so the output can be read
    // back by fromJson.
    ModerationStateAdapter.toJson(writer, customScalarAdapters, value.contentReviewType)
    writer.name("contentReviewValue")
    ContentFormatAdapter.toJson(writer, customScalarAdapters, value.contentReviewValue)
    writer.name("count")
    IntAdapter.toJson(writer, customScalarAdapters, value.count)
  }
}
