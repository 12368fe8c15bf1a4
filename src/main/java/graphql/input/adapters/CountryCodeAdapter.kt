/*
 * Maps CountryCode to and from its GraphQL string through rawValue, scanning the constants in
 * order and returning the first exact, case-sensitive match.
 */
package graphql.input.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import sso.user.CountryCode

public object CountryCodeAdapter : Adapter<CountryCode> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CountryCode {
    // A null from the reader throws because of !!; only non-null strings reach the search.
    val rawValue = reader.nextString()!!
    val values = CountryCode.values()
    val size = values.size
    for (index in 0 until size) {
      val candidate = values[index]
      if (candidate.rawValue == rawValue) {
        return candidate
      }
    }
    // Any unmatched string, even one differing only in case, decodes as UNKNOWN__ instead of
    // raising an error.
    return CountryCode.UNKNOWN__
  }

  public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CountryCode) {
    writer.value(value.rawValue)
  }
}
