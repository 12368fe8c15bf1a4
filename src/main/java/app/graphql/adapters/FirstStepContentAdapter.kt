package app.graphql.adapters

import app.graphql.core.Adapters
import app.graphql.core.CustomScalarAdapters
import app.graphql.core.JsonAdapter
import app.graphql.mobile.BookmarksQuery.Data
import app.graphql.mobile.BookmarksQuery.FirstStepContent
import app.json.JsonReader2
import app.json.JsonWriter2

/**
 * BookmarksQuery data with one field, firstStepContent, which may be null.
 */
public object FirstStepContentAdapter : JsonAdapter<Data> {
  public val RESPONSE_NAMES: List<String> = listOf("firstStepContent")

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): Data {
    var firstStepContent: FirstStepContent? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Adapters.nullable accepts null here, and a missing key also leaves the field null.
        0 -> firstStepContent =
            Adapters.nullable(Adapters.obj(TextContentAdapter2, nullable = false)).fromJson(reader,
                customScalarAdapters) as FirstStepContent?
        else -> break
      }
    }
    // No !! check, so Data is built even when firstStepContent is absent.
    return Data(
        firstStepContent = firstStepContent
    )
  }

  override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    value: Data
  ) {
    writer.name("firstStepContent")
    Adapters.nullable(Adapters.obj(TextContentAdapter2, nullable = false)).toJson(writer,
        customScalarAdapters, value.firstStepContent)
  }
}
