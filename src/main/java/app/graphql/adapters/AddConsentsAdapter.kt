/*
 * Converts the add-consents mutation's response Data to and from JSON. Data holds one required
 * nested addConsents object, which AddResultAdapter reads and writes. Neither method begins or
 * ends an object itself, so both work inside an object the caller has already opened.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.mobile.MobileAndroidAddConsentsMutation.AddConsents
import app.graphql.mobile.MobileAndroidAddConsentsMutation.Data
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object AddConsentsAdapter : Adapter<Data> {
  public val RESPONSE_NAMES: List<String> = listOf("addConsents")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
    var addConsents: AddConsents? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(false) wraps AddResultAdapter so the nested object's braces are handled around it,
        // and the result is then cast to AddConsents.
        0 -> addConsents =
            AddResultAdapter.obj(false).fromJson(
                reader,
                customScalarAdapters) as AddConsents
        else -> break
      }
    }
    // If the key never appeared, or its value left the variable null, the !! throws
    // NullPointerException and no Data is built.
    return Data(
        addConsents = addConsents!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Data
  ) {
    writer.name("addConsents")
    AddResultAdapter.obj(false).toJson(writer, customScalarAdapters, value.addConsents)
  }
}
