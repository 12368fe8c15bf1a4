/*
 * Serializes a URL request input whose parameter list is written as an array of objects produced
 * by NameValuePairInputAdapter. The three optional fields are emitted only when Present, and url
 * is always written last. As with the other input adapters here, only toJson works, and it writes
 * fields without enclosing braces.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import graphql.input.UmarsUrlInput

object HostUrlInputAdapter : Adapter<UmarsUrlInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UmarsUrlInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UmarsUrlInput) {
    // Present(null) writes "hostPrefix": null, which differs from leaving the key out when the
    // field is Absent.
    if (value.hostPrefix is Optional.Present) {
      writer.name("hostPrefix")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.hostPrefix)
    }
    // Example: Present(listOf(p)) writes "parameters": [{...}], where the braces around p's fields
    // come from obj(false).
    if (value.parameters is Optional.Present) {
      writer.name("parameters")
      // The list may be null; obj(false) writes each entry unbuffered.
      NameValuePairInputAdapter.obj(false).list().nullable().present()
          .toJson(writer, customScalarAdapters, value.parameters)
    }
    if (value.cacheable is Optional.Present) {
      writer.name("cacheable")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.cacheable)
    }
    writer.name("url")
    StringAdapter.toJson(writer, customScalarAdapters, value.url)
  }
}
