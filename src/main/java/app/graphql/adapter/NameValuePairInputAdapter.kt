/*
 * Writes one URL parameter as optional name and value string fields. HostUrlInputAdapter wraps
 * each call with obj(false) to form one array element.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import graphql.input.UmarsUrlParameter

object NameValuePairInputAdapter : Adapter<UmarsUrlParameter> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UmarsUrlParameter {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UmarsUrlParameter) {
    // With both fields Absent nothing is written, so the wrapped element becomes an empty object
    // {}. NullableStringAdapter already accepts null, so present() alone is enough here.
    if (value.name is Optional.Present) {
      writer.name("name")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.name)
    }
    if (value.value is Optional.Present) {
      writer.name("value")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.value)
    }
  }
}
