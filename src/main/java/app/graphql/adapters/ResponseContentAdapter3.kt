/*
 * Converts the videos section of MobileAndroidSearchQuery, which holds one optional
 * responseContent object, between JSON and objects; SearchResultAdapter6 handles the inner
 * object's fields.
 */
package app.graphql.adapters

import app.graphql.mobile.MobileAndroidSearchQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ResponseContentAdapter3 : Adapter<MobileAndroidSearchQuery.VideosSection> {
  val fieldNames = listOf("responseContent")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MobileAndroidSearchQuery.VideosSection {
    var responseContent: MobileAndroidSearchQuery.VideosResponse? = null
    while (true) {
      when (reader.selectName(fieldNames)) {
        // A JSON null and an absent field both give a null responseContent; any other value must
        // be an object that SearchResultAdapter6 can read.
        0 -> responseContent =
          SearchResultAdapter6.obj(false).nullable().fromJson(reader, customScalarAdapters)

        else -> {
          break
        }
      }
    }

    return MobileAndroidSearchQuery.VideosSection(
      responseContent =responseContent
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: MobileAndroidSearchQuery.VideosSection,
  ) {
    // A null responseContent is written as an explicit JSON null.
    writer.name("responseContent")
    SearchResultAdapter6.obj(false).nullable().toJson(writer, customScalarAdapters, value.responseContent)
  }
}
