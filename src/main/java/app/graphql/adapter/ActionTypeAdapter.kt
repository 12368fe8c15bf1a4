/*
 * Maps the GraphQL enum ActionType to and from its JSON string for Apollo. fromJson and toJson
 * only delegate to readEnum and writeEnum, which can also be called directly.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import graphql.input.ActionType

object ActionTypeAdapter : Adapter<ActionType> {
  fun readEnum(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ActionType {
    // A JSON null throws at the !!. A string that matches no entry's rawValue, such as an
    // unrecognized server value, becomes UNKNOWN__ instead of failing.
    val rawValue = reader.nextString()!!
    return ActionType.values().find { it.rawValue == rawValue } ?: ActionType.UNKNOWN__
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ActionType
      = readEnum(reader, customScalarAdapters)


  fun writeEnum(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ActionType) {
    writer.value(value.rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ActionType,
  ) = writeEnum(writer, customScalarAdapters, value)
}
