/*
 * Reads and writes CheckMfaStateQuery.Data, whose only field is the non-null boolean optInMfa.
 */
package app.auth.adapters

import app.auth.graphql.CheckMfaStateQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object OptInMfaAdapter : Adapter<CheckMfaStateQuery.Data> {
  val FIELD_NAMES: List<String> = listOf("optInMfa")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CheckMfaStateQuery.Data {
    var optInMfa: Boolean? = null
    while (true) {
      // selectName gives 0 only for optInMfa, and any other result ends the loop.
      when (reader.selectName(FIELD_NAMES)) {
        0 -> optInMfa = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If the object ends without an optInMfa field, the !! throws NullPointerException; a repeated
    // field keeps its last value.
    return CheckMfaStateQuery.Data(
      optInMfa = optInMfa!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CheckMfaStateQuery.Data,
  ) {
    writer.name("optInMfa")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.optInMfa)
  }
}
