/*
 * Converts the bookmark Preview between JSON and its object form. Its only field,
 * firstStepContent, is an optional nested object handled by TextContentAdapter2. Unlike the
 * single-field wrappers that use !!, this one does not require the field: a null field is written
 * back out as a JSON null.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.mobile.BookmarksQuery.Preview
import app.graphql.mobile.BookmarksQuery.FirstStepContent
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object FirstStepContentAdapter : Adapter<Preview> {
  public val RESPONSE_NAMES: List<String> = listOf("firstStepContent")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Preview {
    var firstStepContent: FirstStepContent? = null
    // The loop stops at the first selectName result other than 0.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // nullable accepts null here, and a missing key also leaves the field null.
        0 -> firstStepContent =
            TextContentAdapter2.obj(false).nullable().fromJson(reader,
                customScalarAdapters) as FirstStepContent?
        else -> break
      }
    }
    // No !! check, so Preview is built even when firstStepContent is absent.
    return Preview(
        firstStepContent = firstStepContent
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Preview
  ) {
    // obj(false) wraps TextContentAdapter2 in object begin and end, and nullable() writes a null
    // value directly instead of passing it to the nested adapter.
    writer.name("firstStepContent")
    TextContentAdapter2.obj(false).nullable().toJson(writer,
        customScalarAdapters, value.firstStepContent)
  }
}
