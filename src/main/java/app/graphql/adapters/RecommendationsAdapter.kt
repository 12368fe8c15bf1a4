package app.graphql.adapters

import app.graphql.core.Adapters
import app.graphql.core.CustomScalarAdapters
import app.graphql.core.JsonAdapter
import app.graphql.mobile.ConversationQuery.OnNextStepRecommendationsContent
import app.json.JsonReader2
import app.json.JsonWriter2

/**
 * NextStepRecommendationsContent fragment: a required list of recommendation objects plus a
 * required type string.
 */
public object RecommendationsAdapter : JsonAdapter<OnNextStepRecommendationsContent> {
  public val RESPONSE_NAMES: List<String> = listOf("recommendations", "type")

  public fun readRecommendations(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
      OnNextStepRecommendationsContent {
    var recommendations: List<Any?>? = null
    var type: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // PlainTextActionAdapter reads each list element as a non-null object, and the list itself
        // is not wrapped in nullable.
        0 -> recommendations =
            Adapters.list(
                Adapters.obj(
                    PlainTextActionAdapter,
                    nullable = false
                )
            ).fromJson(
                reader,
                customScalarAdapters)
        // type arrives through AnyAdapter and is cast to String; a value of another type fails the
        // cast.
        1 -> type = Adapters.AnyAdapter.fromJson(reader, customScalarAdapters) as String
        else -> break
      }
    }

    // Both fields are required; a missing key throws NullPointerException at the !!.
    return OnNextStepRecommendationsContent(
        recommendations = recommendations!!,
        type = type!!
    )
  }

  public fun writeRecommendations(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    value: OnNextStepRecommendationsContent
  ) {
    writer.name("recommendations")
    Adapters.list(
        Adapters.obj(
            PlainTextActionAdapter,
            nullable = false
        )
    ).toJson(writer, customScalarAdapters, value.recommendations)

    writer.name("type")
    Adapters.AnyAdapter.toJson(writer, customScalarAdapters, value.type)
  }

  /**
   * fromJson and toJson only delegate to readRecommendations and writeRecommendations.
   */
  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
      OnNextStepRecommendationsContent = readRecommendations(reader, customScalarAdapters)

  override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    value: OnNextStepRecommendationsContent
  ) = writeRecommendations(writer, customScalarAdapters, value)
}
