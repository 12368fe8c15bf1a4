/*
 * Converts the next-step recommendations variant of conversation content between JSON and
 * OnNextStepRecommendationsContent. It holds a required list of recommendation objects and a
 * required type string. readRecommendations and writeRecommendations do the work and are public,
 * and fromJson and toJson delegate to them. PlainTextActionAdapter, wrapped with obj(false), reads
 * and writes each list element.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.mobile.ConversationQuery.OnNextStepRecommendationsContent
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object RecommendationsAdapter : Adapter<OnNextStepRecommendationsContent> {
  public val RESPONSE_NAMES: List<String> = listOf("recommendations", "type")

  public fun readRecommendations(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      OnNextStepRecommendationsContent {
    var recommendations: List<app.graphql.mobile.ConversationQuery.Recommendation>? = null
    var type: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // list() applies the wrapped adapter to every array element in turn; an empty array gives
        // an empty list, which still passes the later !! check.
        0 -> recommendations =
            PlainTextActionAdapter.obj(false).list().fromJson(
                reader,
                customScalarAdapters)
        // type is decoded untyped and then cast, so a non-string value throws ClassCastException.
        1 -> type = AnyAdapter.fromJson(reader, customScalarAdapters) as String
        else -> break
      }
    }

    // A missing or null key throws NullPointerException. For {"recommendations":[],"type":"t"},
    // the result holds an empty list and type "t".
    return OnNextStepRecommendationsContent(
        recommendations = recommendations!!,
        type = type!!
    )
  }

  public fun writeRecommendations(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: OnNextStepRecommendationsContent
  ) {
    writer.name("recommendations")
    // Elements are written inside one JSON array, in list order.
    PlainTextActionAdapter.obj(false).list().toJson(writer, customScalarAdapters, value.recommendations)

    writer.name("type")
    AnyAdapter.toJson(writer, customScalarAdapters, value.type)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      OnNextStepRecommendationsContent = readRecommendations(reader, customScalarAdapters)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: OnNextStepRecommendationsContent
  ) = writeRecommendations(writer, customScalarAdapters, value)
}
