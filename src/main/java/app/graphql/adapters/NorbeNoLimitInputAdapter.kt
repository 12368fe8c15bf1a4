package app.graphql.adapters

import app.graphql.mobile.NorbeNoQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object NorbeNoLimitInputAdapter : Adapter<NorbeNoQuery> {
  /**
   * Reading is not supported; any call throws IllegalStateException.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      NorbeNoQuery {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * When norbeNoLimit is not a present value, nothing is written, not even the key name.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: NorbeNoQuery,
  ) {
    // Only a present optional value is written
    if (value.norbeNoLimit is Optional.Present) {
      writer.name("norbeNoLimit")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.norbeNoLimit)
    }
  }
}
