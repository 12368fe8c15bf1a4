/*
 * Converts the MyChecklist object of MyChecklistQuery, which has three required booleans:
 * bookmark, rate and doordash. fromJson gathers them through selectName and builds the result only
 * after the loop ends, and toJson writes them back in list order.
 */
package app.graphql.adapters

import app.graphql.mobile.MyChecklistQuery.MyChecklist
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object FlagsAdapter : Adapter<MyChecklist> {
  val FIELD_NAMES = listOf(
    "bookmark",
    "rate",
    "doordash",
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyChecklist {
    var bookmark: Boolean? = null
    var rate: Boolean? = null
    var doordash: Boolean? = null

    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> bookmark = BooleanAdapter.fromJson(reader, customScalarAdapters)
        1 -> rate = BooleanAdapter.fromJson(reader, customScalarAdapters)
        2 -> doordash = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // All three flags are required, so a missing or unread one makes its !! throw
    // NullPointerException instead of yielding a partly filled checklist.
    return MyChecklist(
      bookmark = bookmark!!,
      rate = rate!!,
      doordash = doordash!!
    )
  }

  /**
   * No beginObject here; the caller's object wrapper supplies the braces around these three pairs.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MyChecklist) {
    writer.name("bookmark")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.bookmark)
    writer.name("rate")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.rate)
    writer.name("doordash")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.doordash)
  }
}
